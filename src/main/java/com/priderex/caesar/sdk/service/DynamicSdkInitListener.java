package com.priderex.caesar.sdk.service;

import com.priderex.caesar.sdk.dload.IPriderexJobService;
import com.priderex.caesar.sdk.dload.PriderexDloadController;
import com.priderex.caesar.sdk.dload.PriderexSdkInter;
import com.priderex.caesar.sdk.dload.PriderexServiceInter;

/**
 * Carries the loaded service instance back to DynamicSdkService; failure and the other load
 * results are ignored.
 */
final  class DynamicSdkInitListener implements PriderexDloadController.SDKInitListener {
    private DynamicSdkService dynamicSdkService;
    private PriderexDloadController dloadController;

    DynamicSdkInitListener(DynamicSdkService dynamicSdkService, PriderexDloadController dloadController) {

        this.dynamicSdkService = dynamicSdkService;
        this.dloadController = dloadController;
    }

    @Override
    public final void onFail(String errorMsg) {

    }

    @Override
    public final void onLoadJobSuccess(IPriderexJobService jobService) {

    }

    @Override
    public final void onLoadSdkSuccess(PriderexSdkInter sdkInter) {

    }

    @Override
    public final void onLoadServiceSuccess(PriderexServiceInter serviceInter) {
        // The monitor instance is fetched from the controller only after the service instance has
        // loaded, so both are set together.
        dynamicSdkService.serviceInter = serviceInter;
        dynamicSdkService.monitorService = dloadController.getMonitorService();
    }
}
