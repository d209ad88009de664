package unnamed;


import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

/**
 * Keeps pre-layout and post-layout {@link RecyclerView.ItemAnimator.ItemHolderInfo} per
 * {@link RecyclerView.ViewHolder}, together with flags telling which of them are known, and
 * hands every record to a {@link ProcessCallback} when processed.
 */
public class ViewInfoStore {

    /**
     * The {@link InfoRecord}s kept for each ViewHolder.
     */
    final ArrayMap<RecyclerView.ViewHolder, InfoRecord> layoutInfoMap = new ArrayMap<>();

    /**
     * ViewHolders that were reported as changed, keyed by a long id.
     */
    final LongSparseArray<RecyclerView.ViewHolder> changedHolders = new LongSparseArray<>();


    /**
     * Clears the state and all existing tracking data
     */
    public void clear() {
        layoutInfoMap.clear();
        changedHolders.clear();
    }

    /**
     * Adds the item information to the prelayout tracking
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void setPreLayoutInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = layoutInfoMap.get(holder);
        if (record == null) {
            // Records come from a shared pool. obtain creates a new one when the pool is empty.
            record = InfoRecord.obtain();
            layoutInfoMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= FLAG_PRE;
    }

    public boolean isAppearing(RecyclerView.ViewHolder holder) {
        final InfoRecord record = layoutInfoMap.get(holder);
        return record != null && (record.flags & FLAG_APPEAR) != 0;
    }

    public RecyclerView.ItemAnimator.ItemHolderInfo popPreLayout(RecyclerView.ViewHolder vh) {
        return popFromLayoutStep(vh, FLAG_PRE);
    }

    /**
     * Each flag is its own bit, so flags combine with |. Example: FLAG_PRE_AND_POST = 4 | 8 = 12.
     */
    final static int FLAG_PRE = 4;
    final static int FLAG_POST = 8;
    final static int FLAG_APPEAR = 1;
    private final static int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;
    final static int FLAG_DISAPPEARED = 2;

    public RecyclerView.ItemAnimator.ItemHolderInfo popPostLayout(RecyclerView.ViewHolder vh) {
        return popFromLayoutStep(vh, FLAG_POST);
    }

