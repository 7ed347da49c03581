package com.caldelor.base;

import com.caldelor.common.BaseApplication;
import com.caldelor.core.LocationService;
import com.liulishuo.okdownload.OkDownload;

/**
 * The app's Application: shared services the screens reach statically.
 */
public class BankApplication extends BaseApplication {

    public static LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        locationService = new LocationService(getApplicationContext());
        // okdownload's own provider is not merged into the manifest, so it is set up here
        OkDownload.setSingletonInstance(new OkDownload.Builder(this).build());
    }
}
