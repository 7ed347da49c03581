package com.priderex.caesar.sdk.dload;

import android.content.Context;

/**
 * The loaded work of DynamicSdkService, called from its lifecycle.
 */
public interface PriderexServiceInter {

    void onCreate(Context context);

    void onStartCommand();

    void onDestroy();
}
