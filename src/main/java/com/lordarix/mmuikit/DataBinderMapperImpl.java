/*
 * Tells the Android data binding runtime which binding class to build for each of two dialog
 * layouts in this module. getDataBinder maps a layout resource ID to a small local index, checks
 * that the inflated root view carries the tag the generated layout expects, and constructs the
 * matching binding. getLayoutId does the reverse lookup from that tag to the resource ID.
 * collectDependencies adds the base adapters mapper, so layouts not known here can be handled by
 * it.
 */
package com.lordarix.mmuikit;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ContentBindingImpl2;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import unnamed.LoadingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource ID to a local index of 1 or 2; SparseIntArray.get returns 0 for
     * unknown IDs, which is why callers test for a value above 0.
     */
    private static final SparseIntArray layoutIdsByResId = new SparseIntArray(2);

    static {
        layoutIdsByResId.put(R.layout.layout_alert_dialog, 1);
        layoutIdsByResId.put(R.layout.layout_loading_progress_dialog, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, R.layout.layout_loading_progress_dialog yields 2 and selects the loading
        // binding, while any other layout yields 0 and falls through to null.
        int localizedLayoutId = layoutIdsByResId.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a binding class, so this
            // fails at once rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly, including the "_0" suffix; any other tag on a
                    // known layout throws instead of building a binding.
                    if ("layout/layout_alert_dialog_0".equals(tag)) {
                        return new ContentBindingImpl2(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
                case 2:
                    if ("layout/layout_loading_progress_dialog_0".equals(tag)) {
                        return new LoadingBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_progress_dialog is invalid. Received: " + tag);
            }
        }
        // Null tells the runtime this mapper does not handle the layout, leaving it to the mappers
        // returned by collectDependencies.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // An empty or null view array is answered with null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only checks that the first view of a known layout has a tag; every path through this
        // method returns null.
        int localizedLayoutId = layoutIdsByResId.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup table holds the same two tags that getDataBinder accepts, so an unknown tag
        // maps to 0.
        Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Translates the two binding IDs into their variable names; any other ID yields null.
        switch (localId) {
            case unnamed.BindingIds.CHANGE_ALL:
                return "_all";
            case unnamed.BindingIds.CHANGE_VIEW_MODEL:
                return "viewModel";
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        // Registers the base adapters mapper as the only dependency.
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Kept in a nested class so the tag-to-layout map is built only when getLayoutId first reads
     * it.
     */
    static class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIds = new HashMap(2);

        static {
            layoutIds.put("layout/layout_alert_dialog_0", Integer.valueOf(R.layout.layout_alert_dialog));
            layoutIds.put("layout/layout_loading_progress_dialog_0", Integer.valueOf(R.layout.layout_loading_progress_dialog));
        }
    }
}
