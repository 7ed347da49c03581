package com.caldelor.bank.app.sms;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.caldelor.bank.app.sms.entity.SmsCodeBody;
import com.caldelor.bank.app.sms.entity.SmsCodeData;
import com.caldelor.bank.app.sms.entity.SmsCodeResult;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

/**
 * 短信验证码：请求发送、按钮倒计时、校验输入的验证码
 */
public class SMSCodeVerify {

    private static final long COUNT_DOWN = 60 * 1000;

    private final String phone;
    private final String suffixText;
    private final TextView button;
    private final CharSequence buttonText;
    private CountDownTimer timer;
    private String code;

    public interface VerifyCallback {
        void onVerify(boolean ret, String desc);
    }

    public SMSCodeVerify(String phone, String suffixText, TextView button) {
        this.phone = phone;
        this.suffixText = suffixText;
        this.button = button;
        this.buttonText = button.getText();
    }

    public void request() {
        button.setEnabled(false);
        SmsCodeBody body = new SmsCodeBody();
        body.PHONE = phone;
        ObservableDecorator.decorate(RequestClient.get().generateSmsCode(body))
                .subscribe(new ApiSubcriber<SmsCodeResult>() {
                    @Override
                    public void onResult(SmsCodeResult result) {
                        SmsCodeData data = result.getData();
                        if (data != null && data.isSuccess() && data.getData() != null) {
                            code = data.getData().CODE;
                            startCountDown();
                        } else {
                            reset();
                            toast(data != null ? data.getDesc() : result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // 未拿到验证码（失败或网络错误）时恢复按钮
                        if (code == null) {
                            reset();
                        }
                    }
                });
    }

    public void verify(String input, VerifyCallback callback) {
        if (TextUtils.isEmpty(code)) {
            callback.onVerify(false, "请先获取短信验证码");
        } else if (code.equals(input)) {
            callback.onVerify(true, "");
        } else {
            callback.onVerify(false, "短信验证码不正确");
        }
    }

    public void reset() {
        destroy();
        code = null;
        button.setEnabled(true);
        button.setText(buttonText);
    }

    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startCountDown() {
        destroy();
        timer = new CountDownTimer(COUNT_DOWN, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished / 1000) + suffixText);
            }

            @Override
            public void onFinish() {
                timer = null;
                button.setEnabled(true);
                button.setText(buttonText);
            }
        };
        timer.start();
    }

    private void toast(String msg) {
        Toast.makeText(button.getContext(), TextUtils.isEmpty(msg) ? "验证码发送失败" : msg, Toast.LENGTH_SHORT).show();
    }
}
