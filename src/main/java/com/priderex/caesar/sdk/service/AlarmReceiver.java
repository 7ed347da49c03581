package com.priderex.caesar.sdk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 用于接收定时器回调
 */
public class AlarmReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive( Context context, Intent intent )
    {
        try {
            // Before Android O a background start of this service is allowed, so it is started
            // directly; from O on the restart goes through the job scheduler instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent sdkServiceIntent = new Intent(context, DynamicSdkService.class);
                context.startService(sdkServiceIntent);

            } else {
                JobManager.getInstance().startJobScheduler(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
