/*
 * Shows a credit customer's profile for confirmation and lets the user edit it before saving it to
 * the server. The launch intent carries a renewal application whose HM and KHH drive a fetch.
 * setData fills the text views and caches the record in customerInfo, which every edit path then
 * changes in place. Wheel pickers apply their choice at once, while child input and industry-list
 * screens return their answers through onActivityResult, matched by request code. The bottom
 * button validates with check() and sends the whole cached record; on success it either opens the
 * emergency-contact confirmation or closes.
 */
package com.caldelor.bank.app.credit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.IndustryListActivity;
import com.caldelor.bank.app.common.InputActivity;
import com.caldelor.bank.app.credit.entity.CreditRenewalApply;
import com.caldelor.bank.app.credit.entity.CustomerInfo;
import com.caldelor.bank.app.credit.entity.CustomerInfoBody;
import com.caldelor.bank.app.credit.entity.CustomerInfoData;
import com.caldelor.bank.app.credit.entity.CustomerInfoResult;
import com.caldelor.bank.app.credit.entity.CustomerInfoUpdateBody;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.BooleanResult;
import com.caldelor.net.result.ResponseResult;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户信息确认
 */
public class CreditCustomerConfirmActivity extends BankBaseActivity {

    /**
     * Request codes for the child screens; onActivityResult matches each one to the field it
     * updates, so the values must stay distinct.
     */
    private static final int REQUEST_EDIT_WORKCORP = 601;
    private static final int REQUEST_EDIT_ADDRESS = 602;
    private static final int REQUEST_EDIT_PHONE = 603;
    private static final int REQUEST_EDIT_INDUSTRY = 604;
    private static final int REQUEST_EDIT_FAMILY_AMOUNT = 605;

