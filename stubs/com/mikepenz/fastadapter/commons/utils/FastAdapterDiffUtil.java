// Stand-in for FastAdapter commons' FastAdapterDiffUtil (fastadapter-commons 3.2.x is not served):
// calculateDiff puts the new items into the adapter and returns the changes from the old ones, and
// set hands those changes to the adapter.
package com.mikepenz.fastadapter.commons.utils;

import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;

import com.mikepenz.fastadapter.IAdapterNotifier;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.adapters.ModelAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FastAdapterDiffUtil {
    private FastAdapterDiffUtil() {
    }

    /**
     * Unlike the library's calculateDiff, this stub neither collapses expanded items nor sorts the
     * new list by the adapter's comparator before diffing; it diffs the list exactly as given,
     * then installs it through a notifier that does nothing.
     */
    public static <Item extends IItem> DiffUtil.DiffResult calculateDiff(FastItemAdapter<Item> adapter,
            List<? extends Item> items, DiffCallback<Item> callback) {
        final List<Item> oldItems = new ArrayList<>(adapter.getAdapterItems());
        final List<Item> newItems = new ArrayList<>(items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return callback.getChangePayload(oldItems.get(oldItemPosition), oldItemPosition,
                        newItems.get(newItemPosition), newItemPosition);
            }
        });
        adapter.getItemAdapter().setInternal(newItems, false, new IAdapterNotifier() {
            @Override
            public boolean notify(com.mikepenz.fastadapter.FastAdapter fastAdapter, int newItemsCount,
                    int previousItemsCount, int itemsBeforeThisAdapter) {
                return false;
            }
        });
        return result;
    }

    public static <Item extends IItem> FastItemAdapter<Item> set(FastItemAdapter<Item> adapter, DiffUtil.DiffResult result) {
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                adapter.notifyAdapterItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                adapter.notifyAdapterItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                adapter.notifyAdapterItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                adapter.notifyAdapterItemRangeChanged(position, count, payload);
            }
        });
        return adapter;
    }

    /**
     * As in the overload above, the library's collapse of expanded items and comparator sort are
     * skipped here before the diff.
     */
    public static <Item extends IItem> DiffUtil.DiffResult calculateDiff(ModelAdapter<Item, Item> adapter,
            List<? extends Item> items, DiffCallback<Item> callback) {
        final List<Item> oldItems = new ArrayList<>(adapter.getAdapterItems());
        final List<Item> newItems = new ArrayList<>(items);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return callback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return callback.getChangePayload(oldItems.get(oldItemPosition), oldItemPosition,
                        newItems.get(newItemPosition), newItemPosition);
            }
        });
        adapter.setInternal(newItems, false, new IAdapterNotifier() {
            @Override
            public boolean notify(com.mikepenz.fastadapter.FastAdapter fastAdapter, int newItemsCount,
                    int previousItemsCount, int itemsBeforeThisAdapter) {
                return false;
            }
        });
        return result;
    }

    public static <Item extends IItem, A extends ModelAdapter<Item, Item>> A set(A adapter, DiffUtil.DiffResult result) {
        final com.mikepenz.fastadapter.FastAdapter fastAdapter = adapter.getFastAdapter();
        final int offset = fastAdapter.getPreItemCountByOrder(adapter.getOrder());
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                fastAdapter.notifyAdapterItemRangeInserted(offset + position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                fastAdapter.notifyAdapterItemRangeRemoved(offset + position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                fastAdapter.notifyAdapterItemMoved(offset + fromPosition, offset + toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                fastAdapter.notifyAdapterItemRangeChanged(offset + position, count, payload);
            }
        });
        return adapter;
    }

    /**
     * This stub replaces the list through the adapter's plain set and runs no diff, whereas the
     * library's set(adapter, items) diffs the old list against the new one and dispatches the
     * per-item changes.
     */
    public static <Item extends IItem, A extends ModelAdapter<Item, Item>> A set(A adapter, List<Item> items) {
        adapter.set(new ArrayList<>(items));
        return adapter;
    }
}
