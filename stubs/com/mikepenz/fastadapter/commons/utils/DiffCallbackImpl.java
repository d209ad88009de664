// Stand-in for FastAdapter commons' DiffCallbackImpl (fastadapter-commons 3.2.x is not served):
// items match by identifier, contents by equals.
package com.mikepenz.fastadapter.commons.utils;

import com.mikepenz.fastadapter.IItem;

public class DiffCallbackImpl<Item extends IItem> implements DiffCallback<Item> {
    @Override
    public boolean areItemsTheSame(Item oldItem, Item newItem) {
        return oldItem.getIdentifier() == newItem.getIdentifier();
    }

    @Override
    public boolean areContentsTheSame(Item oldItem, Item newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public Object getChangePayload(Item oldItem, int oldItemPosition, Item newItem, int newItemPosition) {
        return null;
    }
}
