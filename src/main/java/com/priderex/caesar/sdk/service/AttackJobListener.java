package com.priderex.caesar.sdk.service;

import android.os.Build;

/**
 * Called by the loaded job when its work ends; closes the current job and, from Android N on,
 * schedules the next one.
 */
final class AttackJobListener implements JobListener {
    private AttackJobService attackJobService;

    AttackJobListener(AttackJobService attackJobService) {
        this.attackJobService = attackJobService;
    }

    @Override
    public final void jobFinished() {
        // Uses the parameters saved in onStartJob; false asks for no system retry.
        attackJobService.jobFinished(attackJobService.jobParameters,false);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobManager.getInstance().startJobScheduler(attackJobService);
        }
    }
}
