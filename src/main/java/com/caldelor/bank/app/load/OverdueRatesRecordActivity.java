/*
 * Lets a user record a collection attempt for one overdue interest item passed in the start
 * intent. init shows the item's loan details and seeds a request body with the item's ids, the
 * logged-in user and default choices. Taps on the form fields then edit that same body through
 * wheel pickers, a date picker or InputActivity results. Submitting checks that the repayment
 * source is filled, sends the body, and on success shows a dialog that closes the screen. Back
 * always asks for confirmation before leaving.
 */
package com.caldelor.bank.app.load;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.InputActivity;
import com.caldelor.bank.app.load.entity.OverdueRates;
import com.caldelor.bank.app.load.entity.OverdueRatesRecordInsertBody;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.BankCardUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.wheel.WheelView;

/**
 * 利息逾期催收登记
 */
public class OverdueRatesRecordActivity extends BankBaseActivity {

    /**
     * init reads the item back under the same "overdueRates" key with getSerializableExtra.
     */
    public static void start(Activity activity, OverdueRates overdueRates) {
        Intent intent = new Intent(activity, OverdueRatesRecordActivity.class);
        intent.putExtra("overdueRates", overdueRates);
        activity.startActivity(intent);
    }

    @BindView(R.id.custNameText)
    TextView custNameText;
    @BindView(R.id.custNoText)
    TextView custNoText;
    @BindView(R.id.zhText)
    TextView zhText;
    @BindView(R.id.dkjeText)
    TextView dkjeText;
    @BindView(R.id.dkyeText)
    TextView dkyeText;
    @BindView(R.id.dqrqText)
    TextView dqrqText;
    @BindView(R.id.loanInfoLayout)
    View loanInfoLayout;
    @BindView(R.id.csfsText)
    TextView csfsText;
    @BindView(R.id.hklyText)
    TextView hklyText;
    @BindView(R.id.isfxText)
    TextView isfxText;
    @BindView(R.id.bzText)
    TextView bzText;
    @BindView(R.id.hkDateText)
    TextView hkDateText;

    /**
     * Built once in init and changed by every picker and result handler; its contents are what the
     * submit button sends.
     */
    private OverdueRatesRecordInsertBody insertBody;
    private OverdueRates overdueRates;

