// Stand-in for MoEngage's trigger sync job (com.moengage:moe-android-trigger, not served): there is
// no campaign server to sync with, so each job ends at once.
package com.moengage.addon.trigger;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class DTSyncJob extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
