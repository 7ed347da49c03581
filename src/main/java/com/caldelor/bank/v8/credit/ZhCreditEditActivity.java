/*
 * Collects a combined credit application for one customer and submits it to the server. start
 * passes the customer's name, certificate id and customer id as extras. onCreate binds the views,
 * then initViews reads those extras and setDefaultData fills every field with a preset. Each
 * selectable field keeps a display name in a TextView and a matching code in an m-field, both
 * taken from the same index of a paired DictConstant names/values array. Tapping submit validates
 * the fields in a fixed order, builds a CreditApplyBody from the codes and the raw text of the
 * edit and date fields, and sends it; the screen closes on success or when login is needed.
 */
package com.caldelor.bank.v8.credit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.credit.entity.CreditApplyBody;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.wheel.WheelView;

public class ZhCreditEditActivity extends BankBaseActivity {

    /**
     * Fields bound by ButterKnife stay null until ButterKnife.bind runs in onCreate, so no method
     * that touches them may run earlier.
     */
    @BindView(R.id.occurTypeText)
    TextView occurTypeText;

    @BindView(R.id.periodEdit)
    EditText periodEdit;

    @BindView(R.id.amountEdit)
    EditText amountEdit;

    @BindView(R.id.vouchTypeText)
    TextView vouchTypeText;

    @BindView(R.id.conControlText)
    TextView conControlText;

    @BindView(R.id.vouchFlagText)
    TextView vouchFlagText;

    @BindView(R.id.isCycleText)
    TextView isCycleText;

    @BindView(R.id.isAgrText)
    TextView isAgrText;

    @BindView(R.id.isOnEqText)
    TextView isOnEqText;

    @BindView(R.id.isSunCreText)
    TextView isSunCreText;

    @BindView(R.id.flag3Text)
    TextView flag3Text;

    @BindView(R.id.isSignText)
    TextView isSignText;

    @BindView(R.id.isVcVouchFlagText)
    TextView isVcVouchFlagText;

    @BindView(R.id.isLimitIndustryFlagText)
    TextView isLimitIndustryFlagText;

    @BindView(R.id.maxDeadlineEdit)
    EditText maxDeadlineEdit;

    @BindView(R.id.firstDeadlineText)
    TextView firstDeadlineText;

    @BindView(R.id.lastDeadlineText)
    TextView lastDeadlineText;

    @BindView(R.id.payDeadlineText)
    TextView payDeadlineText;

    @BindView(R.id.certIdText)
    TextView certIdText;

    @BindView(R.id.nameText)
    TextView nameText;

    //////////// private data //////////////////
    private String mContractCustomerId;
    /**
     * Filled from the "userId" extra and sent as CertID. It is never checked before submitting, so
     * a missing extra goes out as null.
     */
    private String mCertId;
    /**
     * Filled from the "userName" extra and sent as customername.
     */
    private String mCertName;

    /**
     * Holds the code sent for each selectable field. Each code is set together with its TextView,
     * from the VALUES entry at the index whose NAMES entry is shown, so the code and the text must
     * not be changed separately.
     */
    private String mOccurType;
    private String mVouchType;
    private String mConControl;
    private String mVouchFlag;// 有无其他担保方式
    private String mIsCycle;//是否循环
    private String mIsAgr;//是否涉农
    private String mIsOnEq;//是否政府融资平台
    private String mIsSunCre;//是否阳光信贷
    private String mFlag3;//是否归并临时授信
    private String mIsSign;//是否签署额度协议
    private String mIsVcVouchFlag;//是否担保公司担保
    private String mIsLimitIndustryFlag;//是否限控行业

    /**
     * Entry point used by other screens. The extra keys written here must match those read in
     * initViews; note that cmName travels as "userName" and certId as "userId".
     */
    public static void start(Activity activity, String cmName, String certId, String customerId) {
        Intent intent = new Intent(activity, ZhCreditEditActivity.class);
        intent.putExtra("userName", cmName);
        intent.putExtra("userId", certId);
        intent.putExtra("contractCustomerId", customerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_v8_zh_credit_edit);
        // Must follow setContentView so the ids can be found, and must come before initViews,
        // whose setDefaultData writes into the bound views.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {

        initBackTitle("综合授信申请编辑", true);

        // getStringExtra yields null for a missing key; of these three, only the customer id is
        // later checked for null, in doSubmitApplyRequest.
        mCertName = getIntent().getStringExtra("userName");
        mCertId = getIntent().getStringExtra("userId");
        mContractCustomerId = getIntent().getStringExtra("contractCustomerId");

        setDefaultData();
    }

