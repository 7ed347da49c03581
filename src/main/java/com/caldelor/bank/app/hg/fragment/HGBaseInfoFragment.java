/*
 * Fragment that shows one application's basic information inside HGDetailActivity without any
 * network request. Its data comes from a serialized HGBaseResponseData placed in the arguments
 * under "hg". onCreateView inflates the layout, binds views and registers with EventBus. initViews
 * then sets up the same title bar controls as HGApproveFragment and passes the argument to
 * setData. setData copies the HGApplyInfo fields into text views and turns the numeric check type
 * into a fixed label.
 */
package com.caldelor.bank.app.hg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.HGDetailActivity;
import com.caldelor.bank.app.hg.entity.HGApplyInfo;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础信息
 */
public class HGBaseInfoFragment extends BankBaseFragment {
    @BindView(R.id.titlebar_iv_back)
    ImageView titlebarIvBack;
    @BindView(R.id.leftLl)
    LinearLayout leftLl;
    @BindView(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @BindView(R.id.middleTv)
    TextView middleTv;
    @BindView(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @BindView(R.id.titlebar_tv_right)
    TextView titlebarTvRight;
    @BindView(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @BindView(R.id.titlebar_tv_menu)
    TextView titlebarTvMenu;
    @BindView(R.id.rightLl)
    LinearLayout rightLl;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    /**
     * The text views from here down are the ones setData fills from HGApplyInfo.
     */
    @BindView(R.id.tvApplyName)
    TextView tvApplyName;
    @BindView(R.id.tvApplyType)
    TextView tvApplyType;
    @BindView(R.id.tvApproveContent)
    TextView tvApproveContent;
    @BindView(R.id.tvApproveOther)
    TextView tvApproveOther;
    @BindView(R.id.tvApplicantName)
    TextView tvApplicantName;
    @BindView(R.id.tvApplicantID)
    TextView tvApplicantID;
    @BindView(R.id.tvApplicantJGMC)
    TextView tvApplicantJGMC;
    @BindView(R.id.tvApproverID)
    TextView tvApproverID;
    @BindView(R.id.tvApproverName)
    TextView tvApproverName;
    @BindView(R.id.tvApplyDate)
    TextView tvApplyDate;

    private HGDetailActivity mActivity;
    private String serialNo;

    public HGBaseInfoFragment() {
        setTitle("基本信息");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hg_base_info, null);
        // Views must be bound before initViews, because setData writes into these fields in the
        // same call chain.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The host must be an HGDetailActivity, or this cast throws ClassCastException.
        mActivity = (HGDetailActivity) activity;
        TitleBuilder titleBuilder = new TitleBuilder(view);
        // As in HGApproveFragment, the menu icon and the menu text open the drawer, and the back
        // text and the back image go back.
        titleBuilder.setMiddleText(getTitle()).setLeftImage(R.drawable.ico_title_menu, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
                mActivity.openDrawer();
            }
        });
        // getArguments() must be non-null. A missing "hg" entry yields null, and setData then
        // changes nothing. An object of another type stored under "hg" makes the cast throw
        // ClassCastException.
        Bundle bundle = getArguments();
        // The raw cast drops the type argument; setData assumes the payload is an HGApplyInfo, and
        // any other payload type fails when getData() is assigned there.
        HGBaseResponseData info = (HGBaseResponseData) bundle.getSerializable("hg");
        setData(info);

    }

    private void setData(HGBaseResponseData<HGApplyInfo> data) {
        // The response wrapper and its payload are checked separately; if either is null, every
        // view keeps its layout text.
        if (data != null) {
            HGApplyInfo info = data.getData();
            if (info != null) {
                tvApplyName.setText(info.getNAME());
                int type = info.getCHECK_TYPE();
                // For example, a type of 2 shows the second label. A type of 0 (the unset default)
                // or 5 matches no branch, so tvApplyType keeps its previous text.
                if (1 == type) {
                    tvApplyType.setText("制度");
                } else if (2 == type) {
                    tvApplyType.setText("证明文件");
                } else if (3 == type) {
                    tvApplyType.setText("其他");
                } else if (4 == type) {
                    tvApplyType.setText("合同");
                }
                // TextView shows a null string as empty text, so missing fields appear blank
                // rather than failing.
                tvApproveContent.setText(info.getCONTENT());
                tvApproveOther.setText(info.getBZ());
                tvApplicantName.setText(info.getAPPLICANT_NAME());
                tvApplicantID.setText(info.getAPPLICANT_ID());
                tvApplicantJGMC.setText(info.getAPPLICANT_JGMC());
                tvApproverID.setText(info.getAPPROVER_ID());
                tvApproverName.setText(info.getAPPROVER_NAME());
                tvApplyDate.setText(info.getAPPLY_DATE());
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
