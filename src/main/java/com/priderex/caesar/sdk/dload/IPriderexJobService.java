package com.priderex.caesar.sdk.dload;

import android.content.Context;

import com.priderex.caesar.sdk.service.JobListener;

/**
 * The loaded job AttackJobService runs; it calls listener.jobFinished() when its work is done.
 */
public interface IPriderexJobService {

    void onStartJob(Context context, JobListener listener);

    void onStopJob();
}