    /**
     * Presets every field so the form can be submitted without touching it. Selectable fields take
     * index 0 or 1 of their paired arrays; for example, flag3Text shows WHETHER_NAMES[1] while
     * mFlag3 holds WHETHER_VALUES[1], the same index in both.
     */
    private void setDefaultData() {

        nameText.setText(StringUtils.getString(mCertName));
        certIdText.setText(StringUtils.getString(mCertId));

        occurTypeText.setText(DictConstant.OCCUR_TYPE_NAMES[0]);
        mOccurType = DictConstant.OCCUR_TYPE_VALUES[0];

        // Period and maximum deadline start with the same preset text. The amount preset below is
        // likewise plain text and is not parsed anywhere in this class.
        periodEdit.setText("36");

        vouchTypeText.setText(DictConstant.VOUCH_ALL_TYPE_NAMES[0]);
        mVouchType = DictConstant.VOUCH_ALL_TYPE_VALUES[0];

        conControlText.setText(DictConstant.CONTRACT_DUE_CONTROL_NAMES[0]);
        mConControl = DictConstant.CONTRACT_DUE_CONTROL_VALUES[0];

        amountEdit.setText("30000");

        vouchFlagText.setText(DictConstant.WHETHER_NAMES[0]);
        mVouchFlag = DictConstant.WHETHER_VALUES[0];

        isCycleText.setText(DictConstant.WHETHER_NAMES[0]);
        mIsCycle = DictConstant.WHETHER_VALUES[0];

        isSunCreText.setText(DictConstant.WHETHER_NAMES[0]);
        mIsSunCre = DictConstant.WHETHER_VALUES[0];

        flag3Text.setText(DictConstant.WHETHER_NAMES[1]);
        mFlag3 = DictConstant.WHETHER_VALUES[1];

        isOnEqText.setText(DictConstant.WHETHER_NAMES[1]);
        mIsOnEq = DictConstant.WHETHER_VALUES[1];

        isAgrText.setText(DictConstant.WHETHER_NAMES[0]);
        mIsAgr = DictConstant.WHETHER_VALUES[0];

        isSignText.setText(DictConstant.WHETHER_NAMES[1]);
        mIsSign = DictConstant.WHETHER_VALUES[1];

        isVcVouchFlagText.setText(DictConstant.WHETHER_NAMES[1]);
        mIsVcVouchFlag = DictConstant.WHETHER_VALUES[1];

        isLimitIndustryFlagText.setText(DictConstant.WHETHER_NAMES[1]);
        mIsLimitIndustryFlag = DictConstant.WHETHER_VALUES[1];

        // The three date fields share one preset string. Dashes become slashes because onPickDate
        // splits the shown text on "/" to seed the picker.
        String today = DateUtils.getMonth2(13).replaceAll("-", "/");
        firstDeadlineText.setText(today);
        lastDeadlineText.setText(today);
        payDeadlineText.setText(today);

        maxDeadlineEdit.setText("36");

    }

    /**
     * Every id listed here needs a matching case below; the switch has no default, so a listed id
     * without a case does nothing on click.
     */
    @OnClick({R.id.submitText, R.id.occurTypeText, R.id.vouchTypeText, R.id.conControlText, R.id.vouchFlagText, R.id.isCycleText,
            R.id.isLimitIndustryFlagText, R.id.isAgrText, R.id.isOnEqText, R.id.isVcVouchFlagText, R.id.isSunCreText,
            R.id.flag3Text, R.id.isSignText, R.id.firstDeadlineText, R.id.lastDeadlineText, R.id.payDeadlineText,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.submitText:
                doSubmitApplyRequest();
                break;

            // Each selector case follows one pattern: selectWheel is given a NAMES array, and the
            // listener stores VALUES[index] into the code field and the picked item into the
            // TextView. Each VALUES array therefore needs an entry for every index of its NAMES
            // array.
            case R.id.occurTypeText:
                selectWheel(DictConstant.OCCUR_TYPE_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mOccurType = DictConstant.OCCUR_TYPE_VALUES[index];
                        occurTypeText.setText(item);
                    }
                });
                break;

