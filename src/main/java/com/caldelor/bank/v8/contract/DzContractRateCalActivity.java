/*
 * A confirmation page for a new electronic contract. It shows the rate values from the
 * LoanRateCalBody passed to start, and on the submit tap sends that same body to the server. A
 * success reply posts NotifyEvent 401 with the customer's CertID, which DzContractListActivity
 * uses to rerun its search, and then this page closes. The submitting flag stops a second request
 * from starting while one is in flight.
 */
package com.caldelor.bank.v8.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.LoanRateCalBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 电子合同申请利率确认 页
 */
public class DzContractRateCalActivity extends BankBaseActivity {
    @BindView(R.id.zzllText)
    TextView zzllText;
    @BindView(R.id.rjckyeText)
    TextView rjckyeText;
    @BindView(R.id.rjdkyeText)
    TextView rjdkyeText;
    @BindView(R.id.lrpyjText)
    TextView lrpyjText;
    @BindView(R.id.zjdText)
    TextView zjdText;
    @BindView(R.id.scbjlvText)
    TextView scbjlvText;

    /**
     * Set true on the submit tap, and back to false in onNext or onError, so another submit is
     * possible after any reply or failure.
     */
    private boolean submitting;

    public static void start(Activity activity, LoanRateCalBody item) {
        Intent it = new Intent(activity, DzContractRateCalActivity.class);
        it.putExtra("item", item);
        activity.startActivity(it);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v8_dz_contract_rate_cal);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("电子合同申请确认", true);

        // Declared final so the click listener can use it. If the extra is missing, setData clears
        // the result text and the submit tap does nothing.
        final LoanRateCalBody mLoanRateCalBody = (LoanRateCalBody) getIntent().getSerializableExtra("item");

        setData(mLoanRateCalBody);

        findViewById(R.id.submitText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLoanRateCalBody != null && !submitting) {
                    submitting = true;
                    submitNewContractApply(mLoanRateCalBody);
                }
            }
        });
    }

    /**
     * Each field of the body fills one text view. zzll is shown apart from the others, and it is
     * the only view cleared when there is no body.
     */
    private void setData(LoanRateCalBody item) {
        if (item != null) {
            rjckyeText.setText(StringUtils.getString(item.ckye));
            rjdkyeText.setText(StringUtils.getString(item.dkye));
            lrpyjText.setText(StringUtils.getString(item.lpryj));
            zjdText.setText(StringUtils.getString(item.lprfloat));
            scbjlvText.setText(StringUtils.getString(item.jzll));

            zzllText.setText(StringUtils.getString(item.zzll));
        } else {
            zzllText.setText("");
        }
    }

    /**
     * 提交电子合同申请
     */
    private void submitNewContractApply(final LoanRateCalBody item) {
        // No progress dialog is shown before this request; submitting blocks a second tap until
        // the reply or the error arrives.
        ObservableDecorator.decorate(RequestClient.get().submitNewContractApply(item)).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The flag is reset before the base error handling, so the user can tap submit
                // again after a network failure.
                submitting = false;
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                submitting = false;
                dismissProgressDialog();

                final StringResult result = (StringResult) o;
                if (result != null) {
                    if (result.isSuccess()) {
                        showToast("提交成功");

                        // Code 401 and the "id" key must match the values
                        // DzContractListActivity.onNotifyEvent reads.
                        NotifyEvent event = new NotifyEvent(401);

                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.CertID);
                        event.setData(bundle);
                        EventBus.getDefault().post(event);

                        // The event is posted before finish, so the list screen gets the CertID
                        // while this page closes.
                        finish();
                    } else {
                        // An expired session sends the user to login and drops this page. The
                        // submission is not retried.
                        if (result.needLogin()) {
                            LoginV8Activity.start(activity);
                            finish();
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                } else {
                    showToast(ApiSubcriber.MSG_ERROR);
                }
            }
        });
    }
}
