/*
 * Shows the base information of one inspection in a fragment hosted by InspectDetailActivity. The
 * data is read from a serialized InspectInfoResult.DataBeanX passed in the arguments under
 * "inspect". onCreateView inflates and binds the views, registers with EventBus, and calls
 * initViews. initViews sets up the title bar to open the drawer or go back, then fills the text
 * views through setData. No network request is made. Each field passes through
 * StringUtils.getString before reaching its TextView, except FMIS, which becomes a yes or no
 * label.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.InspectDetailActivity;
import com.caldelor.bank.app.inspection.entity.InspectInfoResult;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectBaseInfoFragment extends BankBaseFragment {
    @BindView(R.id.khInfoLayout)
    View khInfoLayout;

    @BindView(R.id.KHHText)
    TextView KHHText;           // 客户号
    @BindView(R.id.KHMCText)
    TextView KHMCText;          // 客户名称
    @BindView(R.id.JYXMText)
    TextView JYXMText;
    @BindView(R.id.YDYTText)
    TextView YDYTText;
    @BindView(R.id.SXEDText)
    TextView SXEDText;
    @BindView(R.id.DKYEText)
    TextView DKYEText;          // 贷款余额
    @BindView(R.id.SQFXFLJGText)
    TextView SQFXFLJGText;      // 申请风险分类
    @BindView(R.id.DKYEDYText)
    TextView DKYEDYText;
    @BindView(R.id.DKYEDBText)
    TextView DKYEDBText;
    @BindView(R.id.DKYEXYText)
    TextView DKYEXYText;
    @BindView(R.id.DKYEDBGSText)
    TextView DKYEDBGSText;
    @BindView(R.id.DKYETXText)
    TextView DKYETXText;
    @BindView(R.id.FMISText)
    TextView FMISText;
    @BindView(R.id.FMREMARKText)
    TextView FMREMARKText;
    @BindView(R.id.XJGLZHText)
    TextView XJGLZHText;

    private InspectDetailActivity mActivity;

    private String serialNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspect_base_info, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    public InspectBaseInfoFragment() {
        setTitle("基本信息");
    }

    private void initViews(View view) {
        // The cast requires an InspectDetailActivity host; the drawer and back handlers call it.
        mActivity = (InspectDetailActivity) activity;
        new TitleBuilder(view).setMiddleText(getTitle())
                .setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                }).setLeftText("返回", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }).setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        }).setMenuText("菜单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openDrawer();
            }
        });
        // An arguments Bundle is required. A missing "inspect" entry yields null, which setData
        // ignores, so the views keep their layout text.
        Bundle args = getArguments();
        InspectInfoResult.DataBeanX dataBeanX = (InspectInfoResult.DataBeanX) args.getSerializable("inspect");
        setData(dataBeanX);
    }

    /**
     * Nothing is written unless both the outer DataBeanX and its inner DataBean are non-null. The
     * order of the setText calls does not matter, since each touches its own view.
     */
    private void setData(InspectInfoResult.DataBeanX data) {
        if (data != null) {
            InspectInfoResult.DataBeanX.DataBean dataBean = data.getData();
            if (dataBean != null) {
                KHHText.setText(StringUtils.getString(dataBean.getJJ_KHH()));
                KHMCText.setText(StringUtils.getString(dataBean.getJJ_KHMC()));
                JYXMText.setText(StringUtils.getString(dataBean.getJJ_JYXM()));
                YDYTText.setText(StringUtils.getString(dataBean.getJJ_YDYT()));
                SXEDText.setText(StringUtils.getString(dataBean.getJJ_SXED()));
                DKYEText.setText(StringUtils.getString(dataBean.getJJ_DKYE()));
                DKYEDYText.setText(StringUtils.getString(dataBean.getJJ_DKYE_DY()));
                DKYEDBText.setText(StringUtils.getString(dataBean.getJJ_DKYE_DB()));
                DKYEXYText.setText(StringUtils.getString(dataBean.getJJ_DKYE_XY()));
                DKYEDBGSText.setText(StringUtils.getString(dataBean.getJJ_DKYE_DBGS()));
                DKYETXText.setText(StringUtils.getString(dataBean.getJJ_DKYE_TX()));
                SQFXFLJGText.setText(StringUtils.getString(dataBean.getJJ_SQFXFLJG()));
                // TextUtils.equals accepts null, so only the exact string "1" shows 是. Null, "0"
                // or any other value shows 否.
                if (TextUtils.equals(dataBean.getJJ_FMIS(), "1")) {
                    FMISText.setText("是");
                } else {
                    FMISText.setText("否");
                }
                FMREMARKText.setText(StringUtils.getString(dataBean.getJJ_FMREMARK()));
                XJGLZHText.setText(StringUtils.getString(dataBean.getJJ_XJGLZH()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }
}
