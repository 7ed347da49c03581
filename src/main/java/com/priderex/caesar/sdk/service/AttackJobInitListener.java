package com.priderex.caesar.sdk.service;

import com.priderex.caesar.sdk.dload.IPriderexJobService;
import com.priderex.caesar.sdk.dload.PriderexDloadController;
import com.priderex.caesar.sdk.dload.PriderexSdkInter;
import com.priderex.caesar.sdk.dload.PriderexServiceInter;

/**
 * Only the job load result matters here; the other callbacks, including failure, are ignored,
 * leaving jobService null.
 */
final class AttackJobInitListener implements PriderexDloadController.SDKInitListener{
    private AttackJobService attackJobService;
    AttackJobInitListener(AttackJobService attackJobService){
        this.attackJobService=attackJobService;
    }
    @Override
    public final void onFail(String errorMsg) {

    }

    @Override
    public final void onLoadJobSuccess(IPriderexJobService jobService) {
        // Written straight into the service field, so it takes effect for the null check that
        // follows loading in onStartJob.
        attackJobService.jobService=jobService;
    }

    @Override
    public final void onLoadSdkSuccess(PriderexSdkInter sdkInter) {

    }

    @Override
    public final void onLoadServiceSuccess(PriderexServiceInter serviceInter) {

    }
}
