/*
 * Shows a credit application task's details and lets the user change its investigation template
 * before going on to the next step. On creation, init reads the CreditTask extra and, if it has a
 * PRO_ID, requests the credit record. A successful load fills the application fields, stores
 * credit and mTemplateType, then chains a request for the applicant by DC_KHID, which fills the
 * customer section in one of two ways: company or retail. Picking a template from the wheel asks
 * for confirmation, then sends an update keyed by credit.SEARIALNO; only on success do
 * mTemplateType and the label change. The next button proceeds only when mTemplateType is
 * non-empty, and notify events with codes 292 or 294 close the screen.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Applicant;
import com.caldelor.bank.app.sx.entity.ApplicantData;
import com.caldelor.bank.app.sx.entity.ApplicantQueryBody;
import com.caldelor.bank.app.sx.entity.ApplicantResult;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditData;
import com.caldelor.bank.app.sx.entity.CreditModelUpdateBody;
import com.caldelor.bank.app.sx.entity.CreditResult;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditTaskInfoActivity extends BankBaseActivity {

    /**
     * Delivered on the main thread, so finish() is called there; codes 292 and 294 both close this
     * screen and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            case 292:
            case 294:
                finish();
                break;
        }
    }

    /**
     * The task travels as a Serializable extra under the key "item", which init reads back with
     * getSerializableExtra, so the two keys must stay identical.
     */
    public static void start(Activity activity, CreditTask item) {
        Intent intent = new Intent(activity, CreditTaskInfoActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    /**
     * These three section bodies are collapsed or expanded by clicks on their matching title views
     * in onViewClick.
     */
    @BindView(R.id.khInfoLayout)
    View khInfoLayout;
    @BindView(R.id.dcInfoLayout)
    View dcInfoLayout;
    @BindView(R.id.khbusinessInfoLayout)
    View khbusinessInfoLayout;

    @BindView(R.id.khpicImage)
    ImageView khpicImage;

    @BindView(R.id.khnameText)
    TextView khnameText;
    @BindView(R.id.khsexText)
    TextView khsexText;
    @BindView(R.id.khageText)
    TextView khageText;
    @BindView(R.id.khidText)
    TextView khidText;
    @BindView(R.id.kheducationText)
    TextView kheducationText;
    @BindView(R.id.khhealthText)
    TextView khhealthText;
    @BindView(R.id.khphoneText)
    TextView khphoneText;
    @BindView(R.id.khprofessionText)
    TextView khprofessionText;
    @BindView(R.id.khfamilyAddrText)
    TextView khfamilyAddrText;
    @BindView(R.id.khbusinessAddrText)
    TextView khbusinessAddrText;
    @BindView(R.id.khbusinessItemText)
    TextView khbusinessItemText;
    @BindView(R.id.khpurposeText)
    TextView khpurposeText;
    @BindView(R.id.khbusinessLimitText)
    TextView khbusinessLimitText;

    @BindView(R.id.sqTimeText)
    TextView sqTimeText;
    @BindView(R.id.sqsxJEText)
    TextView sqsxJEText;
    @BindView(R.id.productNameText)
    TextView productNameText;
    @BindView(R.id.dkfsText)
    TextView dkfsText;
    @BindView(R.id.isdjkText)
    TextView isdjkText;
    @BindView(R.id.sqJGMText)
    TextView sqJGMText;
    @BindView(R.id.slrXMText)
    TextView slrXMText;
    @BindView(R.id.sxJGMText)
    TextView sxJGMText;
    @BindView(R.id.ysxJEText)
    TextView ysxJEText;
    @BindView(R.id.zcXMText)
    TextView zcXMText;
    @BindView(R.id.xcXMText)
    TextView xcXMText;
    @BindView(R.id.sxdcTemplateText)
    TextView sxdcTemplateText;
    @BindView(R.id.dcTypeText)
    TextView dcTypeText;

    /**
     * Read from the launching intent in init; may be null if the extra was missing.
     */
    private CreditTask creditTask;
    /**
     * Set by setData(Credit), even to null, and checked before a template update is sent.
     */
    private Credit credit;
    /**
     * Filled only after the applicant request succeeds; it stays null until then.
     */
    private Applicant applicant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_task_info);
        // Binding must follow setContentView so the @BindView fields resolve against this layout
        // before init and the request callbacks use them.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("授信申请信息", true);
        creditTask = (CreditTask) getIntent().getSerializableExtra("item");
        // Without a task or its PRO_ID no request is sent, so credit and mTemplateType stay null
        // and the next button keeps showing the tip dialog.
        if(creditTask != null && !TextUtils.isEmpty(creditTask.PRO_ID)){
            doGetCreditRequest(creditTask.PRO_ID);
        }else{
            showToast("授信信息查询失败，任务或编号不存在");
        }

        // Loaded independently of the task so the template wheel has its names and codes even if
        // the credit request fails.
        this.templateData = DictManager.get().getDictData2("SX_DCTYPE");
    }

    @OnClick({R.id.khInfoTitle, R.id.dcInfoTitle, R.id.khbusinessInfoTitle, R.id.nextText, R.id.sxdcTemplateText, R.id.sxjdText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.khInfoTitle:
                // Any state other than VISIBLE, including INVISIBLE, is treated as hidden and
                // switched to VISIBLE.
                if (khInfoLayout.getVisibility() == View.VISIBLE) {
                    khInfoLayout.setVisibility(View.GONE);
                } else {
                    khInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dcInfoTitle:
                if (dcInfoLayout.getVisibility() == View.VISIBLE) {
                    dcInfoLayout.setVisibility(View.GONE);
                } else {
                    dcInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.khbusinessInfoTitle:
                if (khbusinessInfoLayout.getVisibility() == View.VISIBLE) {
                    khbusinessInfoLayout.setVisibility(View.GONE);
                } else {
                    khbusinessInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.nextText:
                // mTemplateType is set only after a credit request succeeds, and init sends that
                // request only when creditTask is non-null, so creditTask.ID is read only when a
                // task exists.
                if(!TextUtils.isEmpty(mTemplateType)){
                    CreditApplyDetailActivity.start(activity, credit, creditTask.ID, true);
                }else{
                    showTipDialog("请先选择调查模板类型");
                }
                break;
            case R.id.sxjdText:
                CreditProgressActivity.start(activity);
                break;
            case R.id.sxdcTemplateText:
                // The chosen index is used to pick the BH code from templateData's list, so
                // getNames() must list entries in the same order as getList(); e.g. index 2 maps
                // to the third list item's BH.
                selectWheel(this.templateData.getNames(), new WheelView.OnItemSelectedListener(){
                    @Override
                    public void onItemSelected(int index, String name) {
                        // Nothing changes yet; the code and display name are held until the user
                        // confirms.
                        showUploadModelConfirmDialog(templateData.getList().get(index).BH, name);
                    }
                });
                break;
        }
    }

    /////////////////////////////////////申请主体信息/////////////////////////////////////
    private void doGetCreditApplicantInfoRequest(String id) {
        // The dialog is dismissed in both onResult and onCompleted, so it closes whichever of the
        // two callbacks runs.
        showProgressDialog();
        ApplicantQueryBody body = new ApplicantQueryBody();
        body.ID = id;
        ObservableDecorator.decorate(RequestClient.get().getCreditApplicant(body))
                .subscribe(new ApiSubcriber<ApplicantResult>() {
                    @Override
                    public void onResult(ApplicantResult result) {
                        dismissProgressDialog();
                        // The response has two layers: a missing inner payload shows the outer
                        // description, a failed payload shows its message, and only a successful
                        // one reaches setData.
                        ApplicantData getData = result.getData();
                        if (getData != null) {
                            if (getData.isSuccess()) {
                                setData(getData);
                            } else {
                                showToast(getData.getMsg());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Overload chosen by the ApplicantData argument type; the other setData takes a Credit.
     */
    private void setData(ApplicantData getData) {
        if (getData != null) {
            applicant = getData.getData();
            if (applicant != null) {
                // Company applicants get their corporate rows shown and filled through dictionary
                // lookups; retail applicants get the photo, age, sex, education, health and
                // profession rows instead. Rows are only ever made visible here, never hidden
                // again.
                if(applicant.isCompany()){ // 对公客户信息
                    setViewVisibility(View.VISIBLE, R.id.corptypeLayout, R.id.privateLayout, R.id.tradeLayout, R.id.industryTypeLayout, R.id.busSubjectLayout, R.id.busMarkupLayout, R.id.orgtypeLayout, R.id.registercapitalLayout);
                    setTextValue(R.id.ENT_LISTINGCORPTYPE, DictManager.get().matchValue2("KH_ENT_LISTINGCORPTYPE", applicant.ENT_LISTINGCORPTYPE));
                    setTextValue(R.id.ENT_PRIVATE, Customer.yesVal(applicant.ENT_PRIVATE));
                    setTextValue(R.id.TRADE, DictManager.get().matchValue2("KH_TRADETYPE", applicant.TRADE));
                    setTextValue(R.id.INDUSTRYTYPE, DictManager.get().matchValue2("KH_INDUSTRYTYPE", applicant.INDUSTRYTYPE));
                    setTextValue(R.id.BUS_SUBJECT, DictManager.get().matchValue2("KH_BUS_SUBJECT", applicant.BUS_SUBJECT));
                    setTextValue(R.id.BUS_MARKUP, DictManager.get().matchValue2("KH_BUS_MARKUP", applicant.BUS_MARKUP));
                    setTextValue(R.id.ENT_ORGTYPE, DictManager.get().matchValue2("KH_ENT_ORGTYPE", applicant.ENT_ORGTYPE));
                    setTextValue(R.id.ENT_REGISTERCAPITAL, applicant.ENT_REGISTERCAPITAL);
                }else{ // 零售客户信息
                    setViewVisibility(View.VISIBLE, R.id.khpicImageLayout, R.id.khageLayout, R.id.khsexLayout, R.id.kheducationLayout, R.id.khhealthLayout, R.id.khprofessionLayout);
                    String FILEID = applicant.KHFILEID;
                    // The photo URL is built from the applicant's file id; Glide caches every form
                    // of the image, shows list_pic while it loads or when it fails, and sizes it
                    // to 180 by 180.
                    String url = RequestClient.generateImageUrl(FILEID);
                    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(180, 180)
                            .into(khpicImage);
                    khageText.setText(String.valueOf(applicant.AGE));
                    khsexText.setText(StringUtils.getString(applicant.getGenderVal()));
                    kheducationText.setText(DictManager.get().matchValue("XL", applicant.EDU_EXPERIENCE));
                    khhealthText.setText(DictManager.get().matchValue("JKZK", applicant.HEALTH));
                    khprofessionText.setText(StringUtils.getString(applicant.WORK_CORP));
                }
                // These fields are filled for both company and retail applicants, after the
                // branch-specific rows.
                khnameText.setText(StringUtils.getString(applicant.KHMC));
                khidText.setText(StringUtils.getString(applicant.KHH));
                khphoneText.setText(StringUtils.getString(applicant.TEL));
                khfamilyAddrText.setText(StringUtils.getString(applicant.AREAADDRESS));
                khbusinessAddrText.setText(StringUtils.getString(applicant.BUS_ADDRESS));
                khbusinessItemText.setText(StringUtils.getString(applicant.BUS_PROJECT));
                khpurposeText.setText(StringUtils.getString(applicant.BUS_PURPOSE));
            }
        }
    }

    /**
     * Each id must exist in the current layout, because the result of findViewById is used without
     * a null check.
     */
    private void setViewVisibility(int visibility, int... ids){
        for (int id : ids) {
            findViewById(id).setVisibility(visibility);
        }
    }

    /////////////////////////////////////授信申请信息/////////////////////////////////////
    private void doGetCreditRequest(String code) {
        // The task's PRO_ID is sent as the SEARIALNO of the credit query.
        showProgressDialog();
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = code;
        ObservableDecorator.decorate(RequestClient.get().getCredit(body))
                .subscribe(new ApiSubcriber<CreditResult>() {
                    @Override
                    public void onResult(CreditResult result) {
                        dismissProgressDialog();
                        // Same two-layer check as the applicant request: outer description on a
                        // missing payload, inner message on failure.
                        CreditData getData = result.getData();
                        if (getData != null) {
                            if (getData.isSuccess()) {
                                setData(getData.getData());
                            } else {
                                showToast(getData.getMsg());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(Credit data) {
        // Stored before the null check, so a null result clears credit and a later template update
        // stops at its guard instead of sending.
        this.credit = data;
        if (data != null) {
            sqTimeText.setText(StringUtils.getString(data.DC_FPSJ));
            // Amounts are shown with the unit suffix appended directly, e.g. a value of 50 reads
            // "50万元".
            sqsxJEText.setText(StringUtils.getString(data.DC_SQSXJE)+"万元");
            productNameText.setText(StringUtils.getString(data.SQ_PRODUCTNAME));
            dkfsText.setText(StringUtils.getString(DictManager.get().matchValue2("SQ_DBFS", data.SQ_DBFS)));
            isdjkText.setText(StringUtils.getString(data.getIsDjkVal()));
            sqJGMText.setText(StringUtils.getString(data.DC_SQJGMC));
            slrXMText.setText(StringUtils.getString(data.SQ_SLXM));
            sxJGMText.setText(StringUtils.getString(data.DC_SXJGMC));
            ysxJEText.setText(StringUtils.getString(data.DC_YSXJE)+"万元");
            zcXMText.setText(StringUtils.getString(data.DC_ZC_XM));
            xcXMText.setText(StringUtils.getString(data.DC_XC_XM));
            dcTypeText.setText(String.valueOf(data.DC_DCTYPE));
            khbusinessLimitText.setText(String.valueOf(data.SQ_JYNX));
            // The label is looked up in the same SX_DCTYPE dictionary that feeds the template
            // wheel, using the numeric type as a string key; that same string becomes
            // mTemplateType.
            sxdcTemplateText.setText(StringUtils.getString(DictManager.get().matchValue2("SX_DCTYPE", String.valueOf(data.DC_DCTYPE))));
            mTemplateType = String.valueOf(data.DC_DCTYPE);

            // The applicant is fetched only after the credit succeeds, because its id comes from
            // the credit record, so the customer section fills after the application section.
            doGetCreditApplicantInfoRequest(data.DC_KHID);
        }
    }

    /////////////////////////////////////选择授信调查模板/////////////////////////////////////
    private DictData templateData;
    /**
     * Current template code; it gates the next button and is replaced only by a successful update.
     */
    private String mTemplateType;

    private void doUpdateCreditModelRequest(String dctype, String dctypeVal) {
        // Without a loaded credit record there is no serial number to key the update, so the
        // request is skipped.
        if(credit == null){
            showToast("没有找到授信申请信息!");
            return;
        }
        showProgressDialog();
        CreditModelUpdateBody body = new CreditModelUpdateBody();
        // The update is keyed by the loaded record's serial number and carries the chosen template
        // code.
        body.SEARIALNO = credit.SEARIALNO;
        body.DC_DCTYPE = dctype;
        ObservableDecorator.decorate(RequestClient.get().updateCreditModel(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();
                        SxResponseData getData = result.getData();
                        if (getData != null) {
                            if (getData.isSuccess()) {
                                // Local state changes only after the server reports success; on
                                // failure the tip dialog shows the message and the previous
                                // template stays in effect.
                                setCreditMode(dctype, dctypeVal);
                                showToast("更新成功！");
                            } else {
                                showTipDialog(getData.getMsg());
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setCreditMode(String dctype, String dctypeVal){
        // Posts the field and label change to the UI thread so the view update happens there
        // whatever thread the callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTemplateType = dctype;
                sxdcTemplateText.setText(dctypeVal);
            }
        });
    }

    private void showUploadModelConfirmDialog(String dctype, String dctypeVal) {
        // The dialog is closed on either button, and only a confirm sends the update request with
        // the held code and name.
        new PromptDialog(activity, "确认变更调查模板吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doUpdateCreditModelRequest(dctype, dctypeVal);
                }
            }
        }).setTitle("提示").show();
    }
}
