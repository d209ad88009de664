// Stand-in for FastAdapter commons' FastItemAdapter (fastadapter-commons 3.2.x is not served): a
// FastAdapter over one ItemAdapter, with the calls the app makes on it.
package com.mikepenz.fastadapter.commons.adapters;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import java.util.List;

public class FastItemAdapter<Item extends IItem> extends FastAdapter<Item> {
    private final ItemAdapter<Item> itemAdapter = new ItemAdapter<>();

    public FastItemAdapter() {
        addAdapter(0, itemAdapter);
        cacheSizes();
    }

    public ItemAdapter<Item> getItemAdapter() {
        return itemAdapter;
    }

    public List<Item> getAdapterItems() {
        return itemAdapter.getAdapterItems();
    }

    public int getAdapterItemCount() {
        return itemAdapter.getAdapterItemCount();
    }

    public int getAdapterPosition(Item item) {
        return itemAdapter.getAdapterPosition(item);
    }

    public FastItemAdapter<Item> set(List<Item> items) {
        itemAdapter.set(items);
        return this;
    }

    @SafeVarargs
    public final FastItemAdapter<Item> add(Item... items) {
        itemAdapter.add(items);
        return this;
    }

    public FastItemAdapter<Item> add(List<Item> items) {
        itemAdapter.add(items);
        return this;
    }

    public FastItemAdapter<Item> add(int position, List<Item> items) {
        itemAdapter.add(position, items);
        return this;
    }

    public FastItemAdapter<Item> remove(int position) {
        itemAdapter.remove(position);
        return this;
    }

    public FastItemAdapter<Item> removeRange(int position, int itemCount) {
        itemAdapter.removeRange(position, itemCount);
        return this;
    }

    public FastItemAdapter<Item> clear() {
        itemAdapter.clear();
        return this;
    }
}
