// Stand-in for the vendor's service part of the device-id SDK (com.priderex.caesar.sdk.impl.PriderexServiceInterImpl),
// loaded by PriderexDloadController from the SDK jar for DynamicSdkService: on each start command it schedules the
// next AttackJobService run through JobManager.
package com.priderex.caesar.sdk.impl;

import android.content.Context;

import com.priderex.caesar.sdk.dload.PriderexServiceInter;
import com.priderex.caesar.sdk.service.JobManager;

public class PriderexServiceInterImpl implements PriderexServiceInter {

    private Context context;

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onStartCommand() {
        if (context != null) {
            JobManager.getInstance().startJobScheduler(context);
        }
    }

    @Override
    public void onDestroy() {
        context = null;
    }
}
