/*
 * Reads and writes device trigger campaign rows through the app's ContentResolver at one content
 * URI, resolved once in the constructor, and converts between cursor rows, ContentValues and
 * TriggerMessage objects. Each query walks its cursor, maps rows through marshallTriggerMessage
 * and closes the cursor in a finally block. marshallTriggerMessage reads columns by fixed
 * position, so it depends on the order of TriggerContract.CampaignsTable.PROJECTION.
 * addOrUpdateCampaigns merges incoming messages with stored rows by campaign_id, keeping each
 * stored row's _id and show counters, then applies updates and inserts as two batches. Most
 * failures are logged and turn into a null result or a skipped step.
 */
package unnamed;


import io.reactivex.Single;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.moengage.addon.trigger.TriggerMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

import org.json.JSONObject;

/**
 * Handles database access for device trigger campaigns
 */
class DeviceTriggerDao {

    /**
     * Created on the first getInstance call and shared after that; the Context from later calls is
     * ignored.
     */
    private static DeviceTriggerDao instance;

    private Context context;
    /**
     * Table-level URI; single rows are addressed by appending their _id as a path segment.
     */
    private Uri uri;

    private DeviceTriggerDao(Context context) {
        this.context = context;
        uri = TriggerContract.CampaignsTable.getContentUri(context);
    }

