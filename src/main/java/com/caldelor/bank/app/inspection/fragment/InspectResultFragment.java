/*
 * Shows the inspection conclusion of one post-loan record, identified by the serialNo argument, as
 * read-only text rows. initViews wires the title bar, adds a 修改 button when the editable argument
 * is true, and starts the load. doGetInspectInfoRequest fetches the record, and setData maps its
 * coded fields to display text through the Inspection arrays. An event with code 371 triggers a
 * reload. Each onCreateView binds views and registers with EventBus, and onDestroyView undoes both
 * and cancels any pending request, so these calls must stay paired.
 */
package com.caldelor.bank.app.inspection.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.InspectDetailActivity;
import com.caldelor.bank.app.inspection.InspectResultUpdateActivity;
import com.caldelor.bank.app.inspection.entity.InspectBody;
import com.caldelor.bank.app.inspection.entity.InspectInfoResult;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贷后状态  检验结论
 */
public class InspectResultFragment extends BankBaseFragment {


    @BindView(R.id.tvYJFXCJL)
    TextView tvYJFXCJL;
    @BindView(R.id.tvFLJG)
    TextView tvFLJG;
    @BindView(R.id.tvFLTYPE)
    TextView tvFLTYPE;
    @BindView(R.id.tvFLLY)
    TextView tvFLLY;
    @BindView(R.id.tvSFWYXBLD)
    TextView tvSFWYXBLD;
    @BindView(R.id.tvSFFFRZ)
    TextView tvSFFFRZ;
    @BindView(R.id.tvSFGLR)
    TextView tvSFGLR;
    @BindView(R.id.tvSFXYBDBGS)
    TextView tvSFXYBDBGS;
    @BindView(R.id.tvSXEDTZTYPE)
    TextView tvSXEDTZTYPE;
    @BindView(R.id.tvSXEDZZ)
    TextView tvSXEDZZ;
    @BindView(R.id.tvXZYXJE)
    TextView tvXZYXJE;
    @BindView(R.id.tvXZYXSM)
    TextView tvXZYXSM;
    @BindView(R.id.tvZJXM)
    TextView tvZJXM;
    @BindView(R.id.tvXJXM)
    TextView tvXJXM;
    @BindView(R.id.tvZZXM)
    TextView tvZZXM;
    @BindView(R.id.tvZZISCJ)
    TextView tvZZISCJ;
    /**
     * Kept from onCreateView so that onDestroyView can release the view fields bound there.
     */
    Unbinder unbinder;
    @BindView(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @BindView(R.id.leftLl)
    LinearLayout leftLl;
    @BindView(R.id.middleTv)
    TextView middleTv;
    @BindView(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @BindView(R.id.rightLl)
    LinearLayout rightLl;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.llXZYXSM)
    LinearLayout llXZYXSM;
    @BindView(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @BindView(R.id.titlebar_tv_right)
    TextView titlebarTvRight;


    /**
     * Read from the arguments in initViews. While it is null, neither the first load nor the 371
     * reload runs.
     */
    private String serialNo;
    private InspectDetailActivity mActivity;
    /**
     * The last record received, stored even when it is null. The 修改 button passes whatever it
     * holds at click time, which is null until a response carrying data has arrived.
     */
    private InspectInfoResult.DataBeanX.DataBean inspectInfo;
    /**
     * The only request in flight. Keeping it lets a new load cancel the previous one, and lets
     * onDestroyView cancel it when the view goes away.
     */
    private ApiSubcriber<InspectInfoResult> inspectInfoSubscriber;

    /**
     * Runs on the main thread because the reload ends in setData, which writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 371) {
            //刷新
            if (serialNo != null) {
                doGetInspectInfoRequest(serialNo);
            }
        }
    }

    public InspectResultFragment() {
        // Required empty public constructor
        setTitle("检验结论");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_inspect_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered on every view creation. onDestroyView unregisters on every view destruction,
        // so registrations never stack up.
        EventBus.getDefault().register(this);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mActivity = (InspectDetailActivity) activity;
        TitleBuilder builder = new TitleBuilder(view).setMiddleText(getTitle())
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
                })
                .setBackImage(R.drawable.ic_fanhui, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                })
                .setMenuText("菜单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.openDrawer();
                    }
                });

        //是否可编辑
        boolean editable = getArguments().getBoolean("editable", false);
        if (editable) {
            builder.setRightText("修改").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads serialNo from the arguments again at click time. This is the same
                    // value stored in the field below.
                    InspectResultUpdateActivity.start(activity, inspectInfo, getArguments().getString("serialNo"));
                }
            });
        }

        serialNo = getArguments().getString("serialNo");
        if (serialNo != null) {
            //获取贷后基本情况信息
            doGetInspectInfoRequest(serialNo);
        }
    }

    //获取贷后基本情况信息
    private void doGetInspectInfoRequest(String mSerialno) {
        mActivity.showProgressDialog();
        InspectBody body = new InspectBody();
        body.SEARIALNO = mSerialno;
        // Cancelling the earlier subscriber means only the latest response reaches setData, even
        // when a 371 reload overlaps the first load.
        if (inspectInfoSubscriber != null) {
            inspectInfoSubscriber.unsubscribe();
        }
        // The progress dialog is dismissed in both callbacks, so it closes whether or not a
        // completion follows the result.
        inspectInfoSubscriber = new ApiSubcriber<InspectInfoResult>() {
                    @Override
                    public void onResult(InspectInfoResult result) {
                        mActivity.dismissProgressDialog();
                        // On failure the previous values stay in the views and only the server's
                        // description is shown.
                        if (result.isSuccess()) {
                            setData(result.getData());
                        } else {
                            mActivity.showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mActivity.dismissProgressDialog();
                    }
                };
        ObservableDecorator.decorate(RequestClient.get().getInspectionInfo(body))
                .subscribe(inspectInfoSubscriber);
    }

    private void setData(InspectInfoResult.DataBeanX data) {
        if (data != null) {
            InspectInfoResult.DataBeanX.DataBean items = data.getData(); //有可能为null
            // Stored before the null check, so a reply whose inner data is null clears what the 修改
            // button will pass.
            inspectInfo = items;
            if (items != null) {
                //鉴证信息
                tvYJFXCJL.setText(StringUtils.getString(items.getJJ_YJ_FXCJL()));
                tvFLJG.setText(StringUtils.getString(items.getJJ_FLJG()));
                String jj_FLTYPE = items.getJJ_FLTYPE();
                if (!StringUtils.isEmpty(jj_FLTYPE)) {
                    // The type code is 1-based, while the array is 0-based. For example, "2"
                    // parses to 2 and shows Array_JJ_FLTYPE[1]. An empty code leaves the previous
                    // text in place.
                    int type = NumberUtils.parseInt(jj_FLTYPE);
                    tvFLTYPE.setText(Inspection.Array_JJ_FLTYPE[type - 1]);
                }
                tvFLLY.setText(StringUtils.getString(items.getJJ_FLLY()));

                // Each yes/no field shows the first Array_JJ_IS_OR_NOT entry only for the exact
                // string "1". Anything else, including null or "0", shows the second entry.
                if (TextUtils.equals("1", items.getJJ_SFWYXBLD())) {
                    tvSFWYXBLD.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
                } else {
                    tvSFWYXBLD.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
                }

                if (TextUtils.equals("1", items.getJJ_SFFFRZ())) {
                    tvSFFFRZ.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
                } else {
                    tvSFFFRZ.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
                }


                String jj_sfgrl = items.getJJ_SFGLR();
                if (TextUtils.equals("1", jj_sfgrl)) {
                    tvSFGLR.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
                } else {
                    tvSFGLR.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
                }

                if (TextUtils.equals("1", items.getJJ_SFXYBDBGS())) {
                    tvSFXYBDBGS.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
                } else {
                    tvSFXYBDBGS.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
                }
                String jj_sxed_tzType = items.getJJ_SXED_TZTYPE();
                if (!StringUtils.isEmpty(jj_sxed_tzType)) {
                    // "1" maps to entry 0 and "2" to entry 1. Any other non-empty value, such as
                    // "3" or "9", maps to entry 2. An empty value leaves the text unchanged.
                    if (TextUtils.equals("1", jj_sxed_tzType)) {
                        tvSXEDTZTYPE.setText(Inspection.Array_JJ_SXED_TZTYPE[0]);
                    } else if (TextUtils.equals("2", jj_sxed_tzType)) {
                        tvSXEDTZTYPE.setText(Inspection.Array_JJ_SXED_TZTYPE[1]);
                    } else {
                        tvSXEDTZTYPE.setText(Inspection.Array_JJ_SXED_TZTYPE[2]);
                    }
                }
                tvSXEDZZ.setText(StringUtils.getString(items.getJJ_SXED_ZZ()));

                String xeyxje = items.getJJ_XZYXJE();
                // "0" is passed as the fallback text for an empty amount, and the explanation row
                // below is hidden in that case.
                tvXZYXJE.setText(StringUtils.getString(xeyxje, "0"));
                if (!StringUtils.isEmpty(xeyxje)) {
                    // The explanation row is shown only when the amount parses above zero. For
                    // example, "1500" shows it, while "0" or "0.00" hides it.
                    if (Float.parseFloat(xeyxje) > 0) {
                        llXZYXSM.setVisibility(View.VISIBLE);
                        tvXZYXSM.setText(StringUtils.getString(items.getJJ_XZYXSM()));
                    } else {
                        llXZYXSM.setVisibility(View.GONE);
                    }
                } else {
                    llXZYXSM.setVisibility(View.GONE);
                }

                tvZJXM.setText(StringUtils.getString(items.getJJ_ZJ_XM()));
                tvXJXM.setText(StringUtils.getString(items.getJJ_XJ_XM()));
                tvZZXM.setText(StringUtils.getString(items.getJJ_ZZ_XM()));

                if (TextUtils.equals("1", items.getJJ_ZZ_ISCJ())) {
                    tvZZISCJ.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
                } else {
                    tvZZISCJ.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An unsubscribed request never calls onResult or onCompleted, so the progress dialog it
        // opened is dismissed here instead.
        if (inspectInfoSubscriber != null && !inspectInfoSubscriber.isUnsubscribed()) {
            inspectInfoSubscriber.unsubscribe();
            mActivity.dismissProgressDialog();
        }
        // Released after the request is cancelled, so no callback can reach a view field that has
        // been set to null.
        unbinder.unbind();
        // Pairs with the register in onCreateView, so the next onCreateView can register again.
        EventBus.getDefault().unregister(this);
    }

}
