// Stand-in for FastAdapter commons' DiffCallback (fastadapter-commons 3.2.x is not served).
package com.mikepenz.fastadapter.commons.utils;

public interface DiffCallback<Item> {
    boolean areItemsTheSame(Item oldItem, Item newItem);

    boolean areContentsTheSame(Item oldItem, Item newItem);

    Object getChangePayload(Item oldItem, int oldItemPosition, Item newItem, int newItemPosition);
}
