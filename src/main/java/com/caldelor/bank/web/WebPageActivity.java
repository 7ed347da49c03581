package com.caldelor.bank.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.base.BankBaseActivity;

/**
 * 网页浏览（首页轮播图详情等）
 */
public class WebPageActivity extends BankBaseActivity {

    private TBSWebView webView;

    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        webView = findViewById(R.id.x5WebView);
        initBackTitle(getIntent().getStringExtra("title"), true)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
