package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditBaseInfo;
import com.caldelor.bank.app.sx.entity.CreditBaseInfoBody;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import org.greenrobot.eventbus.EventBus;

/**
 * 经营基础信息编辑；保存成功后发送 295 刷新基本信息
 */
public class BaseInfoEditActivity extends BankBaseActivity {
    private static final int REQUEST_XC_CODE = 3002;   //选择协查人

    @BindView(R.id.jyhyText)
    TextView jyhyText;
    @BindView(R.id.zyxmEdit)
    EditText zyxmEdit;
    @BindView(R.id.jytxEdit)
    EditText jytxEdit;
    @BindView(R.id.jynxEdit)
    EditText jynxEdit;
    @BindView(R.id.jlrEdit)
    EditText jlrEdit;
    @BindView(R.id.nsrEdit)
    EditText nsrEdit;
    @BindView(R.id.sxjeEdit)
    EditText sxjeEdit;
    @BindView(R.id.ytEdit)
    EditText ytEdit;
    @BindView(R.id.cxsxText)
    TextView cxsxText;
    @BindView(R.id.xcrText)
    TextView xcrText;
    @BindView(R.id.saveText)
    TextView saveText;

    private Credit credit;
    private CreditBaseInfo baseInfo;
    private String mHybh;
    private String mCxsx;
    private String mXcYgh;
    private String mXcXm;

    public static void start(Activity activity, Credit credit, CreditBaseInfo baseInfo) {
        Intent intent = new Intent(activity, BaseInfoEditActivity.class);
        intent.putExtra("credit", credit);
        intent.putExtra("item", baseInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_base_info_edit);
        ButterKnife.bind(this);
        initBackTitle("编辑基本信息", true);
        credit = (Credit) getIntent().getSerializableExtra("credit");
        baseInfo = (CreditBaseInfo) getIntent().getSerializableExtra("item");
        if (baseInfo == null) {
            showToast("基本信息查询失败，请退出重试~");
            finish();
            return;
        }
        mHybh = baseInfo.BS_HYBH;
        mCxsx = baseInfo.DC_ISCXSX;
        mXcYgh = baseInfo.DC_XC_YGH;
        mXcXm = baseInfo.DC_XC_XM;
        jyhyText.setText(DictManager.get().matchValue2("HY", mHybh));
        zyxmEdit.setText(StringUtils.getString(baseInfo.BS_JYXM));
        jytxEdit.setText(StringUtils.getString(baseInfo.BS_JYTX));
        jynxEdit.setText(StringUtils.getString(baseInfo.BS_JYNX));
        jlrEdit.setText(StringUtils.getString(baseInfo.BS_NJLR));
        nsrEdit.setText(StringUtils.getString(baseInfo.BS_NXS));
        sxjeEdit.setText(StringUtils.getString(baseInfo.BS_SQJE));
        ytEdit.setText(StringUtils.getString(baseInfo.BS_YT));
        cxsxText.setText(baseInfo.getCxsxVal());
        xcrText.setText(StringUtils.getString(mXcXm));
    }

    @OnClick({R.id.jyhyText, R.id.cxsxText, R.id.xcrText, R.id.saveText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.jyhyText:
                final DictData hyData = DictManager.get().getDictData2("HY");
                if (hyData.getNames().length == 0) {
                    showToast("暂无行业类型");
                    return;
                }
                selectWheel(hyData.getNames(), (index, name) -> {
                    jyhyText.setText(name);
                    mHybh = hyData.getList().get(index).BH;
                });
                break;
            case R.id.cxsxText:
                selectWheel(new String[]{"否", "是"}, (index, name) -> {
                    cxsxText.setText(name);
                    mCxsx = String.valueOf(index);
                });
                break;
            case R.id.xcrText:
                if (credit != null) {
                    CreditEmpListActivity.start(activity, credit.DC_SQJGM, REQUEST_XC_CODE);
                }
                break;
            case R.id.saveText:
                doUpdateCreditBaseInfoRequest();
                break;
        }
    }

    private void doUpdateCreditBaseInfoRequest() {
        if (TextUtils.isEmpty(mHybh)) {
            showToast("请选择经营行业");
            return;
        }
        if (TextUtils.isEmpty(zyxmEdit.getText().toString().trim())) {
            showToast("请填写主营项目");
            return;
        }
        CreditBaseInfoBody body = new CreditBaseInfoBody();
        body.SEARIALNO = credit != null ? credit.SEARIALNO : null;
        body.ID = baseInfo.ID;
        body.VERSION = baseInfo.VERSION;
        body.BS_HYBH = mHybh;
        body.BS_JYXM = zyxmEdit.getText().toString().trim();
        body.BS_JYTX = jytxEdit.getText().toString().trim();
        body.BS_JYNX = jynxEdit.getText().toString().trim();
        body.BS_NJLR = jlrEdit.getText().toString().trim();
        body.BS_NXS = nsrEdit.getText().toString().trim();
        body.BS_SQJE = sxjeEdit.getText().toString().trim();
        body.BS_YT = ytEdit.getText().toString().trim();
        body.DC_ISCXSX = mCxsx;
        body.DC_XC_YGH = mXcYgh;
        body.DC_XC_XM = mXcXm;

        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateCreditBaseInfo(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();
                        if (result.getData() != null && result.getData().isSuccess()) {
                            showToast("保存成功");
                            EventBus.getDefault().post(new NotifyEvent(295));
                            finish();
                        } else {
                            showTipDialog(result.getData() != null ? result.getData().getMsg() : result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_XC_CODE && resultCode == RESULT_OK && data != null) {
            CreditEmp item = (CreditEmp) data.getSerializableExtra("item");
            if (item != null) {
                mXcYgh = item.YGH;
                mXcXm = item.XM;
                xcrText.setText(item.XM);
            }
        }
    }
}
