package com.caldelor.base;

import com.caldelor.common.BaseApplication;
import com.caldelor.core.LocationService;

/**
 * The app's Application: shared services the screens reach statically.
 */
public class BankApplication extends BaseApplication {

    public static LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        locationService = new LocationService(getApplicationContext());
    }
}
