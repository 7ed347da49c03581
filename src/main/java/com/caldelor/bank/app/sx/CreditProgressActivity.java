/*
 * Shows a screen with a back title and a bound progressText. start launches it with no extras, and
 * nothing here writes to progressText. Binding runs after setContentView, because the views exist
 * only then.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

/**
 * 授信进度
 */
public class CreditProgressActivity extends BankBaseActivity {

    @BindView(R.id.progressText)
    TextView progressText;

    public static void start(Activity activity) {
        final Intent intent = new Intent(activity, CreditProgressActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_progress);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("授信进度", true);
    }
}
