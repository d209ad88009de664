/*
 * Holds two non-null strings, a selected filter and a filter type, taken from the
 * listSelectedFilter and filterTypeDb arguments.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
/**
 * First parameter is list filter selection.
 * Second parameter is filter type.
 */
public final class FilterSelection {
    private final String selectedFilter;
    private final String filterType;

    public FilterSelection(String listSelectedFilter, String filterTypeDb) {
        // Both checks run before either field is assigned, so a null argument stops construction.
        Intrinsics.checkParameterIsNotNull(listSelectedFilter, "listSelectedFilter");
        Intrinsics.checkParameterIsNotNull(filterTypeDb, "filterTypeDb");
        selectedFilter = listSelectedFilter;
        filterType = filterTypeDb;
    }

    public final String getSelectedFilter() {
        return selectedFilter;
    }

    public final String getFilterType() {
        return filterType;
    }
}
