/*
 * Shows one day's deposit and loan performance figures for the signed-in user and lets them pick
 * another day. Opening the screen sends one query with an empty date. Tapping the title opens a
 * date picker; the chosen date is stored in dateVal and sent with a new query. Each query carries
 * the user's YGH and JGM plus dateVal, and a successful reply fills two blocks of text views
 * through setData and setViewText. Failed replies only show a toast, so figures from an earlier
 * query stay on screen.
 */
package com.caldelor.bank.app.perf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.perf.entity.PerformanceData;
import com.caldelor.bank.app.perf.entity.PerformanceLoanDaily;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.bank.app.perf.entity.PerformanceResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * 存贷实绩
 */
public class MyPerformanceLoanActivity extends BankBaseActivity {
    /**
     * Empty until the user picks a date, so the first query goes out with an empty RQ. After a
     * pick it holds the DateUtils.formatDate form, which is sent and also seeds the next picker.
     */
    private String dateVal = "";

    public static void start(Activity context) {
        Intent starter = new Intent(context, MyPerformanceLoanActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_my_loan);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("存贷实绩", true);
        // The title's middle text acts as the date button, and passing dateVal makes the picker
        // open on the last chosen day.
        findViewById(R.id.middleTv).setOnClickListener(v -> onPickDate(dateVal));

        doGetPerformanceLoanDailyRequest();
    }