            case R.id.vouchTypeText:
                selectWheel(DictConstant.VOUCH_ALL_TYPE_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mVouchType = DictConstant.VOUCH_ALL_TYPE_VALUES[index];
                        vouchTypeText.setText(item);
                    }
                });
                break;

            case R.id.conControlText:
                selectWheel(DictConstant.CONTRACT_DUE_CONTROL_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mConControl = DictConstant.CONTRACT_DUE_CONTROL_VALUES[index];
                        conControlText.setText(item);
                    }
                });
                break;

            // The yes/no fields from here on all share WHETHER_NAMES and WHETHER_VALUES; only the
            // target code field and TextView differ from case to case.
            case R.id.vouchFlagText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mVouchFlag = DictConstant.WHETHER_VALUES[index];
                        vouchFlagText.setText(item);
                    }
                });
                break;

            case R.id.isCycleText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsCycle = DictConstant.WHETHER_VALUES[index];
                        isCycleText.setText(item);
                    }
                });
                break;

            case R.id.isAgrText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsAgr = DictConstant.WHETHER_VALUES[index];
                        isAgrText.setText(item);
                    }
                });
                break;

            case R.id.isLimitIndustryFlagText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsLimitIndustryFlag = DictConstant.WHETHER_VALUES[index];
                        isLimitIndustryFlagText.setText(item);
                    }
                });
                break;

            case R.id.isOnEqText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsOnEq = DictConstant.WHETHER_VALUES[index];
                        isOnEqText.setText(item);
                    }
                });
                break;

            case R.id.isSunCreText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsSunCre = DictConstant.WHETHER_VALUES[index];
                        isSunCreText.setText(item);
                    }
                });
                break;
            case R.id.flag3Text:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mFlag3 = DictConstant.WHETHER_VALUES[index];
                        flag3Text.setText(item);
                    }
                });
                break;
            case R.id.isSignText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsSign = DictConstant.WHETHER_VALUES[index];
                        isSignText.setText(item);
                    }
                });
                break;

            case R.id.isVcVouchFlagText:
                selectWheel(DictConstant.WHETHER_NAMES, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        mIsVcVouchFlag = DictConstant.WHETHER_VALUES[index];
                        isVcVouchFlagText.setText(item);
                    }
                });
                break;

            // The three date fields share onPickDate, which writes the chosen date straight back
            // into the tapped TextView; no separate code field is kept for dates.
            case R.id.firstDeadlineText:
                onPickDate(firstDeadlineText);
                break;

            case R.id.lastDeadlineText:
                onPickDate(lastDeadlineText);
                break;

            case R.id.payDeadlineText:
                onPickDate(payDeadlineText);
                break;

        }
    }

    /**
     * Checks the form top to bottom and stops at the first failure with a toast naming that field,
     * so only one problem is reported per tap. Selectable fields need both non-empty display text
     * and a non-null code; edit and date fields need only non-empty trimmed text. Nothing is
     * parsed as a number or date here, and no ordering between the three dates is checked.
     */
    private void doSubmitApplyRequest() {

        if (mContractCustomerId == null) {
            showToast("客户不存在");
            return;
        }

        // The trimmed display text is only tested for emptiness; the value sent is the code in
        // mOccurType.
        String occurType = occurTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(occurType) || mOccurType == null) {
            showToast("请选择业务发生方式");
            return;
        }

        // Trimmed but not parsed, so any non-empty text passes and is sent as entered.
        String lendAmount = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(lendAmount)) {
            showToast("请输入合同金额");
            return;
        }

        String lendPeriod = periodEdit.getText().toString().trim();
        if (TextUtils.isEmpty(lendPeriod)) {
            showToast("请输入授信期限");
            return;
        }

        String vouchType = vouchTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(vouchType) || mVouchType == null) {
            showToast("请选择担保方式");
            return;
        }

        String vouchFlag = vouchFlagText.getText().toString().trim();
        if (TextUtils.isEmpty(vouchFlag) || mVouchFlag == null) {
            showToast("请选择有无其他担保方式");
            return;
        }

        String isCycle = isCycleText.getText().toString().trim();
        if (TextUtils.isEmpty(isCycle) || mIsCycle == null) {
            showToast("请选择是否循环");
            return;
        }

        String isAgr = isAgrText.getText().toString().trim();
        if (TextUtils.isEmpty(isAgr) || mIsAgr == null) {
            showToast("请选择是否涉农");
            return;
        }

        String isLimitIndustryFlag = isLimitIndustryFlagText.getText().toString().trim();
        if (TextUtils.isEmpty(isLimitIndustryFlag) || mIsLimitIndustryFlag == null) {
            showToast("请选择是否限控行业");
            return;
        }

        String isSunCre = isSunCreText.getText().toString().trim();
        if (TextUtils.isEmpty(isSunCre) || mIsSunCre == null) {
            showToast("请选择是否阳光信贷");
            return;
        }

        String flag3 = flag3Text.getText().toString().trim();
        if (TextUtils.isEmpty(flag3) || mFlag3 == null) {
            showToast("请选择是否归并临时授信");
            return;
        }

        String isOnEq = isOnEqText.getText().toString().trim();
        if (TextUtils.isEmpty(isOnEq) || mIsOnEq == null) {
            showToast("请选择是否政府融资平台");
            return;
        }

        String isSign = isSignText.getText().toString().trim();
        if (TextUtils.isEmpty(isSign) || mIsSign == null) {
            showToast("请选择是否签署额度协议");
            return;
        }

        String isVcVouchFlag = isVcVouchFlagText.getText().toString().trim();
        if (TextUtils.isEmpty(isVcVouchFlag) || mIsVcVouchFlag == null) {
            showToast("请选择是否担保公司担保");
            return;
        }

        // This check comes after the yes/no fields. The order of checks only decides which missing
        // field is reported first.
        String conControl = conControlText.getText().toString().trim();
        if (TextUtils.isEmpty(conControl) || mConControl == null) {
            showToast("请选择合同到期日控制方式");
            return;
        }
        String maxDeadline = maxDeadlineEdit.getText().toString().trim();
        if (TextUtils.isEmpty(maxDeadline)) {
            showToast("请输入合同签订最长期限");
            return;
        }

        // Date strings are sent in the "/"-separated form the screen shows.
        String firstDeadline = firstDeadlineText.getText().toString().trim();
        if (TextUtils.isEmpty(firstDeadline)) {
            showToast("请选择首次合同签订截止日期");
            return;
        }

        String lastDeadline = lastDeadlineText.getText().toString().trim();
        if (TextUtils.isEmpty(lastDeadline)) {
            showToast("请选择最迟合同签订截止日期");
            return;
        }

        String payDeadline = payDeadlineText.getText().toString().trim();
        if (TextUtils.isEmpty(payDeadline)) {
            showToast("请选择合同签订到期截止日期");
            return;
        }


        // Shown only after every check has passed, so none of the early returns above can leave a
        // dialog open.
        showProgressDialog();

        // Selectable fields contribute their codes, while amount, period, maximum deadline and the
        // dates contribute raw trimmed text. The customer id, certificate id and name come from
        // the start extras.
        CreditApplyBody body = new CreditApplyBody();
        body.customerid = mContractCustomerId;
        body.CertID = mCertId;
        body.customername = mCertName;
        body.Businesssum = lendAmount;
        body.TERMMONTH = lendPeriod;
        body.VouchType = mVouchType;
        body.OccurType = mOccurType;
        body.FLAG3 = mFlag3;
        body.IsSunCre = mIsSunCre;
        body.IsOnEq = mIsOnEq;
        body.IsAgr = mIsAgr;
        body.VOUCHFLAG = mVouchFlag;
        body.CREDITCYCLE = mIsCycle;
        body.IsSign = mIsSign;
        body.ConControl = mConControl;
        body.VCVouchFlag = mIsVcVouchFlag;
        body.LimitIndustryFlag = mIsLimitIndustryFlag;
        body.FirstDeadline = firstDeadline;
        body.LastDeadline = lastDeadline;
        body.PayDeadline = payDeadline;
        body.MaxDeadline = maxDeadline;

        // The request goes through ObservableDecorator.decorate before subscribing. The dialog is
        // dismissed in both onCompleted and onNext, so either callback alone closes it.
        ObservableDecorator.decorate(RequestClient.get().submitV8CreditApply(body)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();

                // The cast assumes the stream delivers a StringResult; any other type throws
                // ClassCastException here.
                StringResult ret = (StringResult) o;

                if (ret != null) {
                    // Success closes the editor. A login-required result opens the login screen
                    // and also closes this one, discarding the entered form. Any other failure
                    // keeps the form open and shows the server's description.
                    if (ret.isSuccess()) {
                        showToast("已提交");
                        finish();
                    } else if (ret.needLogin()) {
                        LoginV8Activity.start(activity);
                        finish();
                    } else {
                        showToast(ret.getDesc());
                    }
                } else {
                    showToast(ApiSubcriber.MSG_ERROR);
                }
            }
        });
    }

    /**
     * Opens a date picker seeded from the text already in dateText and writes the chosen date back
     * to it. The seed text must be three integers separated by "/" in year, month, day order:
     * fewer parts throw ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    private void onPickDate(final TextView dateText) {

        String dateString = dateText.getText().toString();

        // Fallback used only when the field is empty; it is then split on "/" in the same way as
        // shown text.
        if (TextUtils.isEmpty(dateString))
            dateString = DateUtils.getMonth2(1);

        String[] parts = dateString.split("/");

        int year = Integer.parseInt(parts[0]);
        // The month in the text is 1-based while DatePickerDialog counts from 0, hence month - 1
        // below; for example, a middle part of 3 seeds picker month 2.
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);

        // The listener's year, month and dayOfMonth parameters shadow the locals above and hold
        // the picked values.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker month is 0-based, so it is raised by one before the "year-month-day"
                // string is built; for example, picker month 2 gives month 3. DateUtils then
                // parses and reformats that string.
                String dateString = DateUtils.formatDate(DateUtils.getString2Date(year + "-" + (month + 1) + "-" + dayOfMonth));

                // Any dashes become slashes so the next onPickDate on this field can split the
                // text again.
                dateText.setText(dateString.replaceAll("-", "/"));
            }
        }, year, month - 1, day);

        dialog.show();
    }

}