    @BindView(R.id.occupationText)
    TextView occupationText;
    @BindView(R.id.workCorpText)
    TextView workCorpText;
    @BindView(R.id.headShipText)
    TextView headShipText;
    @BindView(R.id.eduExperienceText)
    TextView eduExperienceText;
    @BindView(R.id.eduDegreeText)
    TextView eduDegreeText;
    @BindView(R.id.familyStatusText)
    TextView familyStatusText;
    @BindView(R.id.markupText)
    TextView markupText;
    @BindView(R.id.industryText)
    TextView industryText;
    @BindView(R.id.tradeText)
    TextView tradeText;
    @BindView(R.id.addressText)
    TextView addressText;
    @BindView(R.id.phoneNumberText)
    TextView phoneNumberText;
    @BindView(R.id.updateText)
    TextView updateText;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.getSmsCode)
    TextView getSmsCode;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.familyAmountText)
    TextView familyAmountText;
    @BindView(R.id.marriageText)
    TextView marriageText;
    @BindView(R.id.smsCodeLayout)
    RelativeLayout smsCodeLayout;

    /**
     * Application passed in by start(); its HM and KHH identify the customer for both the fetch
     * and the update.
     */
    private CreditRenewalApply mRenewalApply;
    /**
     * Mirrors the argument of the last setEditable call; onBackPressed reads it to decide whether
     * to ask before leaving.
     */
    private boolean editable = false;
    /**
     * Fetched record, null until a fetch returns data. The click handler, the result handler and
     * check() all stop early while it is null, and every edit is written here before being copied
     * into the update body.
     */
    private CustomerInfo customerInfo;
    /**
     * Chooses the flow: when true the button reads as a next step and a successful save moves on
     * to emergency contacts; when false it reads as modify and a successful save only reports
     * success.
     */
    private boolean isApply = true;

    /**
     * Closes this screen when an event with code 311 or 312 arrives and ignores all other codes;
     * ThreadMode.MAIN makes EventBus call it on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event){
        switch (event.getCode()){
            case 311:
            case 312:
                finish();
                break;
        }
    }

    /**
     * Launches the screen; the extra key must match the one initViews reads with
     * getSerializableExtra.
     */
    public static void start(Activity activity, CreditRenewalApply renewalApply){
        Intent intent = new Intent(activity,CreditCustomerConfirmActivity.class);
        intent.putExtra("renewalApply",renewalApply);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_customer_confirm);
        // Binding must follow setContentView and come before initViews, because initViews and
        // setData write to the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The title bar's back action goes through onBackPressed, so the discard confirmation also
        // applies there.
        initBackTitle("客户信息确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // Without this extra nothing is fetched, so customerInfo stays null and every editable row
        // only shows the query-failure toast.
        mRenewalApply = (CreditRenewalApply)intent.getSerializableExtra("renewalApply");
        if (mRenewalApply != null){
            //渲染客户姓名
            nameText.setText(mRenewalApply.HM);
            // KHH is sent as the certificate number and HM as the certificate name.
            doGetCustomerInfoRequest(mRenewalApply.KHH,mRenewalApply.HM);
        }
    }

    private void doGetCustomerInfoRequest(String certNo,String certName) {
        showProgressDialog();
        CustomerInfoBody body = new CustomerInfoBody();
        body.setCertno(certNo);
        body.setCertname(certName);
        // onResult renders the data or shows the server desc, falling back to MSG_ERROR. The
        // progress dialog is closed in onError, onFailed or onCompleted, not in onResult.
        ObservableDecorator.decorate(RequestClient.get().getCustomerInfo(body)).subscribe(new ApiSubcriber<CustomerInfoResult>() {
            @Override
            public void onResult(CustomerInfoResult result) {
                if (result != null){
                    CustomerInfoData data = result.getData();
                    if (data != null){
                        // data.getData() may still be null; setData then leaves customerInfo unset
                        // but still sets the button text and the edit mode.
                        setData(data.getData());
                    } else {
                        showToast(StringUtils.getString(result.getDesc(),MSG_ERROR));
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
                super.onError(throwable);
            }

            @Override
            public void onFailed(ResponseResult result) {
                dismissProgressDialog();
                // For code 20501 the server's desc is shown as a toast instead of taking the base
                // class's default failure handling.
                if (result.getCode() == 20501){
                    showToast(StringUtils.getString(result.getDesc(),MSG_ERROR));
                } else {
                    super.onFailed(result);
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Copies each display value into its view, passing the nullable strings through
     * StringUtils.getString. The button label and the edit mode are applied whether or not a
     * record arrived.
     */
    private void setData(CustomerInfo customerInfo) {
        if (customerInfo != null){
            this.customerInfo = customerInfo;
            occupationText.setText(customerInfo.getOccupationValue());
            workCorpText.setText(StringUtils.getString(this.customerInfo.getWorkCorp()));
            headShipText.setText(this.customerInfo.getHeadShipValue());
            eduExperienceText.setText(this.customerInfo.getEduExperienceValue());
            eduDegreeText.setText(this.customerInfo.getEduDegreeValue());
            familyStatusText.setText(this.customerInfo.getFamilyStatusValue());
            markupText.setText(this.customerInfo.getMarkupValue());
            tradeText.setText(this.customerInfo.getTradeValue());

            // Industry is kept as a code, so its label is looked up in the KH_INDUSTRYTYPE
            // dictionary instead of being read from the record.
            String industryName = DictManager.get().matchValue2("KH_INDUSTRYTYPE",this.customerInfo.getIndustryType());
            industryText.setText(industryName);
            addressText.setText(StringUtils.getString(this.customerInfo.getAddress()));
            phoneNumberText.setText(StringUtils.getString(this.customerInfo.getPhone()));
            marriageText.setText(StringUtils.getString(this.customerInfo.getMarriageValue()));
            familyAmountText.setText(StringUtils.getString(this.customerInfo.getFamilyAmount()));
        }

        // With isApply true the screen opens already in edit mode, with the button labelled as a
        // next step.
        if (isApply){
            updateText.setText("下一步");
        } else {
            updateText.setText("修改");
        }
        setEditable(isApply);
    }

    /**
     * Switches the same twelve rows between clickable with an arrow and plain; the phone row is in
     * neither list, so this method never changes it.
     */
    private void setEditable(boolean editable){
        Drawable rightArrow = ResUtils.getDrawable(R.drawable.arrow_right);
        int width = rightArrow.getMinimumWidth();
        int height = rightArrow.getMinimumHeight();
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first; the one instance is shared by all rows.
        rightArrow.setBounds(0, 0, width, height);

        this.editable = editable;
        if (editable){
            //如果editable为true 就显示箭头显示点击
            titleBuilder.setRightText("").setRightOnClickListener(null);
            occupationText.setCompoundDrawables(null,null,rightArrow,null);
            workCorpText.setCompoundDrawables(null,null,rightArrow,null);
            headShipText.setCompoundDrawables(null,null,rightArrow,null);
            eduExperienceText.setCompoundDrawables(null,null,rightArrow,null);
            eduDegreeText.setCompoundDrawables(null,null,rightArrow,null);
            familyStatusText.setCompoundDrawables(null,null,rightArrow,null);
            markupText.setCompoundDrawables(null,null,rightArrow,null);
            industryText.setCompoundDrawables(null,null,rightArrow,null);
            tradeText.setCompoundDrawables(null,null,rightArrow,null);
            addressText.setCompoundDrawables(null,null,rightArrow,null);
            marriageText.setCompoundDrawables(null,null,rightArrow,null);
            familyAmountText.setCompoundDrawables(null,null,rightArrow,null);

            occupationText.setOnClickListener(editClickListener);
            workCorpText.setOnClickListener(editClickListener);
            headShipText.setOnClickListener(editClickListener);
            eduExperienceText.setOnClickListener(editClickListener);
            eduDegreeText.setOnClickListener(editClickListener);
            familyStatusText.setOnClickListener(editClickListener);
            markupText.setOnClickListener(editClickListener);
            industryText.setOnClickListener(editClickListener);
            tradeText.setOnClickListener(editClickListener);
            addressText.setOnClickListener(editClickListener);
            marriageText.setOnClickListener(editClickListener);
            familyAmountText.setOnClickListener(editClickListener);
        } else {
            // Read-only mode shows a modify action that calls this method again with true, which
            // restores the arrows and listeners.
            titleBuilder.setRightText("修改").setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditable(true);
                }
            });
            occupationText.setCompoundDrawables(null,null,null,null);
            workCorpText.setCompoundDrawables(null,null,null,null);
            headShipText.setCompoundDrawables(null,null,null,null);
            eduExperienceText.setCompoundDrawables(null,null,null,null);
            eduDegreeText.setCompoundDrawables(null,null,null,null);
            familyStatusText.setCompoundDrawables(null,null,null,null);
            markupText.setCompoundDrawables(null,null,null,null);
            industryText.setCompoundDrawables(null,null,null,null);
            tradeText.setCompoundDrawables(null,null,null,null);
            addressText.setCompoundDrawables(null,null,null,null);

            marriageText.setCompoundDrawables(null,null,null,null);
            familyAmountText.setCompoundDrawables(null,null,null,null);

            occupationText.setOnClickListener(null);
            workCorpText.setOnClickListener(null);
            headShipText.setOnClickListener(null);
            eduExperienceText.setOnClickListener(null);
            eduDegreeText.setOnClickListener(null);
            familyStatusText.setOnClickListener(null);
            markupText.setOnClickListener(null);
            industryText.setOnClickListener(null);
            tradeText.setOnClickListener(null);
            addressText.setOnClickListener(null);

            marriageText.setOnClickListener(null);
            familyAmountText.setOnClickListener(null);
        }
        // The shared listener is attached in both modes, but the button is hidden in read-only
        // mode, so it can only be pressed while editing.
        updateText.setVisibility(editable ? View.VISIBLE : View.GONE);
        updateText.setOnClickListener(editClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a canceled child screen changes nothing. Each branch
        // updates both the visible text and customerInfo so that the shown and the sent values
        // agree.
        if (-1 == resultCode && requestCode == REQUEST_EDIT_WORKCORP){
            //工作单位
            if (customerInfo != null){
                String content = data.getStringExtra("content");
                workCorpText.setText(content);
                customerInfo.setWorkCorp(content);
            }
        } else if (-1 == resultCode && requestCode == REQUEST_EDIT_ADDRESS){
            //联系地址
            if (customerInfo != null){
                String content = data.getStringExtra("content");
                addressText.setText(content);
                customerInfo.setAddress(content);
            }
        } else if (-1 == resultCode && requestCode == REQUEST_EDIT_PHONE){
            if (customerInfo != null){
                //手机号码
                String content = data.getStringExtra("content");
                phoneNumberText.setText(content);
                customerInfo.setPhone(content);
            }
        } else if (-1 == resultCode && requestCode == REQUEST_EDIT_INDUSTRY){
            if (customerInfo != null){
                //所属行业
                DictItem db = (DictItem)data.getSerializableExtra("result");
                if (db != null){
                    industryText.setText(db.MC);
                    customerInfo.setIndustryType(db.BH);
                }
            }
        } else if (-1 == resultCode && requestCode == REQUEST_EDIT_FAMILY_AMOUNT){
            if (customerInfo != null){
                String content = data.getStringExtra("content");
                // Only whole numbers from 1 to 10 are kept. For example, "3" is stored as "3",
                // while "0", "11" or text that StringUtils.isDigit rejects leave the old value and
                // show the range toast.
                if (StringUtils.isDigit(content)){
                    int amount = Integer.parseInt(content);
                    if (amount >= 1 && amount <= 10){
                        familyAmountText.setText(content);
                        customerInfo.setFamilyAmount(content);
                    } else {
                        showToast("请输入1-10之间的整数");
                    }
                } else {
                    showToast("请输入1-10之间的整数");
                }
            }
        }
    }

    /**
     * Routes clicks by view id. Wheel pickers write the chosen code straight into customerInfo;
     * text fields and industry open child screens whose answers arrive in onActivityResult.
     */
    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (customerInfo == null){
                showToast("客户信息查询异常，请稍后重试");
                return;
            }
            switch (v.getId()){
                case R.id.occupationText:
                    // The wheel's index selects from the matching codes array, so each values
                    // array must share its order and length with its codes array; every picker
                    // below relies on the same pairing.
                    selectWheel(customerInfo.occupationValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setOccupation(customerInfo.occupationCodes[index]);
                            occupationText.setText(value);
                        }
                    });
                    break;
                case R.id.workCorpText:
                    // The current work unit is prefilled; the edited text comes back as the
                    // "content" extra under REQUEST_EDIT_WORKCORP.
                    InputActivity.start(activity,"工作单位","请输入工作单位名称", customerInfo.getWorkCorp(),REQUEST_EDIT_WORKCORP);
                    break;
                case R.id.headShipText:
                    //职务
                    selectWheel(customerInfo.headShipValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setHeadShip(customerInfo.headShipCodes[index]);
                            headShipText.setText(value);
                        }
                    });
                    break;
                case R.id.eduExperienceText:
                    //学历
                    selectWheel(customerInfo.eduExperienceValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setEduExperience(customerInfo.eduExperienceCodes[index]);
                            eduExperienceText.setText(value);
                        }
                    });
                    break;
                case R.id.eduDegreeText:
                    //学位
                    selectWheel(customerInfo.eduDegreeValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setEduDegree(customerInfo.eduDegreeCodes[index]);
                            eduDegreeText.setText(value);
                        }
                    });
                    break;
                case R.id.familyStatusText:
                    //家庭状况
                    selectWheel(customerInfo.familyStatusValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setFamilyStatus(customerInfo.familyStatusCodes[index]);
                            familyStatusText.setText(value);
                        }
                    });
                    break;
                case R.id.markupText:
                    selectWheel(customerInfo.markupValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setMarkup(customerInfo.markupCodes[index]);
                            markupText.setText(value);
                        }
                    });
                    break;
                case R.id.industryText:
                    //所属行业
                    IndustryListActivity.start(activity,REQUEST_EDIT_INDUSTRY);
                    break;
                case R.id.tradeText:
                    //行业
                    selectWheel(customerInfo.tradeValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setTrade(customerInfo.tradeCodes[index]);
                            tradeText.setText(value);
                        }
                    });
                    break;
                case R.id.addressText:
                    //联系地址
                    InputActivity.start(activity,"联系地址","请输入联系地址", customerInfo.getAddress(),REQUEST_EDIT_ADDRESS);
                    break;
                case R.id.phoneNumberText:
                    //手机号码
                    InputActivity.start(activity,"手机号码","请输入手机号码", "",REQUEST_EDIT_PHONE);
                    break;
                case R.id.marriageText:
                    //婚姻状况
                    selectWheel(customerInfo.marriageValues, new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String value) {
                            customerInfo.setMarriage(customerInfo.marriageCodes[index]);
                            marriageText.setText(value);
                        }
                    });
                    break;
                case R.id.familyAmountText:
                    // The 1 to 10 range is checked when the result arrives in onActivityResult,
                    // not here.
                    InputActivity.start(activity,"家庭成员数","请输入1-10之间的整数", "",REQUEST_EDIT_FAMILY_AMOUNT);
                    break;
                // Next step saves the edited fields; their update opens the emergency-contact
                // confirmation.
                case R.id.updateText:
                    //进入下一步
                    if (check()) doUpdateCustomerInfoRequest();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gate before saving: returns false with a toast if no record was loaded or if address or work
     * unit is empty. The other fields are sent as they stand, even when unset.
     */
    private boolean check() {
        if (customerInfo == null){
            showToast("客户信息未修改");
            return false;
        }

        if (TextUtils.isEmpty(customerInfo.getAddress())){
            showToast("请输入联系地址");
            return false;
        }

        if (TextUtils.isEmpty(customerInfo.getWorkCorp())){
            showToast("请输入工作单位");
            return false;
        }
        return true;
    }

    /**
     * Builds the update from the cached record. mRenewalApply is non-null here because check()
     * requires customerInfo, and customerInfo is only set by the fetch that initViews starts after
     * testing mRenewalApply.
     */
    private void doUpdateCustomerInfoRequest() {
        showProgressDialog();
        CustomerInfoUpdateBody body = new CustomerInfoUpdateBody();
        body.setCertName(mRenewalApply.HM);
        body.setCertNo(mRenewalApply.KHH);
        // The phone edited into customerInfo is not sent; this fixed value goes in its place.
        body.setPhone("****");//手机号码 不需要
        body.setAddress(customerInfo.getAddress());
        body.setEduDegree(customerInfo.getEduDegree());
        body.setEduExperience(customerInfo.getEduExperience());
        body.setFamilyStatus(customerInfo.getFamilyStatus());
        body.setHeadShip(customerInfo.getHeadShip());
        body.setMarkup(customerInfo.getMarkup());
        body.setOccupation(customerInfo.getOccupation());
        body.setWorkCorp(customerInfo.getWorkCorp());
        body.setTrade(customerInfo.getTrade());
        body.setMarriage(customerInfo.getMarriage());
        body.setFamilyAmount(customerInfo.getFamilyAmount());
        body.setIndustryType(customerInfo.getIndustryType());

        ObservableDecorator.decorate(RequestClient.get().updateCustomerInfo(body)).subscribe(new ApiSubcriber<BooleanResult>() {
            @Override
            public void onResult(BooleanResult result) {
                dismissProgressDialog();
                // A true result in the apply flow opens the emergency-contact screen and closes
                // this one; otherwise it shows a success toast and closes. A false result keeps
                // the screen open with a tip dialog, so the user can retry.
                if (result.getData()){
                    if (isApply){
                        CreditEmergentConfirmActivity.start(activity,mRenewalApply);
                        finish();
                    } else {
                        showToast("修改成功");
                    }
                    finish();
                } else {
                    showTipDialog("修改失败","确定");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                dismissProgressDialog();
                super.onError(throwable);
            }

            @Override
            public void onFailed(ResponseResult result) {
                dismissProgressDialog();
                super.onFailed(result);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While editing, leaving needs confirmation, with wording that matches the flow; in
        // read-only mode the default back behaviour applies.
        if (editable){
            if (isApply){
                showFinishDialog("确定放弃借款申请吗？");
            } else {
                showFinishDialog("确定放弃编辑个人信息吗？");
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Two-button prompt: confirm finishes the activity, while cancel only dismisses the dialog and
     * keeps the edits.
     */
    private void showFinishDialog(String content) {
        new PromptDialog(this, content, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm){
                    finish();
                }
            }
        }).setNegativeButton("取消")
                .setPositiveButton("确定")
                .setTitle("提示")
                .show();
    }

    /**
     * Single-button variant of the prompt above; it finishes the activity only when the listener
     * reports confirm.
     */
    private void showFailedDialog(String content) {
        new PromptDialog(this, content, new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm){
                    finish();
                }
            }
        }).setSingleButton("确定")
                .setTitle("提示")
                .show();
    }
}
