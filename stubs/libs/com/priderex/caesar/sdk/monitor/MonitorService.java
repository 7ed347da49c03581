// Stand-in for the vendor's hijack monitor (com.priderex.caesar.sdk.monitor.MonitorService), loaded by
// PriderexDloadController from the SDK jar: when a screen of the app pauses and no screen of the app resumes within
// a second, another window has taken the front, and (with monitoring on) the user is told so in a toast.
package com.priderex.caesar.sdk.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.priderex.caesar.sdk.dload.IPaegisMonitorService;

public class MonitorService implements IPaegisMonitorService {

    private static final long DELAY = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean needMonitor;
    private Runnable check;

    @Override
    public void setNeedMonitor(boolean needMonitor) {
        this.needMonitor = needMonitor;
    }

    @Override
    public void init_onResume(Context context) {
        if (check != null) {
            handler.removeCallbacks(check);
            check = null;
        }
    }

    @Override
    public void init_onPause(Context context) {
        if (!needMonitor) {
            return;
        }
        final Context app = context.getApplicationContext();
        check = new Runnable() {
            @Override
            public void run() {
                check = null;
                Toast.makeText(app, "应用已切换到后台运行，请注意是否有其他程序覆盖", Toast.LENGTH_LONG).show();
            }
        };
        handler.postDelayed(check, DELAY);
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onStartCommand() {
    }

    @Override
    public void onDestroy() {
        init_onResume(null);
    }
}
