/*
 * Shows a web page in a TBSWebView, with the title and address read from the intent extras that
 * start puts in. Both the title bar's left button and the system back key step back through the
 * page history and close the screen only when there is no history left. The page can also close
 * the screen by calling callAndroid on the object registered under the name "android".
 */
package com.caldelor.bank.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.view.TBSWebView;
import com.caldelor.base.BankBaseActivity;

public class ServiceCodeWebActivity extends BankBaseActivity {

    @BindView(R.id.x5WebView)
    TBSWebView webView;

    /**
     * Activity跳转
     * @param activity
     * @param title
     * @param url
     */
    public static void start(Activity activity, String title, String url){
        // The extra keys "title" and "url" must match the ones init reads back.
        Intent it = new Intent(activity, ServiceCodeWebActivity.class);
        it.putExtra("title", title);
        it.putExtra("url", url);

        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_code_web);

        ButterKnife.bind(this);
        init();
    }

    private void init(){
        initBackTitle(getIntent().getStringExtra("title"), true)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //是否可以后退
                        if(webView.canGoBack()) {
                            //后退
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                });

        String url = getIntent().getStringExtra("url");

        // Registered before loadUrl because an added JavaScript object only appears in pages
        // loaded after it is added.
        webView.addJavascriptInterface(new WebAppInterface(this), "android");
        webView.loadUrl(url);
    }

    /**
     * Replaces the default back handling with the same rule as the title bar's left button.
     */
    @Override
    public void onBackPressed() {
        //是否可以后退
        if(webView.canGoBack()) {
            //后退
            webView.goBack();
        } else {
            finish();
        }
    }

    public class WebAppInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /** Called from the web page to close this screen */
        @JavascriptInterface
        public void callAndroid() {
            ServiceCodeWebActivity.this.finish();
        }
    }
}
