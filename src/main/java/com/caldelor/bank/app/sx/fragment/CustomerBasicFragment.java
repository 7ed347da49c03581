/*
 * Shows the basic details of one credit application inside CreditApplyDetailActivity and offers an
 * edit entry when allowed. initViews sets a watermark background and the title bar, then reads the
 * "item" argument and calls doGetCreditBaseInfoRequest with its serial number. The response is
 * checked at two levels before setData copies fields into text views. setData looks the industry
 * code up in the dictionary under the "HY" type and appends a fixed unit suffix to three amounts.
 * A NotifyEvent with code 295 repeats the fetch for the same item.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.BaseInfoEditActivity;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditBaseInfo;
import com.caldelor.bank.app.sx.entity.CreditBaseInfoData;
import com.caldelor.bank.app.sx.entity.CreditBaseInfoResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//授信-客户基本信息
public class CustomerBasicFragment extends BankBaseFragment{
    /**
     * Host activity, cast in initViews. Dialogs, toasts, the drawer and back navigation depend on
     * it, so other hosts fail with ClassCastException.
     */
    private CreditApplyDetailActivity mActivity;

    @BindView(R.id.jjqk_hylxText)
    TextView jjqk_hylxText;

    @BindView(R.id.jjqk_zyxmText)
    TextView jjqk_zyxmText;

    @BindView(R.id.jjqk_jjtxText)
    TextView jjqk_jjtxText;

    @BindView(R.id.jjqk_jjnxText)
    TextView jjqk_jjnxText;

    @BindView(R.id.jjqk_nxsText)
    TextView jjqk_nxsText;

    @BindView(R.id.jjqk_njlrText)
    TextView jjqk_njlrText;

    @BindView(R.id.jjqk_sqjeText)
    TextView jjqk_sqjeText;

    @BindView(R.id.jjqk_ytText)
    TextView jjqk_ytText;

    @BindView(R.id.iscxsxText)
    TextView iscxsxText;

    @BindView(R.id.xcrghText)
    TextView xcrghText;
    @BindView(R.id.xcrText)
    TextView xcrText;

    /**
     * Root content container that receives the watermark background.
     */
    @BindView(R.id.llContent)
    LinearLayout llContent;

    public CustomerBasicFragment() {
        setTitle("基本信息");
    }

    /**
     * credit comes from the arguments in initViews. baseInfo holds the last record given to
     * setData and gates the edit button.
     */
    private Credit credit;
    private CreditBaseInfo baseInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sx_customer_basic, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);

        return view;
    }

    private void initViews(View view) {

        mActivity = (CreditApplyDetailActivity) activity;

        // Set before any data arrives, so the watermark shows even while loading or when no record
        // returns.
        llContent.setBackground(CacheData.getWaterMark());

        TitleBuilder titleBuilder = new TitleBuilder(view);
        titleBuilder.setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                }).setLeftText("返回", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        // Unlike the talk-loan screen, the button is added up front. Its click does nothing until
        // a record has loaded, because baseInfo stays null until then.
        if(getArguments().getBoolean("editable", false)){
            titleBuilder.setRightText("修改")
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(baseInfo != null){
                                BaseInfoEditActivity.start(activity, credit, baseInfo);
                            }
                        }
                    });
        }

        // credit is assigned after the click listener is created. The listener reads it only at
        // click time, after this line has run.
        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditBaseInfoRequest(credit.SEARIALNO);
        }
    }

    private void doGetCreditBaseInfoRequest(String serialno) {
        mActivity.showProgressDialog();

        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialno;
        ObservableDecorator.decorate(RequestClient.get().getCreditBaseInfo(body)).subscribe(new ApiSubcriber<CreditBaseInfoResult>() {
            @Override
            public void onResult(CreditBaseInfoResult result) {
                mActivity.dismissProgressDialog();

                // This local shadows the baseInfo field and holds the response wrapper, not the
                // record. The field is only updated inside setData.
                CreditBaseInfoData baseInfo = result.getData();
                if (baseInfo != null) {
                    if (baseInfo.isSuccess()) {
                        setData(baseInfo.getData());
                    } else {
                        mActivity.showToast(baseInfo.getMsg());
                    }
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * A null record is stored, but the text views are left unchanged, so the previous load's
     * values stay on screen.
     */
    private void setData(CreditBaseInfo data) {
        baseInfo = data;
        if (baseInfo != null) {
            // The raw industry code is translated through DictManager under "HY", and the match is
            // wrapped by StringUtils.getString like the raw fields.
            jjqk_hylxText.setText(StringUtils.getString(DictManager.get().matchValue2("HY", baseInfo.BS_HYBH)));
            jjqk_zyxmText.setText(StringUtils.getString(baseInfo.BS_JYXM));
            jjqk_jjtxText.setText(StringUtils.getString(baseInfo.BS_JYTX));
            jjqk_jjnxText.setText(StringUtils.getString(baseInfo.BS_JYNX));
            // The suffix is appended to whatever getString returns, so it appears even when the
            // amount itself is missing.
            jjqk_nxsText.setText(StringUtils.getString(baseInfo.BS_NXS) + "万元");
            jjqk_njlrText.setText(StringUtils.getString(baseInfo.BS_NJLR) + "万元");
            jjqk_sqjeText.setText(StringUtils.getString(baseInfo.BS_SQJE) + "万元");
            jjqk_ytText.setText(StringUtils.getString(baseInfo.BS_YT));
            // Shown from getCxsxVal on the record rather than from a raw field.
            iscxsxText.setText(StringUtils.getString(baseInfo.getCxsxVal()));

            xcrghText.setText(StringUtils.getString(baseInfo.DC_XC_YGH));
            xcrText.setText(StringUtils.getString(baseInfo.DC_XC_XM));
        }
    }

    /**
     * Only code 295 triggers a reload, on the main thread, and only once credit is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event){
        if(event.getCode() == 295){
            if(credit != null){
                doGetCreditBaseInfoRequest(credit.SEARIALNO);
            }
        }
    }
}
