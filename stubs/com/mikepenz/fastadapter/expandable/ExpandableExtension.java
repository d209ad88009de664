// Stand-in for FastAdapter's expandable add-on, 3.2.x (com.mikepenz:fastadapter-extensions-expandable;
// only the androidx-based 3.3.x is served): a click on an expandable item shows its sub-items right
// below it or hides them again.
package com.mikepenz.fastadapter.expandable;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemAdapter;
import com.mikepenz.fastadapter.ISubItem;

import java.util.List;

public class ExpandableExtension<Item extends IItem> implements IAdapterExtension<Item> {
    private FastAdapter<Item> fastAdapter;
    private boolean onlyOneExpandedItem = false;

    public ExpandableExtension<Item> withOnlyOneExpandedItem(boolean onlyOneExpandedItem) {
        this.onlyOneExpandedItem = onlyOneExpandedItem;
        return this;
    }

    @Override
    public IAdapterExtension<Item> init(FastAdapter<Item> fastAdapter) {
        this.fastAdapter = fastAdapter;
        return this;
    }

    @Override
    public boolean onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item) {
        if (item instanceof IExpandable && ((IExpandable) item).isAutoExpanding()
                && ((IExpandable) item).getSubItems() != null) {
            toggleExpandable(position);
        }
        return false;
    }

    public void toggleExpandable(int position) {
        Item item = fastAdapter.getItem(position);
        if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
            collapse(position);
        } else {
            expand(position);
        }
    }

    public void expand(int position) {
        Item item = fastAdapter.getItem(position);
        if (!(item instanceof IExpandable)) {
            return;
        }
        IExpandable expandable = (IExpandable) item;
        if (expandable.isExpanded() || expandable.getSubItems() == null || expandable.getSubItems().isEmpty()) {
            return;
        }
        if (onlyOneExpandedItem) {
            for (int i = fastAdapter.getItemCount() - 1; i >= 0; i--) {
                Item other = fastAdapter.getItem(i);
                if (i != position && other instanceof IExpandable && ((IExpandable) other).isExpanded()
                        && !isAncestor(other, item)) {
                    int removed = collapse(i);
                    if (i < position) {
                        position -= removed;
                    }
                }
            }
        }
        IAdapter<Item> adapter = fastAdapter.getAdapter(position);
        if (adapter instanceof IItemAdapter) {
            int relative = position - fastAdapter.getPreItemCountByOrder(adapter.getOrder());
            ((IItemAdapter<?, Item>) adapter).addInternal(relative + 1, (List<Item>) expandable.getSubItems());
        }
        expandable.withIsExpanded(true);
        fastAdapter.notifyAdapterItemChanged(position);
    }

    private boolean isAncestor(Object candidate, Object item) {
        Object parent = item instanceof ISubItem ? ((ISubItem) item).getParent() : null;
        while (parent != null) {
            if (parent == candidate) {
                return true;
            }
            parent = parent instanceof ISubItem ? ((ISubItem) parent).getParent() : null;
        }
        return false;
    }

    public int collapse(int position) {
        Item item = fastAdapter.getItem(position);
        if (!(item instanceof IExpandable) || !((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        int count = 0;
        List<?> subItems = expandable.getSubItems();
        for (int i = 0; i < subItems.size(); i++) {
            count += collapse(position + 1 + i);
        }
        count += subItems.size();
        IAdapter<Item> adapter = fastAdapter.getAdapter(position);
        if (adapter instanceof IItemAdapter) {
            int relative = position - fastAdapter.getPreItemCountByOrder(adapter.getOrder());
            ((IItemAdapter<?, Item>) adapter).removeRange(relative + 1, subItems.size());
        }
        expandable.withIsExpanded(false);
        fastAdapter.notifyAdapterItemChanged(position);
        return count;
    }

    /**
     * Both state hooks are empty here, so expanded items are neither saved nor restored; the
     * library's extension stores the expanded items in the bundle under the prefix and expands
     * them again on restore.
     */
    @Override
    public void withSavedInstanceState(Bundle savedInstanceState, String prefix) {
    }

    @Override
    public void saveInstanceState(Bundle savedInstanceState, String prefix) {
    }

    @Override
    public boolean onLongClick(View v, int position, FastAdapter<Item> fastAdapter, Item item) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event, int position, FastAdapter<Item> fastAdapter, Item item) {
        return false;
    }

    @Override
    public void notifyAdapterDataSetChanged() {
    }

    @Override
    public void notifyAdapterItemRangeInserted(int position, int itemCount) {
    }

    @Override
    public void notifyAdapterItemRangeRemoved(int position, int itemCount) {
    }

    @Override
    public void notifyAdapterItemMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void notifyAdapterItemRangeChanged(int position, int itemCount, Object payload) {
    }

    /**
     * Empty here, while the library's extension first collapses every expanded item when the list
     * is set or filtered.
     */
    @Override
    public void set(List<Item> items, boolean resetFilter) {
    }

    @Override
    public void performFiltering(CharSequence constraint) {
    }
}