    static DeviceTriggerDao getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceTriggerDao(context);
        }
        return instance;
    }

    /**
     * Used to get list of trigger campaigns with same event
     */
    LinkedList<TriggerMessage> getCampaignsForEvent(final String triggerEvent) {

        // An event with no active rows gets this empty list back; null is returned only when the
        // query or row mapping throws.
        final LinkedList<TriggerMessage> messages = new LinkedList<>();
        Cursor cursor = null;

        try {
            // Only rows for this event whose status is "active", in SORT_ORDER;
            // DeviceTriggerController.getCampaignToShow returns the first matching campaign, so
            // this order decides which one wins.
            cursor = context.getContentResolver().query(
                    uri,
                    TriggerContract.CampaignsTable.PROJECTION,
                    "event_name = ? AND status = ?",
                    new String[]{triggerEvent, "active"},
                    TriggerContract.CampaignsTable.SORT_ORDER
            );

            // moveToFirst is false on an empty cursor, so the loop body never runs for zero rows.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    final TriggerMessage message = marshallTriggerMessage(cursor);
                    // Rows that marshallTriggerMessage could not parse come back as null and are
                    // dropped.
                    if (message != null) {
                        messages.add(message);
                    }
                } while (cursor.moveToNext());
            }
            return messages;

        } catch (Exception e) {
            Logger.exception("DTDAOgetCampaignsForEvent() : ", e);
        } finally {
            closeCursor(cursor);
        }

        return null;
    }

    /**
     * Used to get list of all trigger campaigns
     */
    LinkedList<TriggerMessage> getStoredCampaigns() {
        // initialize cursor
        Cursor cursor = null;
        try {
            // Reads every row whatever its status, with no sort order.
            cursor = context.getContentResolver().query(uri, TriggerContract.CampaignsTable.PROJECTION, null, null, null);
            // No rows gives null rather than an empty list; addOrUpdateCampaigns treats that null
            // as "insert every message".
            if (cursor != null && cursor.moveToFirst()) {
                final LinkedList<TriggerMessage> messages = new LinkedList<>();

                do {
                    final TriggerMessage message = marshallTriggerMessage(cursor);
                    if (message != null) {
                        messages.add(message);
                    }
                } while (cursor.moveToNext());
                return messages;
            }
        } catch (Exception e) {
            Logger.exception("DTDAOgetStoredCampaigns() : ", e);
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Used to update counter for already displayed push messages
     */
    boolean updateCampaign(final TriggerMessage message) {
        // The row is addressed by message.id, which is the value stored as _id. Only last_show_time
        // and show_count are written.
        final Uri updateUri = uri.buildUpon()
                .appendPath(String.valueOf(message.id))
                .build();

        final ContentValues values = new ContentValues();
        values.put("last_show_time", message.state.lastShowTime);
        values.put("show_count", message.state.showCount);

        // The returned count is 0 when no row has that _id, for example when message.id was never
        // set and is 0.
        final int upadtedRows = context.getContentResolver().update(updateUri, values, null, null);
        // Observers registered for this row URI or the table URI are told the row changed.
        context.getContentResolver().notifyChange(updateUri, null);

        return upadtedRows > 0;
    }

    /**
     * Used to get list of trigger events that is currently in SDK DB
     */
    HashSet<String> getTriggerEventNames() {
        // A set, so several active campaigns sharing one event name yield that name once.
        final HashSet<String> eventMap = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    uri,
                    new String[]{"event_name"},
                    "status = ?",
                    new String[]{"active"},
                    null
            );

            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Column 0 is event_name, the only column in this projection.
                    eventMap.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            return eventMap;

        } catch (Exception e) {
            Logger.exception("DTDAOgetTriggerEventsIfAny() : ", e);
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Used to add or update list of trigger campaigns with SDK DB
     */
    void addOrUpdateCampaigns(LinkedList<TriggerMessage> messages) {
        try {
            final LinkedList<TriggerMessage> storedCampaigns = getStoredCampaigns();

            // Kept apart so that all updates go in one batch before all inserts in another.
            ArrayList<ContentProviderOperation> inserts = new ArrayList<>(),
                    updates = new ArrayList<>();

            if (storedCampaigns == null) {
                for (TriggerMessage message : messages) {
                    inserts.add(ContentProviderOperation.newInsert(uri)
                            .withValues(getContentValues(message)).build());
                }
            } else {
                for (TriggerMessage message : messages) {

                    boolean doUpdate = false;

                    // Linear scan of stored rows for every incoming message; a stored row with a
                    // null campaignId makes equals throw, and the outer catch then ends the merge
                    // before either batch is applied.
                    for (TriggerMessage storedMessage : storedCampaigns) {

                        if (!storedMessage.campaignId.equals(message.campaignId)) {
                            continue;
                        }

                        // A re-synced campaign keeps its stored _id, show count and last show
                        // time, while rules, payloads and status come from the incoming message.
                        message.id = storedMessage.id;
                        message.state.showCount = storedMessage.state.showCount;
                        message.state.lastShowTime = storedMessage.state.lastShowTime;
                        doUpdate = true;
                        break;
                    }

                    if (doUpdate) {
                        // message.id is now the stored _id, so getContentValues also writes _id
                        // with the same value.
                        final Uri updateUri = uri.buildUpon().appendPath(String.valueOf(message.id)).build();
                        updates.add(ContentProviderOperation.newUpdate(updateUri)
                                .withValues(getContentValues(message))
                                .build());
                        continue;
                    }

                    inserts.add(ContentProviderOperation.newInsert(uri)
                            .withValues(getContentValues(message))
                            .build());
                }
            }

            if (!updates.isEmpty()) {
                // Each applyBatch is a separate call; if the update batch throws, the insert batch
                // is never applied.
                context.getContentResolver().applyBatch(TriggerContract.getAuthority(context), updates);
            }

            if (!inserts.isEmpty()) {
                context.getContentResolver().applyBatch(TriggerContract.getAuthority(context), inserts);
            }
        } catch (Exception e) {
            Logger.exception("DTDAOaddOrUpdateTriggerCampaigns() : ", e);
        }
        return;
    }

    /**
     * Used to get ids of active campaigns
     */
    LinkedList<String> getActiveCampaignIds() {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    uri,
                    new String[]{"campaign_id"},
                    "status = ?",
                    new String[]{"active"},
                    null
            );

            // A query with zero rows returns null here, not an empty list.
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    closeCursor(cursor);
                }
                return null;
            }

            LinkedList<String> campaignIds = new LinkedList<>();

            // A fresh cursor sits before the first row, so moveToNext alone visits every row
            // starting from the first.
            while (cursor.moveToNext()) {
                final String cId = cursor.getString(0);
                // Null or empty campaign ids are left out of the result.
                if (!TextUtils.isEmpty(cId)) {
                    campaignIds.add(cId);
                }
            }

            return campaignIds;
        } catch (Exception e) {
            Logger.exception("DTDAOgetActiveCampaignIds() : ", e);
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * Used to remove list of expired trigger campaigns
     */
    void removeExpiredCampaigns() {
        try {
            final long currentTime = System.currentTimeMillis();
            // First deletes active rows whose expiry_time is earlier than now; rows already marked
            // "expired" are removed by the second delete.
            final int deletedExpiredCampaigns = context.getContentResolver().delete(
                    uri,
                    "expiry_time < ? AND status =?",
                    new String[]{Long.toString(currentTime), "active"});

            final int deletedCampaigns = context.getContentResolver().delete(
                    uri,
                    "status = ?",
                    new String[]{"expired"});

            // Logs the total from both deletes.
            Logger.verbose("DTDAOremoveExpiredCampaigns(): Number of device triggers records deleted: " + (deletedExpiredCampaigns + deletedCampaigns));

        } catch (Exception e) {
            Logger.error("DTDAOremoveExpiredCampaigns() : ", e);
        }
    }

    /**
     * Used to get for message from SDK DB
     */
    TriggerMessage getCampaignById(String campaignId) {
        Cursor cursor = null;
        try {

            // If several rows share this campaign_id, only the first returned row is used.
            cursor = context.getContentResolver().query(
                    uri,
                    TriggerContract.CampaignsTable.PROJECTION,
                    "campaign_id = ?",
                    new String[]{campaignId},
                    null
            );

            if (cursor != null && cursor.moveToFirst()) {
                return marshallTriggerMessage(cursor);
            }
        } catch (Exception e) {
            Logger.error("DTDAO getCampaignById() : ", e);
        } finally {
            closeCursor(cursor);
        }
        return null;
    }

    /**
     * converts TriggerMessage to ContentValues
     */
    private ContentValues getContentValues(TriggerMessage message) {

        // A null message yields null values instead of throwing.
        if (message == null) {
            return null;
        }

        try {
            ContentValues values = new ContentValues();

            // A message with id 0 leaves _id out, so an insert lets the provider assign the row
            // id.
            if (message.id != 0) {
                values.put("_id", message.id);
            }

            values.put("campaign_id", message.campaignId);
            values.put("campaign_type", message.campaignType);
            values.put("event_name", message.eventName);

            if (message.payload != null) {
                values.put("payload", message.payload.toString());
            }

            if (message.campaignPayload != null) {
                values.put("campaign_payload", message.campaignPayload.toString());
            }

            values.put("max_count", message.rules.maxCount);
            values.put("minimum_delay", message.rules.minimumDelay);
            // Booleans are stored as 1 or 0; marshallTriggerMessage treats only 1 as true.
            values.put("should_show_offline", message.rules.shouldShowOffline ? 1 : 0);
            values.put("max_sync_delay_time", message.rules.maxSyncDelayTime);
            values.put("expiry_time", message.rules.expiryTime);
            values.put("priority", message.rules.priority);
            values.put("should_ignore_dnd", message.rules.shouldIgnoreDnd ? 1 : 0);
            values.put("delay_before_showing", message.rules.delayBeforeShowing);

            values.put("status", message.state.status);
            values.put("last_updated_time", message.state.lastUpdatedTime);
            values.put("show_count", message.state.showCount);
            values.put("last_show_time", message.state.lastShowTime);

            return values;
        } catch (Exception e) {
            Logger.exception("DTDAOgetContentValues() : ", e);
            return null;
        }
    }

    /**
     * closes a cursor
     */
    private void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * converts cursor to TriggerMessage object
     */
    private TriggerMessage marshallTriggerMessage(Cursor cursor) {
        try {
            final TriggerMessage message = new TriggerMessage();
            // Indexes must match PROJECTION order: 0 to 11 are id through priority, 12 to 15 are
            // the state columns, and 16 and 17 are should_ignore_dnd and delay_before_showing.
            message.id = cursor.getLong(0);
            message.campaignId = cursor.getString(1);
            message.eventName = cursor.getString(2);

            final String payload = cursor.getString(3);

            // A null or empty payload column leaves message.payload null.
            if (!TextUtils.isEmpty(payload)) {
                message.payload = new JSONObject(payload);
            }

            final String campaignPayload = cursor.getString(4);
            if (!TextUtils.isEmpty(campaignPayload)) {
                message.campaignPayload = new JSONObject(campaignPayload);
            }

            message.campaignType = cursor.getString(5);
            message.rules.maxCount = cursor.getLong(6);
            message.rules.minimumDelay = cursor.getLong(7);
            message.rules.shouldShowOffline = cursor.getInt(8) == 1;
            message.rules.maxSyncDelayTime = cursor.getLong(9);
            message.rules.expiryTime = cursor.getLong(10);
            message.rules.priority = cursor.getInt(11);
            message.rules.shouldIgnoreDnd = cursor.getInt(16) == 1;

            message.rules.delayBeforeShowing = cursor.getInt(17);

            message.state.lastShowTime = cursor.getLong(12);
            message.state.showCount = cursor.getLong(13);
            message.state.lastUpdatedTime = cursor.getLong(14);
            message.state.status = cursor.getString(15);
            // A null status makes equals throw; the catch then logs and returns null, so callers
            // skip that row.
            message.state.isActive = message.state.status.equals("active");

            return message;
        } catch (Exception e) {
            Logger.error("DTDAOmarshallTriggerMessage() : ", e);
        }
        return null;
    }
}
