package com.priderex.caesar.sdk.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.priderex.caesar.sdk.dload.IPriderexJobService;
import com.priderex.caesar.sdk.dload.PriderexDloadController;

/**
 * Job entry point whose work is delegated to a dynamically loaded job instance, obtained once
 * through the load controller.
 */
public class AttackJobService extends JobService {
    private static final String LOG_TAG = AttackJobService.class.getSimpleName();
    IPriderexJobService jobService;
    JobParameters jobParameters;

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d(LOG_TAG, " onStartJob");
        jobParameters = params;
        // The loader may set jobService synchronously through AttackJobInitListener; the second
        // check below relies on that, and if loading is deferred this run does nothing.
        if (jobService == null) {
            PriderexDloadController dloadController = PriderexDloadController.getInstance(this);
            dloadController.loadAttackJobInstance(new AttackJobInitListener(this));
        }
        if (jobService != null) {
            jobService.onStartJob(this, new AttackJobListener(this));
        }

        // Returning true keeps the job open until AttackJobListener calls jobFinished.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d(LOG_TAG, " onStopJob");
        if (jobService != null) {
            jobService.onStopJob();
        }
        // False means the stopped job is not rescheduled by the system here.
        return false;
    }

}
