/*
 * Shows one credit application's record inside CreditApplyDetailActivity, using the title set in
 * the constructor. onCreateView binds views and registers for events; initViews builds the title
 * bar and reads the "item" argument; doGetCreditTalkLoanRequest then fetches the record by that
 * item's serial number. The response is checked at two levels and handed to setData. setData
 * either fills the text fields, two signature images and the recording label, or shows the empty
 * layout. The "editable" argument and whether a record came back decide if the right title button
 * appears and whether it edits or adds. A NotifyEvent with code 4737 repeats the fetch.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.CreditTalkloanEditActivity;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditTalkLoan;
import com.caldelor.bank.app.sx.entity.CreditTalkLoanData;
import com.caldelor.bank.app.sx.entity.CreditTalkLoanResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//授信-你说我贷界面
public class CreditTalkloanFragment extends BankBaseFragment{
    /**
     * Host activity, cast from the base class's activity field in initViews. The progress dialog,
     * toasts, drawer and back navigation all go through it, so the fragment fails with
     * ClassCastException under any other host.
     */
    private CreditApplyDetailActivity mActivity;

    /**
     * Kept as a field because setData adds the right-hand button after the response arrives, long
     * after initViews built the bar.
     */
    private TitleBuilder titleBuilder;

    /**
     * emptyLayout and scrollLayout are toggled as a pair by setData, so once a response reaches it
     * exactly one of them is visible.
     */
    @BindView(R.id.emptyLayout)
    View emptyLayout;
    @BindView(R.id.scrollLayout)
    View scrollLayout;

    @BindView(R.id.remarkText1)
    TextView remarkText1;

    @BindView(R.id.remarkText2)
    TextView remarkText2;

    @BindView(R.id.remarkText3)
    TextView remarkText3;

    @BindView(R.id.remarkText4)
    TextView remarkText4;

    @BindView(R.id.playAudioText)
    TextView playAudioText;

    @BindView(R.id.addrText)
    TextView addrText;

    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.khSignImage)
    ImageView khSignImage;
    @BindView(R.id.sxjlSignImage)
    ImageView sxjlSignImage;

    /**
     * Read from the "item" argument. Its SEARIALNO keys both the fetch and the edit screen, and
     * when it is null no request is made.
     */
    private Credit credit;

    /**
     * Last record handed to setData, or null when the server returned none.
     */
    private CreditTalkLoan creditTalkLoan;

    public CreditTalkloanFragment() {
        setTitle("你说我贷");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout parameters are not
        // applied. ButterKnife must bind before initViews touches any view field, and registering
        // here makes onNotifyEvent live from this point on.
        View view = inflater.inflate(R.layout.fragment_sx_credit_talkloan, null);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initViews(view);

        return view;
    }


    private void initViews(View view) {

        mActivity = (CreditApplyDetailActivity) activity;

        titleBuilder = new TitleBuilder(view);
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

        // getArguments is not null-checked here. A missing "item" means no request is sent, and
        // both layouts stay as inflated.
        credit = (Credit) getArguments().getSerializable("item");
        if (credit != null) {
            doGetCreditTalkLoanRequest(credit.SEARIALNO);
        }
    }

    private void doGetCreditTalkLoanRequest(String serialno) {
        // The dialog is dismissed both in onResult and in onCompleted, so a successful call closes
        // it either way.
        mActivity.showProgressDialog();

        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialno;
        ObservableDecorator.decorate(RequestClient.get().getCreditTalkLoan(body)).subscribe(new ApiSubcriber<CreditTalkLoanResult>() {
            @Override
            public void onResult(CreditTalkLoanResult result) {
                mActivity.dismissProgressDialog();

                // There are two levels of status. A null inner object shows the outer desc, an
                // unsuccessful one shows its msg, and only a successful one reaches setData,
                // possibly with a null record.
                CreditTalkLoanData mData = result.getData();
                if (mData != null) {
                    if (mData.isSuccess()) {
                        setData(mData.getData());
                    } else {
                        mActivity.showToast(mData.getMsg());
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

    private void setData(CreditTalkLoan data) {
        // Assigned before the branch, so a later empty response clears the previously loaded
        // record.
        creditTalkLoan = data;
        if (creditTalkLoan != null) {
            // The edit listener captures this response's data, so a tap opens the editor with the
            // record last loaded. Each reload replaces the listener and text.
            if(getArguments().getBoolean("editable", false)){
                titleBuilder.setRightText("修改")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(credit != null){
                                    CreditTalkloanEditActivity.start(activity, credit.SEARIALNO, data);
                                }else{
                                    mActivity.showToast("客户授信信息错误，请返回重试");
                                }
                            }
                        });
            }

            scrollLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Every field is passed through StringUtils.getString before being shown, since any of
            // them may be null.
            remarkText1.setText(StringUtils.getString(data.REMARK1));
            remarkText2.setText(StringUtils.getString(data.REMARK2));
            remarkText3.setText(StringUtils.getString(data.REMARK3));
            remarkText4.setText(StringUtils.getString(data.REMARK4));
            addrText.setText(StringUtils.getString(data.MT_ADDR));
            timeText.setText(StringUtils.getString(data.MT_SJ));

            // The signature id is turned into a URL by RequestClient.generateImageUrl. The same
            // drawable serves as placeholder while loading and after a failed load.
            String khSignUrl = RequestClient.generateImageUrl(data.KH_QMID);
            Glide.with(activity).load(khSignUrl)
                    .placeholder(R.drawable.list_pic)
                    .error(R.drawable.list_pic)
                    .into(khSignImage);

            String sxjlSignUrl = RequestClient.generateImageUrl(data.SXJL_QMID);
            Glide.with(activity).load(sxjlSignUrl)
                    .placeholder(R.drawable.list_pic)
                    .error(R.drawable.list_pic)
                    .into(sxjlSignImage);

            // TextUtils.isEmpty treats null and "" alike, so both give the no-recording label.
            // Otherwise the stored value is appended to the uploaded label.
            if(TextUtils.isEmpty(data.SOUND)){
                playAudioText.setText("无录音");
            }else{
                playAudioText.setText("已上传 " + data.SOUND);
            }
        } else {
            // With no record, the empty layout is shown and, when editable, the right button opens
            // the editor with a null record instead of existing data.
            scrollLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            if(getArguments().getBoolean("editable", false)) {

                titleBuilder.setRightText("添加")
                        .setRightOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(credit != null){
                                    CreditTalkloanEditActivity.start(activity, credit.SEARIALNO, null);
                                }else{
                                    mActivity.showToast("客户授信信息错误，请返回重试");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Runs on the main thread because the reload drives dialogs and views. Only code 4737 reloads,
     * and only after an item was read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event){
        if(event.getCode() == 4737){
            if(credit != null){
                doGetCreditTalkLoanRequest(credit.SEARIALNO);
            }
        }
    }
}
