// Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient). No positioning service here:
// start() hands each registered listener one fix from system properties "stub.location.lat",
// "stub.location.lng" and "stub.location.addr"; without a valid lat/lng the fix has locType TypeServerError.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        BDLocation location;
        try {
            location = new BDLocation(Double.parseDouble(System.getProperty("stub.location.lat")),
                    Double.parseDouble(System.getProperty("stub.location.lng")),
                    System.getProperty("stub.location.addr"), BDLocation.TypeGpsLocation);
        } catch (RuntimeException e) {
            location = new BDLocation(0, 0, null, BDLocation.TypeServerError);
        }
        // A copy: listeners may unregister or stop the client while being called.
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    public void stop() {
    }
}
