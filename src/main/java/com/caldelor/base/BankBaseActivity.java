package com.caldelor.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caldelor.bank.R;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.view.TitleBuilder;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;

/**
 * Base of the app's screens: title bar, toasts, progress and tip dialogs, the wheel picker, and
 * EventBus registration for the subclasses' onNotifyEvent subscribers.
 */
public class BankBaseActivity extends BaseActivity {

    public static final String MSG_ERROR = ApiSubcriber.MSG_ERROR;

    protected final String TAG = getClass().getSimpleName();
    protected BankBaseActivity activity;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected TitleBuilder titleBuilder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Default subscriber, so that a screen without one can still register. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }

    public TitleBuilder initBackTitle(String title, boolean back) {
        return initBackTitle(title, back ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } : null);
    }

    public TitleBuilder initBackTitle(String title, View.OnClickListener backListener) {
        titleBuilder = new TitleBuilder(this).setMiddleText(title);
        if (backListener != null) {
            titleBuilder.setLeftImage(R.drawable.ic_fanhui, backListener);
        }
        return titleBuilder;
    }

    public void showToast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(cancelable, "加载中...");
    }

    public void showProgressDialog(final boolean cancelable, final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(BankBaseActivity.this);
                }
                progressDialog.setCancelable(cancelable);
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
        });
    }

    public void dismissProgressDialog() {
        dismissProgressDialog(0);
    }

    public void dismissProgressDialog(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, delayMillis);
    }

    public void showTipDialog(String msg) {
        showTipDialog(msg, "确定");
    }

    public void showTipDialog(String msg, String button) {
        showTipDialog(msg, button, null);
    }

    public void showTipDialog(final String msg, final String button, final PromptDialog.OnCloseListener listener) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    new PromptDialog(BankBaseActivity.this, msg, button, listener).show();
                }
            }
        });
    }

    public void selectWheel(String[] items, final WheelView.OnItemSelectedListener listener) {
        final BottomDialog dialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        final WheelView wheelView = new WheelView(this);
        wheelView.setItems(Arrays.asList(items));
        TextView confirm = new TextView(this);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 30, 0, 30);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onItemSelected(wheelView.getSelectedIndex(), wheelView.getSelectedItem());
            }
        });
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        content.addView(confirm);
        content.addView(wheelView);
        dialog.setContentView(content);
        dialog.show();
    }

    public void setTextValue(int viewId, String value) {
        View view = findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(value == null ? "" : value);
        }
    }
}
