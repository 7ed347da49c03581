package com.priderex.caesar.sdk.dload;

import android.content.Context;

/**
 * The loaded hijack monitor: follows the app's screens coming and going (detectHijackOnResume /
 * OnPause) and the lifecycle of DynamicSdkService.
 */
public interface IPaegisMonitorService {

    void setNeedMonitor(boolean needMonitor);

    void init_onResume(Context context);

    void init_onPause(Context context);

    void onCreate(Context context);

    void onStartCommand();

    void onDestroy();
}
