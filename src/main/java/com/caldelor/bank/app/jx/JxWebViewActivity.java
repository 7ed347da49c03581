/*
 * Shows a menu entry's web page in a TBSWebView. The page URL carries the stored file-system token
 * and the logged-in user's identifying fields as query parameters. start() packs the AppInfo under
 * the "MENU_CODE" extra, and init() reads it back after the views are bound. Both the title-bar
 * back button and the system back key step back through the web view's history first. They close
 * the activity only when there is no page to return to.
 */
package com.caldelor.bank.app.jx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.login.entity.JdFileToken;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.main.entity.AppInfo;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.data.SharedData;

public class JxWebViewActivity extends BankBaseActivity {

    @BindView(R.id.x5WebView)
    TBSWebView webView;

    private String url;

    private AppInfo menuInfo;

    /**
     * AppInfo travels as a Serializable extra, and init() expects it under the same "MENU_CODE"
     * key.
     */
    public static void start(Activity activity, AppInfo menuInfo) {
        Intent intent = new Intent(activity, JxWebViewActivity.class);
        intent.putExtra("MENU_CODE", menuInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_doc_view);
        // Binding must come before init(), because init() uses webView and would otherwise see
        // null.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Assumes the activity was launched through start(); menuInfo.MENU_NAME is read on the
        // next line.
        menuInfo = (AppInfo) getIntent().getSerializableExtra("MENU_CODE");
        initBackTitle(menuInfo.MENU_NAME, true)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });
        // 文件系统的token
        JdFileToken jdFileToken = SharedData.get().getJdFileToken();
        // With no stored token the parameter is sent empty, as in "&TOKEN=&XM=...".
        String token = "";
        if (jdFileToken != null) {
            token = jdFileToken.access_token;
        }
        // Assumes a user is logged in and has user info.
        User loginUser = SharedData.get().getLoginUser();
        String XM = loginUser.getUserInfo().XM;
        String YGH = loginUser.getUserInfo().YGH;
        String JGM = loginUser.getUserInfo().JGM;
        // Parameters are joined with "&", so MENU_URL must already contain "?". For example,
        // "p?a=1" becomes "p?a=1&MENU_CODE=C&TOKEN=T&XM=...&YGH=...&JGM=...", with each value
        // appended as-is.
        webView.loadUrl(menuInfo.MENU_URL + "&MENU_CODE=" + menuInfo.MENU_CODE+"&TOKEN="+ token+"&XM="
                + XM+"&YGH="+YGH+"&JGM="+JGM);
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
