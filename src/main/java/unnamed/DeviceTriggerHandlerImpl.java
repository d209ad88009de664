/*
 * Schedules device trigger syncs and hands campaign display requests to TaskExecutor.
 * syncTriggersIfRequired starts a sync only after the minimum delay since the last sync has
 * passed, and then books the next background sync. scheduleBackgroundSync uses JobScheduler on
 * Lollipop and later, and an AlarmManager alarm on earlier releases, each set to fire after the
 * stored background sync interval.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.moengage.addon.trigger.DTSyncAlarmReceiver;
import com.moengage.addon.trigger.DTSyncJob;

import org.json.JSONObject;

/**
 * Handles device trigger sync scheduling and requests to show trigger campaigns
 */
public class DeviceTriggerHandlerImpl implements TriggerHandlerRegistry.TriggerHandler {

    /**
     * Each constructor call overwrites this, so getInstance returns the most recently constructed
     * object.
     */
    private static DeviceTriggerHandlerImpl instance;

    public DeviceTriggerHandlerImpl() {
        instance = this;
    }

    /**
     * return a single instance of deviceTriggerHandlerImpl
     */
    public static DeviceTriggerHandlerImpl getInstance() {
        if (instance == null) {
            instance = new DeviceTriggerHandlerImpl();
        }
        return instance;
    }

    public void syncTriggersIfRequired(Context context) {
        try {
            Logger.verbose("DTHandlerImplsyncTriggersIfRequired() : will sync if required");

            // Example: last sync at 1,000,000 ms and a minimum delay of 3,600,000 ms give
            // 4,600,000 ms; a sync starts only once the current time passes that.
            final long lastRefreshTime = TriggerPreferences.getInstance(context).getLastSyncTime();
            final long timeTillNextSync = lastRefreshTime + TriggerPreferences.getInstance(context).getMinimumSyncDelay();

            // The variable holds an absolute time, not a remaining duration, so it is compared
            // directly with the clock.
            if (timeTillNextSync < System.currentTimeMillis()) {
                forceSyncDeviceTriggers(context);
                scheduleBackgroundSync(context);
            } else {
                Logger.verbose("DTHandlerImpl syncTriggersIfRequired() : DT trigger sync not required");
            }
        } catch (Exception e) {
            Logger.exception("DTHandlerImpl syncTriggersIfRequired() : ", e);
        }
        return;
    }

    @Override
    public void showTriggerCampaignIfPossible(Context context, String eventName, JSONObject eventAtts) {
        try {
            Logger.verbose("DTHandlerImpl showTriggerCampaignIfPossible() : trying to show trigger campaign");
            // Campaign lookup and display happen in ShowTriggerCampaignTask, run by TaskExecutor,
            // not in this call.
            TaskExecutor.getInstance(context).runTask(new ShowTriggerCampaignTask(context, eventName, eventAtts));
        } catch (Exception e) {
            Logger.exception("DTHandlerImpl showTriggerCampaignIfPossible() : ", e);
        }

        return;
    }

    @Override
    public void forceSyncDeviceTriggers(Context context) {
        try {
            Logger.verbose("DTHandlerImpl forceSyncDeviceTriggers() : force sync device trigger");
            // Marks the sync as coming from SYNC_API.
            TaskExecutor.getInstance(context).addTask(new TriggerSyncTask(context,
                    DeviceTriggerController.SyncSource.SYNC_API));

        } catch (Exception e) {
            Logger.exception("DTHandlerImpl forceSyncDeviceTriggers() : ", e);
        }
    }

    @Override
    public void scheduleBackgroundSync(Context context) {
        Logger.verbose("DTHandlerImpl scheduleBackgroundSync() : scheduling background fetch");

        try {
            final long syncInterval = TriggerPreferences.getInstance(context).getBackgroundSyncInterval();

            Intent intent = new Intent(context, DTSyncAlarmReceiver.class);
            intent.setAction("ACTION_SYNC_MESSAGES");

            // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a new
            // alarm replaces the earlier one instead of adding another.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 10002,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                scheduleJob(context, syncInterval);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + syncInterval, pendingIntent);
            }

        } catch (Exception e) {
            Logger.exception("DTHandlerImplscheduleBackgroundSync() : ", e);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void scheduleJob(Context context, long syncInterval) {
        ComponentName serviceComponent = new ComponentName(context, DTSyncJob.class);
        // A fixed job id means scheduling again replaces any pending sync job with the same id.
        JobInfo.Builder builder = new JobInfo.Builder(99912, serviceComponent);
        // deadline is a delay relative to now, one hour past the sync interval
        builder.setOverrideDeadline(syncInterval + 3600000L);
        // The job cannot run before one sync interval has passed.
        builder.setMinimumLatency(syncInterval);
        // Any network connection must be available for the job to run.
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.schedule(builder.build());
        }
    }
}