    /**
     * Loaded when the activity object is constructed, before onCreate; the defaults and the
     * pickers index into these arrays.
     */
    private String[] loanMaturityModeArrays = ResUtils.getStringArray(R.array.loan_maturity_mode);
    private String[] isArrays = ResUtils.getStringArray(R.array.isArrays);
    /**
     * The request codes let onActivityResult tell which InputActivity reply carries the repayment
     * source and which carries the other notes.
     */
    private static final int REQUEST_EDIT_HKLY = 1011;
    private static final int REQUEST_EDIT_BZ = 1012;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_rates_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("贷款信息", true)
                .setRightText("提交")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        insertOverdueRatesRecordRequest();
                    }
                });
        // Must exist before setData runs, because setData writes the defaults into it; if the
        // intent carries no item, the body stays unfilled.
        insertBody = new OverdueRatesRecordInsertBody();

        overdueRates = (OverdueRates) getIntent().getSerializableExtra("overdueRates");
        setData(overdueRates);
    }

    private void setData(OverdueRates overdueRates) {
        if (overdueRates != null) {
            custNameText.setText(StringUtils.getString(overdueRates.CUSTNAME));
            custNoText.setText(StringUtils.getHideIDNumber(overdueRates.CERTNO));
            zhText.setText(BankCardUtils.getShotBankCard(overdueRates.ZH));
            dkjeText.setText(NumberUtils.doubleValue(overdueRates.DKJE) + "元");
            dkyeText.setText(NumberUtils.doubleValue(overdueRates.DKYE) + "元");
            dqrqText.setText(DateUtils.addSplitline(overdueRates.DQRQ));

            insertBody.ID = overdueRates.ID;
            insertBody.ZH = overdueRates.ZH;

            User user = SharedData.get().getLoginUser();
            if (user != null) {
                insertBody.XM = user.getName();
                insertBody.YGH = user.getUserId();
            }

            // The defaults match the first entry shown: mode code "1" for
            // loanMaturityModeArrays[0] and "0" for isArrays[0], the same mapping the pickers use
            // below.
            insertBody.CSFS = String.valueOf(1);
            csfsText.setText(loanMaturityModeArrays[0]);

            insertBody.ISFY = String.valueOf(0);
            isfxText.setText(isArrays[0]);

            // The same string is stored and shown, and onPickDate expects this form, which it
            // splits on "-" into year, month and day.
            String hkDate = DateUtils.getMonth2(1);
            insertBody.HK_DATE = hkDate;
            hkDateText.setText(hkDate);
        }
    }

    @OnClick({R.id.loanInfoTitle, R.id.isfxText, R.id.csfsText, R.id.hklyText, R.id.bzText, R.id.hkDateText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.loanInfoTitle:
                // Tapping the title folds or unfolds the loan detail section.
                if (loanInfoLayout.getVisibility() == View.VISIBLE) {
                    loanInfoLayout.setVisibility(View.GONE);
                } else {
                    loanInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.isfxText:
                selectWheel(isArrays, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        insertBody.ISFY = String.valueOf(position);
                        isfxText.setText(text);
                    }
                });
                break;
            case R.id.csfsText:
                selectWheel(loanMaturityModeArrays, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String text) {
                        // Unlike ISFY, which stores the zero-based index, CSFS is one-based: the
                        // first mode gives "1" and the third gives "3".
                        insertBody.CSFS = String.valueOf(position + 1);
                        csfsText.setText(text);
                    }
                });
                break;
            case R.id.hklyText:
                InputActivity.start(this, "输入还款来源", "请输入还款来源", "", REQUEST_EDIT_HKLY);
                break;
            case R.id.bzText:
                InputActivity.start(this, "输入其他说明", "请输入其他说明", "", REQUEST_EDIT_BZ);
                break;
            case R.id.hkDateText:
                onPickDate(null);
                break;
        }
    }

    private void onPickDate(String oldDate) {
        // The tap handler passes null, so the picker always opens at the date
        // DateUtils.getMonth2(1) returns rather than at the last one chosen.
        if (TextUtils.isEmpty(oldDate)) {
            oldDate = DateUtils.getMonth2(1);
        }
        String[] dates = oldDate.split("-");
        // Parsing assumes three numeric parts; any other form throws NumberFormatException or
        // ArrayIndexOutOfBoundsException.
        int year = Integer.parseInt(dates[0]);
        int month = Integer.parseInt(dates[1]);
        int day = Integer.parseInt(dates[2]);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int pickedYear, int monthOfYear, int dayOfMonth) {
                // DatePickerDialog months are zero-based: a picked index of 2 becomes month 3
                // here, which is why month - 1 is passed when the dialog opens. The string is
                // parsed and then formatted again so it takes the form DateUtils produces.
                String dateStr = DateUtils.formatDate(DateUtils.getString2Date(pickedYear + "-" + (monthOfYear + 1) + "-" + dayOfMonth));
                insertBody.HK_DATE = dateStr;
                hkDateText.setText(dateStr);
            }
        }, year, month - 1, day);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results are handled; a cancelled InputActivity leaves the previous text
        // and body value.
        if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_HKLY) {
            if (insertBody != null) {
                String content = data.getStringExtra("content");
                insertBody.HK_LY = content;
                hklyText.setText(content);
            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_BZ) {
            if (insertBody != null) {
                String content = data.getStringExtra("content");
                insertBody.BZ = content;
                bzText.setText(content);
            }
        }
    }

    private void insertOverdueRatesRecordRequest() {
        // The repayment source is the only required field; the other fields either have defaults
        // or may stay empty.
        if (TextUtils.isEmpty(insertBody.HK_LY)) {
            showToast("请输入还款来源");
            return;
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().insertOverdueRatesRecord(insertBody))
                .subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult result) {
                // The progress dialog is dismissed both here and in onCompleted, so it closes on
                // success before the prompt appears.
                dismissProgressDialog();
                showRecordSuccessDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void showRecordSuccessDialog() {
        // The dialog has one button, and finish runs only when it reports confirm.
        new PromptDialog(this, "催收登记成功！", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                finish();
            }
        })
                .setSingleButton("确定")
                .setTitle("提示")
                .show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only through finish after the
        // user confirms.
        new PromptDialog(OverdueRatesRecordActivity.this, "确定放弃催收登记吗？", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                finish();
            }
        })
                .setNegativeButton("取消")
                .setPositiveButton("确定")
                .setTitle("提示")
                .show();
    }
}
