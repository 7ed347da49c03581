// Stand-in for the vendor's periodic attack check (com.priderex.caesar.sdk.monitor.AttackJob), loaded by
// PriderexDloadController from the SDK jar and run by AttackJobService: it checks whether a debugger is attached,
// logs the finding, and reports the job finished.
package com.priderex.caesar.sdk.monitor;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.priderex.caesar.sdk.dload.IPriderexJobService;
import com.priderex.caesar.sdk.service.JobListener;

public class AttackJob implements IPriderexJobService {

    @Override
    public void onStartJob(Context context, JobListener listener) {
        Log.w("payegislog", "debugger attached: " + Debug.isDebuggerConnected());
        listener.jobFinished();
    }

    @Override
    public void onStopJob() {
    }
}
