package com.priderex.caesar.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.priderex.caesar.sdk.dload.IPaegisMonitorService;
import com.priderex.caesar.sdk.dload.PriderexDloadController;
import com.priderex.caesar.sdk.dload.PriderexServiceInter;

/**
 * 动态加载sdk后执行的逻辑
 */
public class DynamicSdkService extends Service {
    private Context context;

    PriderexServiceInter serviceInter;
    IPaegisMonitorService monitorService;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The instances are loaded once per service object; each callback below is skipped while its
     * instance is still null.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        if (serviceInter == null) {
            PriderexDloadController dloadController = PriderexDloadController.getInstance(context);
            // DynamicSdkInitListener fills serviceInter and monitorService, so the null checks
            // below see them only if loading completes inside this call.
            dloadController.loadServiceInstance(new DynamicSdkInitListener(this, dloadController));
        }
        if (serviceInter != null) {
            serviceInter.onCreate(context);
        }
        if (monitorService != null) {
            monitorService.onCreate(context);
        }

    }


    /**
     * Stopping the service schedules its own restart: a direct start before Android O, the job
     * scheduler from O on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("payegislog","onDestroy start remote service");
        if (serviceInter != null) {
            serviceInter.onDestroy();
        }
        if (monitorService != null) {
            monitorService.onDestroy();
        }

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent sdkServiceIntent = new Intent(this, DynamicSdkService.class);
                startService(sdkServiceIntent);
            } else {
                JobManager.getInstance().startJobScheduler(this);
            }
        } catch (Exception e) {
            // A refused restart is only printed so onDestroy always returns.
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("payegislog","onStartCommand");
        if (serviceInter != null) {
            serviceInter.onStartCommand();
        }
        if (monitorService != null) {
            monitorService.onStartCommand();
        }
        // Not sticky: the system does not recreate the service after killing it; the restart in
        // onDestroy covers that.
        return Service.START_NOT_STICKY ;
    }


}
