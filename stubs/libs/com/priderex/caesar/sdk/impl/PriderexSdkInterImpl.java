// Stand-in for the vendor's device-id SDK implementation (com.priderex.caesar.sdk.impl.PriderexSdkInterImpl), which
// PriderexDloadController loads at run time from priderex-did-dex-v<version>.jar; the vendor's jar can't be had.
// The device id is the SHA-256 of the device's own values (ANDROID_ID, maker, model, build fingerprint), the app's
// package and appId, and the session id, handed to the callback with status 200. Tracked events are kept in memory
// and written to the log (no DID server is reached); textFilter has no keyword list, so the text comes back as it is.
package com.priderex.caesar.sdk.impl;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.priderex.caesar.sdk.EnumAccount;
import com.priderex.caesar.sdk.EnumUploadPolicy;
import com.priderex.caesar.sdk.PriderexBaseContext;
import com.priderex.caesar.sdk.PriderexDidCallback;
import com.priderex.caesar.sdk.PriderexDidMessage;
import com.priderex.caesar.sdk.dload.PriderexDloadController;
import com.priderex.caesar.sdk.dload.PriderexSdkInter;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriderexSdkInterImpl implements PriderexSdkInter {

    private static final String TAG = "payegislog";

    private String channel;
    private String deviceId;
    private String account;
    private EnumAccount accountType;
    private EnumUploadPolicy uploadPolicy = EnumUploadPolicy.STAT_POLICY_DEFAULT;
    private boolean debug;
    private int batchCount;
    private long interval;
    boolean bgTry, needDynamicData, needHotUpdate, needMonitor;
    private final Map<String, Long> begun = new HashMap<>();
    final List<String> events = new ArrayList<>();

    @Override
    public void init(Application application, String appKey, String businessNo, String channel, int initVersion) {
        this.channel = channel;
    }

    private void track(String event, Object value, Map tag) {
        String line = event + "=" + value + (tag == null ? "" : " " + tag) + (account == null ? "" : " account=" + account + "/" + accountType);
        events.add(line);
        if (debug || uploadPolicy == EnumUploadPolicy.STAT_POLICY_REALTIME || batchCount > 0 && events.size() % batchCount == 0) {
            Log.i(TAG, line);
        }
    }

    @Override
    public void trackPageViewBegin(Context applicationContext) {
        trackPageViewBegin(applicationContext.getClass().getSimpleName());
    }

    @Override
    public void trackPageViewBegin(String pageNmae) {
        trackCustomEventBegin("page:" + pageNmae, null);
    }

    @Override
    public void trackPageViewEnd(Context applicationContext) {
        trackPageViewEnd(applicationContext.getClass().getSimpleName());
    }

    @Override
    public void trackPageViewEnd(String pageNmae) {
        trackCustomEventEnd("page:" + pageNmae, null);
    }

    @Override
    public void setAccount(String accountId, EnumAccount accountType) {
        this.account = accountId;
        this.accountType = accountType;
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        debug = isDebug;
    }

    @Override
    public void setBatchEventCount(int size) {
        batchCount = size;
    }

    @Override
    public void setApplicationInterval(long time) {
        interval = time;
    }

    @Override
    public void trackApplicationBegin() {
        trackCustomEventBegin("application", null);
    }

    @Override
    public void trackApplicationEnd() {
        trackCustomEventEnd("application", null);
    }

    @Override
    public void trackCustomEvent(String baseEvent, Map tag) {
        track(baseEvent, 1, tag);
    }

    @Override
    public void trackCustomEventBegin(String baseEvent, Map tag) {
        begun.put(baseEvent, System.currentTimeMillis());
    }

    @Override
    public void trackCustomEventEnd(String baseEvent, Map tag) {
        Long start = begun.remove(baseEvent);
        if (start != null) {
            track(baseEvent, (System.currentTimeMillis() - start) + "ms", tag);
        }
    }

    @Override
    public void trackCustomKeyValueEventDuration(long beginTime, String baseEvent, Map tag) {
        track(baseEvent, beginTime, tag);
    }

    /** 0 for a plain device; 50 each for an attached debugger and an emulator build. */
    @Override
    public String getScore() {
        int score = Debug.isDebuggerConnected() ? 50 : 0;
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        if (fingerprint.contains("generic") || fingerprint.contains("emulator") || fingerprint.contains("robolectric")) {
            score += 50;
        }
        return String.valueOf(score);
    }

    @Override
    public String getVersion() {
        return PriderexDloadController.getCurrentVersion();
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public void getDeviceId(PriderexBaseContext priderexBaseContext, PriderexDidCallback callback) {
        generateDeviceId(priderexBaseContext, priderexBaseContext.getSessionId(), callback);
    }

    @Override
    public void generateDeviceId(PriderexBaseContext priderexBaseContext, String accountId, PriderexDidCallback callback) {
        priderexBaseContext.setSessionId(accountId);
        Context context = priderexBaseContext.getContext();
        PriderexDidMessage message = new PriderexDidMessage();
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String source = androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT + "|"
                    + context.getPackageName() + "|" + priderexBaseContext.getAppId() + "|" + accountId;
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            deviceId = hex.toString();
            track("deviceId:" + priderexBaseContext.getTag(), priderexBaseContext.getBusinessNo(), null);
            message.setStatus(200);
            message.setMessage(accountId);
            message.setDeviceId(deviceId);
        } catch (Exception e) {
            message.setStatus(202);
            message.setMessage(e.toString());
        }
        if (callback != null) {
            if (message.getStatus() == 200) {
                callback.actionSucceed(message);
            } else {
                callback.actionFailed(message);
            }
        }
    }

    /** The page can read the device id: window.PriderexDid.getDeviceId(). */
    @Override
    public void setWebview(final PriderexBaseContext priderexBaseContext, WebView client) {
        client.getSettings().setJavaScriptEnabled(true);
        client.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String getDeviceId() {
                if (deviceId == null) {
                    generateDeviceId(priderexBaseContext, priderexBaseContext.getSessionId(), null);
                }
                return deviceId;
            }
        }, "PriderexDid");
    }

    @Override
    public void setNeedDynamicData(boolean needDynamicData) {
        this.needDynamicData = needDynamicData;
    }

    @Override
    public void setBgTry(boolean bgTry) {
        this.bgTry = bgTry;
    }

    @Override
    public void setNeedHotUpdate(boolean needHotUpdate) {
        this.needHotUpdate = needHotUpdate;
    }

    @Override
    public void setNeedMonitor(boolean needMonitor) {
        this.needMonitor = needMonitor;
    }

    @Override
    public void onKillProcess() {
        trackApplicationEnd();
        destroy();
    }

    @Override
    public void textFilter(String text, PriderexDidCallback callback) {
        PriderexDidMessage message = new PriderexDidMessage();
        message.setStatus(200);
        message.setMessage(text);
        callback.actionSucceed(message);
    }

    @Override
    public void destroy() {
        begun.clear();
        events.clear();
    }

    @Override
    public void setUploadPolicy(EnumUploadPolicy enumUploadPolicy) {
        uploadPolicy = enumUploadPolicy;
    }

    @Override
    public String getChannel(Context context) {
        return channel == null ? "" : channel;
    }
}
