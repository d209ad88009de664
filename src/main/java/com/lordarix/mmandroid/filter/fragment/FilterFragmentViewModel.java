/*
 * Keeps the state of a filter screen and publishes it through RxJava subjects. Input methods start
 * use-case calls, and the inner observers turn the returned Facets into FilterItemModel objects
 * and emit the results for the view. searchFor should set the filter type before setMultiSelect,
 * removeFilterValue or clearFilters, because each of them passes that type to its use case. After
 * each load, the dirty flag is recomputed from the current selections and published. Use-case
 * errors are emitted as text on filterTypeSubject.
 */
package com.lordarix.mmandroid.filter.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.filter.model.FacetItemModel;
import com.lordarix.mmandroid.filter.model.FilterItemModel;
import com.lordarix.mmkit.model.Facets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.FilterFragmentViewModelContract;
import unnamed.GetAllFiltersUseCase;
import unnamed.GetFilterUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;
import unnamed.SaveAllFilters;
import kotlin.Triple;

/**
 * The class serves as its own contract, inputs and outputs, so getInputs and getOutputs both
 * return this instance.
 */
public final class FilterFragmentViewModel extends ViewModel implements FilterFragmentViewModelContract,
        FilterFragmentViewModelContract.FilterFragmentInputs,
        FilterFragmentViewModelContract.FilterFragmentOutputs {

    /**
     * The three use cases are held for the ViewModel's whole life and are disposed together in
     * onCleared.
     */
    private final GetAllFiltersUseCase getAllFilterCacheUseCase;
    private final GetFilterUseCase getFilterCacheUseCase;
    private final SaveAllFilters saveAllFilterCacheUseCase;
    /**
     * True when any facet at any depth is selected, or when any item's selected range differs from
     * its bounds. It is recomputed after every load, and clearFilters does nothing while it is
     * false.
     */
    private boolean dirty;
    /**
     * Read only when a FacetsObserver result arrives, so the value set by the latest
     * setMultiSelect call decides whether that result becomes a list event or an apply event.
     */
    private boolean refreshing;

    /**
     * Carries the error text from all three observers rather than a type value.
     */
    private final PublishSubject<String> filterTypeSubject;
    private final PublishSubject<List<FilterItemModel>> facetListSubject;
    private final PublishSubject<FilterItemModel> filterItemSubject;
    /**
     * Emits the position and the new item after replaceFilterItem, so a view can update a single
     * row.
     */
    private final PublishSubject<Pair<Integer, FilterItemModel>> indexedItemSubject;
    private final PublishSubject<Pair<String, String>> querySubject;
    /**
     * Every applyFilters call emits true here, and isSelectionChanged exposes only the true
     * values.
     */
    private final PublishSubject<Boolean> backPressSubject;
    /**
     * An apply event carries the full item list, the query built by buildQuery and the filter
     * type.
     */
    private final PublishSubject<Triple<List<FilterItemModel>, String, String>> applyFilterSubject;
    private final PublishSubject<Boolean> hasFilterSubject;
    /**
     * Starts empty so that clearFilters, buildQuery and hasSelections work before any load.
     * FacetsObserver replaces the whole list, and FacetObserver replaces single entries.
     */
    private ArrayList<FilterItemModel> filterItems;

    public FilterFragmentViewModel(GetAllFiltersUseCase getAllFilterCacheUseCase, GetFilterUseCase getFilterCacheUseCase, SaveAllFilters saveAllFilterCacheUseCase) {
        this.getAllFilterCacheUseCase = getAllFilterCacheUseCase;
        this.getFilterCacheUseCase = getFilterCacheUseCase;
        this.saveAllFilterCacheUseCase = saveAllFilterCacheUseCase;
        // PublishSubject keeps no history, so a subscriber only sees events emitted after it
        // subscribes. Views must subscribe before triggering loads.
        PublishSubject<String> newFilterTypeSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newFilterTypeSubject, "PublishSubject.create()");
        this.filterTypeSubject = newFilterTypeSubject;
        PublishSubject<List<FilterItemModel>> newFacetListSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newFacetListSubject, "PublishSubject.create()");
        this.facetListSubject = newFacetListSubject;
        PublishSubject<FilterItemModel> newFilterItemSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newFilterItemSubject, "PublishSubject.create()");
        this.filterItemSubject = newFilterItemSubject;
        PublishSubject<Pair<Integer, FilterItemModel>> newIndexedItemSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newIndexedItemSubject, "PublishSubject.create()");
        this.indexedItemSubject = newIndexedItemSubject;
        PublishSubject<Pair<String, String>> newQuerySubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newQuerySubject, "PublishSubject.create()");
        this.querySubject = newQuerySubject;
        PublishSubject<Boolean> newBackPressSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newBackPressSubject, "PublishSubject.create()");
        this.backPressSubject = newBackPressSubject;
        PublishSubject<Triple<List<FilterItemModel>, String, String>> newApplyFilterSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newApplyFilterSubject, "PublishSubject.create()");
        this.applyFilterSubject = newApplyFilterSubject;
        PublishSubject<Boolean> newHasFilterSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(newHasFilterSubject, "PublishSubject.create()");
        this.hasFilterSubject = newHasFilterSubject;
        this.filterItems = new ArrayList<>();
        // Starting empty means getTitle and the use-case params never see null before searchFor is
        // called.
        this.filterType = "";
    }

    @Override
    public void searchFor(String filterType) {
        // Only stores the type. No load starts until setMultiSelect is called.
        this.filterType = filterType;
    }

    private String filterType;

    @Override
    public void setMultiSelect(boolean refresh) {
        this.refreshing = refresh;
        // A new observer is used for each call. The refreshing flag is read when the result
        // arrives, not when the call is made.
        this.getAllFilterCacheUseCase.execute(new FacetsObserver(), new GetAllFiltersUseCase.Params(filterType));
    }

    @Override
    public void selectItem(FilterItemModel filterItemModel) {
        Intrinsics.checkParameterIsNotNull(filterItemModel, "filterItemModel");
        this.filterItemSubject.onNext(filterItemModel);
    }

    @Override
    public void removeFilterValue(String tag) {
        // Loads one facet by tag and filter type. FacetObserver then swaps it into the item with
        // the same filter id.
        this.getFilterCacheUseCase.execute(new FacetObserver(), new GetFilterUseCase.GetFilterParams(tag, filterType));
    }

    @Override
    public void clearFilters() {
        // With no active selections there is nothing to reset, so no save or reload happens.
        if (this.dirty) {
            for (FilterItemModel item : this.filterItems) {
                this.resetFacetSelection(item.getFacetList());
                // Only the "price" item gets its range reset. For example, bounds 0..500 with
                // 100..300 selected become 0..500 selected. Other items only lose their facet
                // selections.
                if (Intrinsics.areEqual(item.getFilterId(), "price")) {
                    item.setMinSelected(item.getMinValue());
                    item.setMaxSelected(item.getMaxValue());
                }
            }
            SaveAllFilters saveAllFilters = this.saveAllFilterCacheUseCase;
            ReloadObserver reloadObserver = new ReloadObserver();
            ArrayList<FilterItemModel> filterItemModels = this.filterItems;
            // The list capacity is the item count, since collectionSizeOrDefault returns the size
            // for a Collection.
            ArrayList facets = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) filterItemModels, 10));
            Iterator<FilterItemModel> iterator = filterItemModels.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                FilterItemModel item = iterator.next();
                facets.add(item.toFacets());
            }
            // After saving, ReloadObserver calls setMultiSelect(true), so the cleared state
            // reaches subscribers as an apply event rather than a list event.
            saveAllFilters.execute(reloadObserver, new SaveAllFilters.SaveAllFiltersParams((List)facets, this.filterType));
        }
    }

    @Override
    public void resetFilters() {
        // Emits the current comma-joined query together with the filter type without running any
        // use case.
        this.querySubject.onNext(new Pair<>(this.buildQuery(), this.filterType));
    }

    @Override
    public void applyFilters() {
        this.backPressSubject.onNext(true);
    }

    @Override
    public Observable<List<FilterItemModel>> getFilterItems() {
        return (Observable<List<FilterItemModel>>) this.facetListSubject;
    }

    @Override
    public Observable<FilterItemModel> getSelectedItem() {
        return (Observable<FilterItemModel>) this.filterItemSubject;
    }

    @Override
    public Observable<Pair<Integer, FilterItemModel>> getIndexedSelection() {
        return (Observable<Pair<Integer, FilterItemModel>>) this.indexedItemSubject;
    }

    @Override
    public Observable<Pair<String, String>> getRangeValues() {
        return (Observable<Pair<String, String>>) this.querySubject;
    }

    @Override
    public Observable<Boolean> isSelectionChanged() {
        // Each call builds a new filtered Observable over the same subject.
        Observable<Boolean> filter = this.backPressSubject.filter(TrueFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filter, "doBackPressSubject.filter { it }");
        return filter;
    }

    @Override
    public Observable<Triple<List<FilterItemModel>, String, String>> getCategoryItems() {
        return (Observable<Triple<List<FilterItemModel>, String, String>>) this.applyFilterSubject;
    }

    @Override
    public Observable<Boolean> isSearchEnabled() {
        return (Observable<Boolean>) this.hasFilterSubject;
    }

    @Override
    public FilterFragmentInputs getInputs() {
        return this;
    }

    @Override
    public FilterFragmentOutputs getOutputs() {
        return this;
    }

    @Override
    public String getTitle() {
        return this.filterType;
    }

    @Override
    public void onCleared() {
        // Disposing the use cases stops pending results from reaching the observers after the
        // ViewModel is cleared.
        this.getAllFilterCacheUseCase.dispose();
        this.getFilterCacheUseCase.dispose();
        this.saveAllFilterCacheUseCase.dispose();
        super.onCleared();
    }

    /**
     * Replaces the first item whose filter id matches and emits its index. A null item or no match
     * changes nothing and emits nothing, and the list size never changes.
     */
    public final void replaceFilterItem(FilterItemModel filterItem) {
        if (filterItem != null) {
            int filterItemCount = this.filterItems.size();
            for (int i = 0; i < filterItemCount; ++i) {
                if (Intrinsics.areEqual(this.filterItems.get(i).getFilterId(), filterItem.getFilterId())) {
                    this.filterItems.set(i, filterItem);
                    this.indexedItemSubject.onNext(new Pair<>(i, filterItem));
                    return;
                }
            }
        }
    }

    /**
     * Clears the selection flags of the whole facet tree recursively, depth first. A null list is
     * ignored.
     */
    private final void resetFacetSelection(List<FacetItemModel> facetItems) {
        if (facetItems != null) {
            for (FacetItemModel item : facetItems) {
                item.setSelected(false);
                if (!item.getChildItems().isEmpty()) {
                    this.resetFacetSelection(item.getChildItems());
                }
            }
        }
    }

    /**
     * Joins the non-empty query filters with commas, skipping the "price" item when both ends
     * equal its bounds. For example, items with queries "a", "" and "p", where "p" is a price item
     * with a moved range, give "a,p". If that range is back at its bounds, the result is "a". If
     * nothing qualifies, the result is "".
     */
    private final String buildQuery() {
        String query = "";
        for (FilterItemModel filter : this.filterItems) {
            if (filter.getQueryFilter().length() == 0) {
                continue;
            }
            if (Intrinsics.areEqual(filter.getFilterId(), "price")) {
                if (Intrinsics.areEqual(filter.getMinValue(), filter.getMinSelected())) {
                    if (Intrinsics.areEqual(filter.getMaxValue(), filter.getMaxSelected())) {
                        continue;
                    }
                }
            }
            if (query.length() == 0) {
                query = filter.getQueryFilter();
                continue;
            }
            query = query + "," + filter.getQueryFilter();
        }
        return query;
    }

    private final boolean hasSelections() {
        for (FilterItemModel filterItem : this.filterItems) {
            if (this.containsSelectedFacet(filterItem.getFacetList())) {
                return true;
            }
            // The range check applies to every item, not only "price". areEqual also treats two
            // nulls as equal.
            if (!Intrinsics.areEqual(filterItem.getMinValue(), filterItem.getMinSelected()) || !Intrinsics.areEqual(filterItem.getMaxValue(), filterItem.getMaxSelected())) {
                return true;
            }
        }
        return false;
    }

    private final boolean containsSelectedFacet(List<FacetItemModel> facetItems) {
        if (facetItems != null) {
            for (FacetItemModel facet : facetItems) {
                if (facet.isSelected()) {
                    return true;
                }
                // Recurses only into non-empty child lists and returns true as soon as a selected
                // descendant is found.
                if (!(!facet.getChildItems().isEmpty()) || !this.containsSelectedFacet(facet.getChildItems())) {
                    continue;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    // Static accessors used by the inner observers.
    public static final ArrayList getFilterItems(FilterFragmentViewModel viewModel) {
        return viewModel.filterItems;
    }

    public static final void setFilterItems(FilterFragmentViewModel viewModel, ArrayList<FilterItemModel> filterItems) {
        viewModel.filterItems = filterItems;
    }

    public static final void setDirty(FilterFragmentViewModel viewModel, boolean dirty) {
        viewModel.dirty = dirty;
    }

    public static final boolean isRefreshing(FilterFragmentViewModel viewModel) {
        return viewModel.refreshing;
    }

    public static final PublishSubject getApplySubject(FilterFragmentViewModel viewModel) {
        return viewModel.applyFilterSubject;
    }

    public static final String getQueryString(FilterFragmentViewModel viewModel) {
        return viewModel.buildQuery();
    }

    public static final String getFilterType(FilterFragmentViewModel viewModel) {
        return viewModel.filterType;
    }

    public static final PublishSubject getFacetListSubject(FilterFragmentViewModel viewModel) {
        return viewModel.facetListSubject;
    }

    public static final boolean isDirty(FilterFragmentViewModel viewModel) {
        return viewModel.dirty;
    }

    public static final boolean hasActiveFilters(FilterFragmentViewModel viewModel) {
        return viewModel.hasSelections();
    }

    public static final PublishSubject getHasFilterSubject(FilterFragmentViewModel viewModel) {
        return viewModel.hasFilterSubject;
    }

    public static final PublishSubject getFilterTypeSubject(FilterFragmentViewModel viewModel) {
        return viewModel.filterTypeSubject;
    }

    public final class FacetsObserver extends DisposableSingleObserver {
        /**
         * Rebuilds the items from a full facet load, emits them on one of two subjects depending
         * on the refreshing flag, then publishes the dirty state.
         */
        public void handleFacets(List<Facets> facetList) {
            Intrinsics.checkParameterIsNotNull(facetList, "facetList");
            FilterFragmentViewModel viewModel = FilterFragmentViewModel.this;
            Iterable<Facets> facets = facetList;
            Collection<FilterItemModel> filterItemModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(facets, 10));
            Iterator<Facets> iterator = facets.iterator();
            while (iterator.hasNext()) {
                Facets it = iterator.next();
                FilterItemModel filterItem = new FilterItemModel(it);
                filterItemModels.add(filterItem);
            }

            // A fresh ArrayList becomes the current list. Lists emitted earlier are separate
            // instances and do not see later replaceFilterItem changes.
            FilterFragmentViewModel.setFilterItems(viewModel, new ArrayList<>(filterItemModels));
            // In refresh mode the view gets one apply event with the items, query and type instead
            // of the plain list.
            if (FilterFragmentViewModel.isRefreshing(FilterFragmentViewModel.this)) {
                PublishSubject applySubject = FilterFragmentViewModel.getApplySubject(FilterFragmentViewModel.this);
                Triple result = new Triple(FilterFragmentViewModel.getFilterItems(FilterFragmentViewModel.this),
                        FilterFragmentViewModel.getQueryString(FilterFragmentViewModel.this),
                        FilterFragmentViewModel.getFilterType(FilterFragmentViewModel.this));
                applySubject.onNext(result);
            } else {
                FilterFragmentViewModel.getFacetListSubject(FilterFragmentViewModel.this).onNext(FilterFragmentViewModel.getFilterItems(FilterFragmentViewModel.this));
            }

            // The dirty state is set and published after the list or apply event, so
            // hasFilterSubject always fires last.
            FilterFragmentViewModel.setDirty(FilterFragmentViewModel.this, FilterFragmentViewModel.hasActiveFilters(FilterFragmentViewModel.this));
            FilterFragmentViewModel.getHasFilterSubject(FilterFragmentViewModel.this).onNext(FilterFragmentViewModel.isDirty(FilterFragmentViewModel.this));
        }

        @Override
        public void onSuccess(Object value) {
            this.handleFacets((List)value);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Falls back to toString when the exception has no localized message, so the emitted
            // text is never null.
            FilterFragmentViewModel.getFilterTypeSubject(FilterFragmentViewModel.this).onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        }

    }

    public final class FacetObserver extends DisposableSingleObserver {
        /**
         * Swaps one reloaded facet into the list and republishes the dirty state. The list
         * subjects do not fire here, only the indexed one does.
         */
        public void handleFacet(Facets facet) {
            Intrinsics.checkParameterIsNotNull(facet, "facet");
            FilterFragmentViewModel.this.replaceFilterItem(new FilterItemModel(facet));
            FilterFragmentViewModel.setDirty(FilterFragmentViewModel.this, FilterFragmentViewModel.hasActiveFilters(FilterFragmentViewModel.this));
            FilterFragmentViewModel.getHasFilterSubject(FilterFragmentViewModel.this).onNext(FilterFragmentViewModel.isDirty(FilterFragmentViewModel.this));
        }

        @Override
        public void onSuccess(Object value) {
            this.handleFacet((Facets)value);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            FilterFragmentViewModel.getFilterTypeSubject(FilterFragmentViewModel.this).onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        }

    }

    public final class ReloadObserver extends DisposableSingleObserver {
        /**
         * Starts a full reload in refresh mode, so the saved state comes back through the apply
         * path.
         */
        public void reload(boolean saved) {
            FilterFragmentViewModel.this.setMultiSelect(true);
        }

        @Override
        public void onSuccess(Object value) {
            this.reload(((Boolean)value).booleanValue());
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            FilterFragmentViewModel.getFilterTypeSubject(FilterFragmentViewModel.this).onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        }

    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final GetAllFiltersUseCase getAllFilterCacheUseCase;
        private final GetFilterUseCase getFilterCacheUseCase;
        private final SaveAllFilters saveAllFilterCacheUseCase;

        public ViewModelFactory(GetAllFiltersUseCase getAllFilterCacheUseCase, GetFilterUseCase getFilterCacheUseCase, SaveAllFilters saveAllFilterCacheUseCase) {
            Intrinsics.checkParameterIsNotNull(getAllFilterCacheUseCase, "getAllFilterCacheUseCase");
            Intrinsics.checkParameterIsNotNull(getFilterCacheUseCase, "getFilterCacheUseCase");
            Intrinsics.checkParameterIsNotNull(saveAllFilterCacheUseCase, "saveAllFilterCacheUseCase");
            this.getAllFilterCacheUseCase = getAllFilterCacheUseCase;
            this.getFilterCacheUseCase = getFilterCacheUseCase;
            this.saveAllFilterCacheUseCase = saveAllFilterCacheUseCase;
        }

        @SuppressWarnings(value = {"unchecked"})
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // Accepts FilterFragmentViewModel or any of its supertypes, such as ViewModel. Any
            // other class is rejected.
            if (!modelClass.isAssignableFrom(FilterFragmentViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            // Each call builds a new ViewModel that shares the same use-case instances passed to
            // this factory.
            return (T) new FilterFragmentViewModel(this.getAllFilterCacheUseCase, this.getFilterCacheUseCase, this.saveAllFilterCacheUseCase);
        }
    }
}