    private void onPickDate(String dateStr) {
        // The string must be three "-"-separated numbers (year, month, day), because each part
        // goes through Integer.parseInt. Before any pick, the picker starts from
        // DateUtils.getYesterdayDate instead.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = DateUtils.getYesterdayDate();
        }
        String[] arr = dateStr.split("-");
        int y = Integer.parseInt(arr[0]);
        int m = Integer.parseInt(arr[1]);
        int d = Integer.parseInt(arr[2]);
        // DatePickerDialog counts months from 0, so the parsed month is decremented before it is
        // passed in: a stored month of 5 opens the picker on index 4.
        DatePickerDialog pickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month,int dayOfMonth) {
                // The picker's month is shifted back, so index 4 becomes 5, and the unpadded
                // string is reparsed and reformatted by DateUtils before it is stored.
                String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                dateVal = DateUtils.formatDate(DateUtils.getString2Date(dateStr));
                // The chosen date shows at once; setData later replaces it with the date in the
                // server's reply.
                titleBuilder.setMiddleText(String.format("存贷实绩%s", dateVal));
                doGetPerformanceLoanDailyRequest();
            }
        }, y, --m, d);
        pickerDialog.show();
    }

    /**
     * Only a reply with code 0 and a data block marked successful reaches setData. A "none" result
     * toasts the server text or "无查询结果~"; other failures toast the server text or MSG_ERROR. The
     * progress dialog is shown first and dismissed in each callback.
     */
    private void doGetPerformanceLoanDailyRequest() {
        showProgressDialog();
        PerformanceQueryBody requestBody = new PerformanceQueryBody();
        User user = SharedData.get().getLoginUser();
        // Without a logged-in user or user info, YGH and JGM stay unset and the request is still
        // sent.
        if (user != null && user.getUserInfo() != null) {
            requestBody.YGH = user.getUserInfo().YGH;
            requestBody.JGM = user.getUserInfo().JGM;
        }
        requestBody.RQ = dateVal;
        ObservableDecorator.decorate(RequestClient.get().getPerformanceLoanDaily(requestBody)).subscribe(new ApiSubcriber<PerformanceResult<PerformanceLoanDaily>>() {
            @Override
            public void onResult(PerformanceResult<PerformanceLoanDaily> result) {
                dismissProgressDialog();
                if (null != result) {
                    if (0 == result.getCode()) {
                        PerformanceData<PerformanceLoanDaily> listData = result.getData();
                        if (null != listData) {
                            if (listData.isSuccess()) {
                                setData(listData.getData());
                            } else if (listData.isNone()) {
                                showToast(StringUtils.getString(listData.getDesc(), "无查询结果~"));
                            } else {
                                showToast(StringUtils.getString(listData.getDesc(), MSG_ERROR));
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    } else {
                        showToast(StringUtils.getString(result.getDesc(), MSG_ERROR));
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            // The progress dialog is dismissed on this path as well.
            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                e.printStackTrace();
                showToast(MSG_ERROR);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Amounts fall back to "0.00", counts (HS fields) to "0" and rankings (PM fields) to "-". The
     * first block reads the unprefixed fields and the second the C-prefixed ones. Each block gives
     * the current value, then the change and rank against the previous day, previous month and
     * start of year. A null bean leaves every view untouched.
     */
    public void setData(PerformanceLoanDaily bean) {
        if (null != bean) {
            // The header takes the reply's RQ through DateUtils.formatZh, so it shows the server's
            // date even when the request sent an empty one.
            titleBuilder.setMiddleText(DateUtils.formatZh(StringUtils.getString(bean.RQ)));
            setViewText(R.id.dqyeText, "", StringUtils.getString(bean.DQYE, "0.00"));
            setViewText(R.id.bsryeText, "比上日：", StringUtils.getString(bean.BSRYE, "0.00"));
            setViewText(R.id.bsryepmText, "排名：", StringUtils.getString(bean.BSRPM, "-"));
            setViewText(R.id.bsyyeText, "比上月：", StringUtils.getString(bean.BSYYE, "0.00"));
            setViewText(R.id.bsyyepmText, "排名：", StringUtils.getString(bean.BSYPM, "-"));
            setViewText(R.id.bncyeText, "比年初：", StringUtils.getString(bean.BNCYE, "0.00"));
            setViewText(R.id.bncyepmText, "排名：", StringUtils.getString(bean.BNCPM, "-"));
            setViewText(R.id.rjyeText, "", StringUtils.getString(bean.DQRJYE, "0.00"));
            setViewText(R.id.bsrrjyeText, "比上日：", StringUtils.getString(bean.BSRRJYE, "0.00"));
            setViewText(R.id.bsrrjpmText, "排名：", StringUtils.getString(bean.BSRRJPM, "-"));
            setViewText(R.id.bsyrjyeText, "比上月：", StringUtils.getString(bean.BSYRJYE, "0.00"));
            setViewText(R.id.bsyrjpmText, "排名：", StringUtils.getString(bean.BSYRJPM, "-"));
            setViewText(R.id.bncrjyeText, "比年初：", StringUtils.getString(bean.BNCRJYE, "0.00"));
            setViewText(R.id.bncrjpmText, "排名：", StringUtils.getString(bean.BNCRJPM, "-"));
            setViewText(R.id.hsText, "", StringUtils.getString(bean.DQHS, "0"));
            setViewText(R.id.bsrhsText, "比上日：", StringUtils.getString(bean.BSRHS, "0"));
            setViewText(R.id.bsrhspmText, "排名：", StringUtils.getString(bean.BSRHSPM, "-"));
            setViewText(R.id.bsyhsText, "比上月：", StringUtils.getString(bean.BSYHS, "0"));
            setViewText(R.id.bsyhspmText, "排名：", StringUtils.getString(bean.BSYHSPM, "-"));
            setViewText(R.id.bnchsText, "比年初：", StringUtils.getString(bean.BNCHS, "0"));
            setViewText(R.id.bnchspmText, "排名：", StringUtils.getString(bean.BNCHSPM, "-"));

            setViewText(R.id.cdqyeText, "", StringUtils.getString(bean.CSDYE, "0.00"));
            setViewText(R.id.cbsryeText, "比上日：", StringUtils.getString(bean.CBSRYE, "0.00"));
            setViewText(R.id.cbsryepmText, "排名：", StringUtils.getString(bean.CBSRPM, "-"));
            setViewText(R.id.cbsyyeText, "比上月：", StringUtils.getString(bean.CBSYYE, "0.00"));
            setViewText(R.id.cbsyyepmText, "排名：", StringUtils.getString(bean.CBSYPM, "-"));
            setViewText(R.id.cbncyeText, "比年初：", StringUtils.getString(bean.CBNCYE, "0.00"));
            setViewText(R.id.cbncyepmText, "排名：", StringUtils.getString(bean.CBNCPM, "-"));
            setViewText(R.id.crjyeText, "", StringUtils.getString(bean.CRJYE, "0.00"));
            setViewText(R.id.cbsrrjyeText, "比上日：", StringUtils.getString(bean.CBSRRJYE, "0.00"));
            setViewText(R.id.cbsrrjpmText, "排名：", StringUtils.getString(bean.CBSRRJPM, "-"));
            setViewText(R.id.cbsyrjyeText, "比上月：", StringUtils.getString(bean.CBSYRJYE, "0.00"));
            setViewText(R.id.cbsyrjpmText, "排名：", StringUtils.getString(bean.CBSYRJPM, "-"));
            setViewText(R.id.cbncrjyeText, "比年初：", StringUtils.getString(bean.CBNCRJYE, "0.00"));
            setViewText(R.id.cbncrjpmText, "排名：", StringUtils.getString(bean.CBNCRJPM, "-"));
            setViewText(R.id.chsText, "", StringUtils.getString(bean.CDQHS, "0"));
            setViewText(R.id.cbsrhsText, "比上日：", StringUtils.getString(bean.CBSRHS, "0"));
            setViewText(R.id.cbsrhspmText, "排名：", StringUtils.getString(bean.CBSRHSPM, "-"));
            setViewText(R.id.cbsyhsText, "比上月：", StringUtils.getString(bean.CBSYHS, "0"));
            setViewText(R.id.cbsyhspmText, "排名：", StringUtils.getString(bean.CBSYHSPM, "-"));
            setViewText(R.id.cbnchsText, "比年初：", StringUtils.getString(bean.CBNCHS, "0"));
            setViewText(R.id.cbnchspmText, "排名：", StringUtils.getString(bean.CBNCHSPM, "-"));
        }
    }

    /**
     * Builds "label  value" with the value wrapped in dark grey font markup. Trim drops the two
     * leading spaces when the label is empty, so an empty label with "12.00" renders as just the
     * coloured "12.00". The id must name a TextView in this layout.
     */
    private void setViewText(int viewId, String mTitle, String mData) {
        String htmlStr = mTitle + "  " + "<font color='#222222'>" + mData + "</font>";
        TextView mTextView = (TextView) findViewById(viewId);
        mTextView.setText(Html.fromHtml(htmlStr.trim()));
    }

}
