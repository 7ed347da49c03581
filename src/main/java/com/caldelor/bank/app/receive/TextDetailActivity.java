/*
 * Shows the string passed in the "TEXT" extra in a single text view, under a back title bar. start
 * puts the text into the intent, and init reads it back after ButterKnife has bound tvText.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

public class TextDetailActivity extends BankBaseActivity {
    @BindView(R.id.tvText)
    TextView tvText;

    /**
     * The "TEXT" key must match the key init reads.
     */
    public static void start(Activity activity, String text) {
        Intent intent = new Intent(activity, TextDetailActivity.class);
        intent.putExtra("TEXT", text);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_detail);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("文本详情", true);

        // A missing extra yields null, and the view then shows nothing.
        String text = getIntent().getStringExtra("TEXT");
        tvText.setText(text);
    }
}
