package com.priderex.caesar.sdk.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Schedules the next run of AttackJobService (one pending job; a new schedule replaces it).
 */
public class JobManager {

    private static final int JOB_ID = 6054;
    private static final long INTERVAL = 60 * 1000;
    private static JobManager instance;

    public static synchronized JobManager getInstance() {
        if (instance == null) {
            instance = new JobManager();
        }
        return instance;
    }

    public void startJobScheduler(Context context) {
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, AttackJobService.class))
                .setMinimumLatency(INTERVAL)
                .build();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(job);
    }
}
