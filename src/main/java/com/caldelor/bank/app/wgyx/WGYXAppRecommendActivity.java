/*
 * Shows a download hint and an icon for one of three apps, chosen by the integer passed to start.
 * start puts the type in the intent, and initView reads it back after the views are bound and sets
 * the matching text and image.
 */
package com.caldelor.bank.app.wgyx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.base.BankBaseActivity;

/**
 * App推广
 */
public class WGYXAppRecommendActivity extends BankBaseActivity {

    /**
     * These three values are the only ones that initView maps to a hint and an icon.
     */
    public static final int APP_TYPE_CALDELOR = 1;
    public static final int APP_TYPE_JSNX = 2;
    public static final int APP_TYPE_EASY_PAY = 3;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, WGYXAppRecommendActivity.class);
        intent.putExtra("APP_TYPE", type);
        activity.startActivity(intent);
    }

    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.imgIcon)
    ImageView imgIcon;

    private int appType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wgyx_app_recommend);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initBackTitle("APP推广", true);

        // A missing extra falls back to APP_TYPE_CALDELOR. A value outside 1 to 3 matches no
        // branch, so the hint and the icon keep whatever the layout gives them. For example, type
        // 2 shows the JSNX hint and the JSNX icon.
        appType = getIntent().getIntExtra("APP_TYPE", APP_TYPE_CALDELOR);
        if(appType == APP_TYPE_CALDELOR) {
            tvHint.setText("请扫描二维码下载示例银行app");
            imgIcon.setImageResource(R.drawable.icon_product_app_caldelor);
        } else if(appType == APP_TYPE_JSNX) {
            tvHint.setText("请扫描二维码下载江苏农信app");
            imgIcon.setImageResource(R.drawable.icon_product_app_jsnx);
        } else if(appType == APP_TYPE_EASY_PAY) {
            tvHint.setText("请扫描二维码下载农商行收银宝app");
            imgIcon.setImageResource(R.drawable.icon_product_app_easy_pay);
        }

    }
}