    private RecyclerView.ItemAnimator.ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder vh, int flag) {
        // The index is kept so the record can be removed by position below.
        int index = layoutInfoMap.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = layoutInfoMap.valueAt(index);
        if (record != null && (record.flags & flag) != 0) {
            // Only the requested bit is cleared. Example: flags 12 popped for PRE leave 8, so the
            // record stays for popPostLayout.
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // once neither pre nor post info is left, drop the record.
            if ((record.flags & FLAG_PRE_AND_POST) == 0) {
                // info was read above. recycle nulls preInfo and postInfo, so reading them after
                // this would give null.
                layoutInfoMap.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Remembers a ViewHolder as changed.
     * @param key The key to identify the ViewHolder.
     * @param holder The ViewHolder whose change is being processed.
     */
    public void addChangedHolder(long key, RecyclerView.ViewHolder holder) {
        // A holder already stored under the same key is replaced.
        changedHolders.put(key, holder);
    }

    /**
     * Marks the given ViewHolder as disappeared and stores its pre-layout information.
     * @param holder  The ViewHolder to track
     * @param info  The information about it.
     */
    public void addDisappearing(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = layoutInfoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            layoutInfoMap.put(holder, record);
        }
        // This overwrites any preInfo set by setPreLayoutInfo but does not set FLAG_PRE.
        record.flags |= FLAG_DISAPPEARED;
        record.preInfo = info;
    }

    public boolean isInPreLayout(RecyclerView.ViewHolder holder) {
        final InfoRecord record = layoutInfoMap.get(holder);
        return record != null && (record.flags & FLAG_PRE) != 0;
    }

    public RecyclerView.ViewHolder getFromOldChangeHolders(long key) {
        return changedHolders.get(key);
    }

    public void addToPostLayout(RecyclerView.ViewHolder holder,
            RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = layoutInfoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            layoutInfoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= FLAG_POST;
    }

    public void markAppearing(final RecyclerView.ViewHolder holder) {
        InfoRecord record = layoutInfoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            layoutInfoMap.put(holder, record);
        }
        record.flags |= FLAG_APPEAR;
    }

    public void clearAppearing(final RecyclerView.ViewHolder holder) {
        InfoRecord record = layoutInfoMap.get(holder);
        if (record == null) {
            // With no record, nothing is cleared and no record is created.
            return;
        }
        record.flags &= ~FLAG_APPEAR;
    }

    /**
     * Hands every record to the callback according to its flags, then recycles it.
     */
    public void process(ProcessCallback callback) {
        // Walking backwards lets removeAt drop entries without shifting the ones not yet visited.
        for (int index = layoutInfoMap.size() - 1; index >= 0; index--) {
            final RecyclerView.ViewHolder viewHolder = layoutInfoMap.keyAt(index);
            final InfoRecord record = layoutInfoMap.removeAt(index);
            // The order of checks matters. Flags 3 (appear and disappeared) go to processAppeared
            // even when pre info exists.
            if ((record.flags & FLAG_APPEAR_AND_DISAPPEAR) == FLAG_APPEAR_AND_DISAPPEAR) {
                callback.processAppeared(viewHolder);
            } else if ((record.flags & FLAG_APPEAR) != 0) {
                // An appearing holder with pre info is reported as disappeared, with both infos.
                if (record.preInfo == null) {
                    callback.processAppeared(viewHolder);
                } else {
                    callback.processDisappeared(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & FLAG_DISAPPEARED_PRE_AND_POST) == FLAG_DISAPPEARED_PRE_AND_POST) {
                callback.processChanged(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_PRE_AND_POST) == FLAG_PRE_AND_POST) {
                callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_PRE) != 0) {
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else if ((record.flags & FLAG_POST) != 0) {
                // preInfo here is null unless addDisappearing set it.
                callback.processChanged(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & FLAG_DISAPPEARED) != 0) {
                callback.processDisappeared(viewHolder, record.preInfo, null);
            } else {
                // Records with no flags get no callback but are still
                // recycled.
                int unhandledFlags = record.flags;
            }
            InfoRecord.recycle(record);
        }
    }

    /**
     * Removes any data associated with the given ViewHolder.
     */
    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // Stops at the first key holding this holder. Any other keys holding it stay.
        for (int i = changedHolders.size() - 1; i >= 0; i--) {
            if (holder == changedHolders.valueAt(i)) {
                changedHolders.removeAt(i);
                break;
            }
        }
        final InfoRecord info = layoutInfoMap.remove(holder);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    public void clearPools() {
        // Only the pool is emptied. Records in layoutInfoMap stay.
        InfoRecord.clearPool();
    }

    /**
     * Clears the appearing flag of the given ViewHolder.
     */
    public void removeAppearingHolder(RecyclerView.ViewHolder holder) {
        // Only the appear flag is cleared. The record and its infos are kept.
        clearAppearing(holder);
    }

    /**
     * Receives the records handed out by {@link #process(ProcessCallback)}.
     */
    public interface ProcessCallback {
        void processDisappeared(RecyclerView.ViewHolder viewHolder,
                RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
        void processAppeared(RecyclerView.ViewHolder viewHolder);
        void processPersistent(RecyclerView.ViewHolder viewHolder,
                RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
        void processChanged(RecyclerView.ViewHolder viewHolder,
                RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
    }

    final static int FLAG_APPEAR_AND_DISAPPEAR = FLAG_APPEAR | FLAG_DISAPPEARED;

    final static int FLAG_DISAPPEARED_PRE_AND_POST = FLAG_DISAPPEARED | FLAG_PRE | FLAG_POST;

    /**
     * Pooled record of a ViewHolder's flags and layout information.
     */
    static class InfoRecord {

        int flags;

        RecyclerView.ItemAnimator.ItemHolderInfo preInfo;

        RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        private InfoRecord() {
            /* This is not allowed to be constructed
               by anyone but a factory method */
        }

        static InfoRecord obtain() {
            final InfoRecord record = pool.acquire();
            return record == null ? new InfoRecord() : record;
        }

        static void recycle(InfoRecord record) {
            // Fields are reset first so a reused record carries no old flags or infos.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }

        static void clearPool() {
            while (pool.acquire() != null);
        }

        /**
         * The pool keeps at most 20 records. Records released while it is full are not kept.
         */
        static Pools.Pool<InfoRecord> pool = new Pools.SimplePool<>(20);
    }

}
