/*
 * Holds one filter's nested facet model, loads it from the filter cache, tracks selection at any
 * depth and writes it back. setLabel starts a load whose result goes to FilterInnerFacetObserver,
 * which replaces filterItem and publishes it with whether anything is selected. setSelectedItem
 * then updates matching facets anywhere in the stored tree. clearSelection() and showLoading write
 * the model through the update use case, and FilterInnerResultObserver turns a successful write
 * into a filter id on sizeStream or labelStream, chosen by the resetting flag copied when the
 * write began, and then refreshes the selection state. All outputs come from PublishSubjects and
 * replay nothing.
 */
package com.lordarix.mmandroid.filter.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.filter.model.FacetItemModel;
import com.lordarix.mmandroid.filter.model.FilterItemModel;
import com.lordarix.mmkit.model.Facets;

import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.FilterSizeContract;
import unnamed.FilterSizeContract.FilterSizeActions;
import unnamed.FilterSizeContract.FilterSizeStreams;
import unnamed.GetFilterUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.SizeFilterItem;
import unnamed.UpdateFilter;

/**
 * View model of the size filter: keeps the nested facet selection and writes
 * it back to the filter cache.
 */
public final class FilterSizeFragmentViewModel extends ViewModel
        implements FilterSizeContract,
                   FilterSizeActions,
                   FilterSizeStreams {
    /**
     * Fetches facets for a value and filterType; results go to a new FilterInnerFacetObserver, and
     * onCleared disposes it.
     */
    private final GetFilterUseCase getFilterCacheUseCase;
    
    /**
     * Writes a Facets snapshot for filterType; the Boolean outcome goes to a new
     * FilterInnerResultObserver.
     */
    private final UpdateFilter updateFilterCacheUseCase;
    
    /**
     * Receives the message of each failed load or write.
     */
    private final PublishSubject<String> errorSubject;
    
    /**
     * Gets one model per load whose facet title is non-empty.
     */
    private final PublishSubject<FilterItemModel> filterItemSubject;
    /**
     * Gets the filter id after a successful write started by clearSelection().
     */
    private final PublishSubject<String> doApplyFilterSubject;
    
    /**
     * Gets the filter id after a successful write started by showLoading.
     */
    private final PublishSubject<String> doResetFilterSubject;
    
    /**
     * Fed only by hideLoading, always with true.
     */
    private final PublishSubject<Boolean> doBackPressSubject;
    
    /**
     * Gets hasSelection after a selected item, a load with a non-empty title, and any successful
     * write.
     */
    private final PublishSubject<Boolean> hasSelectionSubject;
    
    /**
     * Edited in place by setSelectedItem and showLoading, serialised by each write, replaced by
     * each load with a non-empty title.
     */
    private FilterItemModel filterItem;
    
    /**
     * Sent with every load and write, so setSize must run first or the empty default is used.
     */
    private String filterType;
    /**
     * Last result of hasAnySelected; showLoading does nothing while it is false.
     */
    private boolean hasSelection;
    /**
     * True for a write from clearSelection(), false for showLoading; each result observer copies
     * it when created.
     */
    private boolean resetting;
    
    @Override
    public FilterSizeActions getActions() {
        // getActions and getStreams return this same instance, so both views share all the state
        // here.
        return (FilterSizeActions)this;
    }
    
    @Override
    public FilterSizeStreams getStreams() {
        return (FilterSizeStreams)this;
    }
    
    @Override
    public void setSize(String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        this.filterType = filterType;
    }
    
    @Override
    public void setLabel(String filterValue) {
        // Requests facets for filterValue under the current filterType; a non-empty result
        // replaces filterItem.
        getFilterCacheUseCase.execute((DisposableSingleObserver)(new FilterInnerFacetObserver()), new GetFilterUseCase.GetFilterParams(filterValue, filterType));
    }
    
    @Override
    public void setSelectedItem(IItem<?, ?> item) {
        // Rejects null; items other than SizeFilterItem are ignored and emit nothing.
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item instanceof SizeFilterItem) {
            SizeFilterItem sizeFilterItem = (SizeFilterItem)item;
            // The item's selected flag becomes the state of each matching facet in the stored
            // tree.
            selectMatchingFacet(sizeFilterItem.isSelected(), sizeFilterItem.getFacetItemModel(), filterItem.getFacetList());
            // Recomputed over the whole tree and emitted even when unchanged.
            hasSelection = hasAnySelected(filterItem.getFacetList());
            hasSelectionSubject.onNext(hasSelection);
        }
    }
    
    /**
     * A facet with an equal key gets the flag and ends the scan of its own list; each non-matching
     * facet has its children searched before the next sibling. A match ends only the current
     * level, so for [A with child C, B] and a target equal to C, C is set, then B and its children
     * are still checked.
     */
    private void selectMatchingFacet(boolean isSelected, FacetItemModel facetModel, List<FacetItemModel> facetList) {
        if (facetList != null) {
            for (Object element : (Iterable)facetList) {
                FacetItemModel existingFacetModel = (FacetItemModel)element;
                // Range, display text and parent range form one key; range "S", display "Small"
                // and parent "EU" give "SSmallEU", and the item's parts must join to the same
                // text.
                String facetRange = existingFacetModel.getFacetRange() + existingFacetModel.getFacetDisplay() + existingFacetModel.getParentRange();
                String modelRange = facetModel.getFacetRange() + facetModel.getFacetDisplay() + facetModel.getParentRange();
                if (Intrinsics.areEqual(facetRange, modelRange)) {
                    existingFacetModel.setSelected(isSelected);
                    break;
                } else {
                    // Only non-matching facets are descended, so the children of a matching facet
                    // are never visited; a null child list ends that branch.
                    selectMatchingFacet(isSelected, facetModel, existingFacetModel.getChildItems());
                }
            }
        }
    }
    
    /**
     * Depth-first search that returns true at the first selected facet at any depth; for [A
     * unselected with child C selected, B] it returns true from C without visiting B.
     */
    private boolean hasAnySelected(List<FacetItemModel> facetList) {
        boolean isHavingSelected = false;
        if (facetList != null) {
            Iterator iterator = ((Iterable)facetList).iterator();
            do {
                // Running out of facets at this level means nothing here or below was selected.
                if (!iterator.hasNext()) {
                    return false;
                }
                
                Object element = iterator.next();
                FacetItemModel facetModel = (FacetItemModel)element;
                if (facetModel.isSelected()) {
                    return true;
                }
                // Children are searched only when the facet itself is unselected; getChildItems
                // must return a list for every facet.
                if (!facetModel.getChildItems().isEmpty()) {
                    isHavingSelected = hasAnySelected(facetModel.getChildItems());
                    if (isHavingSelected) {
                        return true;
                    }
                }
            } while(!isHavingSelected);
        }
        
        // Reached only for a null list, since every other path returns inside the loop; the result
        // is then false.
        return isHavingSelected;
    }
    
    /**
     * Unselects every facet at every depth; a null list is a no-op and only non-empty child lists
     * are descended.
     */
    private void clearSelection(List<FacetItemModel> facetList) {
        if (facetList != null) {
            Iterator iterator = ((Iterable)facetList).iterator();
            
            while (iterator.hasNext()) {
                FacetItemModel facet = (FacetItemModel)iterator.next();
                facet.setSelected(false);
                if (!facet.getChildItems().isEmpty()) {
                    clearSelection(facet.getChildItems());
                }
            }
        }
        
    }
    
    @Override
    public void clearSelection() {
        // Must precede the observer constructed below, which copies the flag; the write then sends
        // the selection unchanged and a success goes to sizeStream.
        this.resetting = true;
        updateFilterCacheUseCase.execute((DisposableSingleObserver)(new FilterInnerResultObserver()), new UpdateFilter.UpdateFilterParams(filterItem.toFacets(), filterType));
    }
    
    @Override
    public void showLoading() {
        // With nothing selected according to the last recompute there is no write and no event.
        if (hasSelection) {
            // Clearing the whole tree before toFacets runs makes the written snapshot carry no
            // selection.
            clearSelection(filterItem.getFacetList());
            // Assigned before the observer below is created, so a success routes to labelStream.
            this.resetting = false;
            // After this write succeeds, the recompute yields false unless an item was selected in
            // the meantime.
            updateFilterCacheUseCase.execute((DisposableSingleObserver)(new FilterInnerResultObserver()), new UpdateFilter.UpdateFilterParams(filterItem.toFacets(), filterType));
        }
        
    }
    
    @Override
    public void hideLoading() {
        // Emits true for loadingStream without touching the cache.
        doBackPressSubject.onNext(true);
    }
    
    @Override
    public Observable<FilterItemModel> itemStream() {
        // Nothing is replayed, so subscribe before the load completes.
        return (Observable<FilterItemModel>)filterItemSubject;
    }
    
    @Override
    public Observable<String> sizeStream() {
        // Empty filter ids are dropped.
        Observable observable = doApplyFilterSubject.filter(FilterSizeApplyPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "doApplyFilterSubject.filter { it.isNotEmpty() }");
        return observable;
    }
    
    @Override
    public Observable<String> labelStream() {
        Observable observable = doResetFilterSubject.filter(FilterSizeResetPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "doResetFilterSubject.filter { it.isNotEmpty() }");
        return observable;
    }
    
    @Override
    public Observable<Boolean> loadingStream() {
        Observable observable = doBackPressSubject.filter(FilterSizeBooleanIdentity.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "doBackPressSubject.filter { it }");
        return observable;
    }
    
    @Override
    public Observable<Boolean> enabledStream() {
        // Unfiltered, so repeats of the same value are forwarded.
        return (Observable<Boolean>)hasSelectionSubject;
    }
    
    @Override
    public void onCleared() {
        // Disposes both use cases before the base class finishes clearing.
        getFilterCacheUseCase.dispose();
        updateFilterCacheUseCase.dispose();
        super.onCleared();
    }
    
    /**
     * The static accessors from here down let the inner observer classes reach this instance's
     * private fields and hasAnySelected.
     */
    public static final FilterItemModel access$getFilterItem$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.filterItem;
    }
    
    public static final void access$setFilterItem$p(FilterSizeFragmentViewModel viewModel, FilterItemModel filterItem) {
        viewModel.filterItem = filterItem;
    }
    
    public static final void access$setHasSelection$p(FilterSizeFragmentViewModel viewModel, boolean hasSelection) {
        viewModel.hasSelection = hasSelection;
    }
    
    public static final boolean access$checkAnySelected(FilterSizeFragmentViewModel viewModel, List facetItems) {
        return viewModel.hasAnySelected(facetItems);
    }
    
    public static final PublishSubject access$getFilterItemSubject$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.filterItemSubject;
    }
    
    public static final boolean access$getHasSelection$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.hasSelection;
    }
    
    public static final PublishSubject access$getHasSelectionSubject$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.hasSelectionSubject;
    }
    
    public static final PublishSubject access$getErrorSubject$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.errorSubject;
    }
    
    public static final boolean access$isResetting$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.resetting;
    }
    
    public static final PublishSubject access$getDoApplyFilterSubject$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.doApplyFilterSubject;
    }
    
    public static final PublishSubject access$getDoResetFilterSubject$p(FilterSizeFragmentViewModel viewModel) {
        return viewModel.doResetFilterSubject;
    }
    
    public FilterSizeFragmentViewModel(GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
        super();
        Intrinsics.checkParameterIsNotNull(getFilterCacheUseCase, "getFilterCacheUseCase");
        Intrinsics.checkParameterIsNotNull(updateFilterCacheUseCase, "updateFilterCacheUseCase");
        this.getFilterCacheUseCase = getFilterCacheUseCase;
        this.updateFilterCacheUseCase = updateFilterCacheUseCase;
        // Each subject is per instance and delivers only to subscribers present at emission.
        PublishSubject errors = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(errors, "PublishSubject.create()");
        this.errorSubject = errors;
        PublishSubject filterItems = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(filterItems, "PublishSubject.create()");
        this.filterItemSubject = filterItems;
        PublishSubject applyEvents = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(applyEvents, "PublishSubject.create()");
        this.doApplyFilterSubject = applyEvents;
        PublishSubject resetEvents = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(resetEvents, "PublishSubject.create()");
        this.doResetFilterSubject = resetEvents;
        PublishSubject backPressEvents = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(backPressEvents, "PublishSubject.create()");
        this.doBackPressSubject = backPressEvents;
        PublishSubject selectionEvents = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(selectionEvents, "PublishSubject.create()");
        this.hasSelectionSubject = selectionEvents;
        // Placeholder model so selection and writes have an object before the first load succeeds.
        this.filterItem = new FilterItemModel(null, null, null, null, null, null, null, null, null, 511, null);
        this.filterType = "";
    }
    
    /**
     * Builds this view model for a ViewModelProvider, sharing the factory's two use cases with
     * every instance.
     */
    public static final class FilterInnerViewModelFactory implements ViewModelProvider.Factory {
        private final GetFilterUseCase filterCacheUseCase;
        private final UpdateFilter updateCacheUseCase;
        
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // Accepts this class or any supertype such as ViewModel.class; any other subclass
            // throws.
            if (!modelClass.isAssignableFrom(FilterSizeFragmentViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            } else {
                return (T)(new FilterSizeFragmentViewModel(this.filterCacheUseCase, this.updateCacheUseCase));
            }
        }
        
        public FilterInnerViewModelFactory(GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
            super();
            Intrinsics.checkParameterIsNotNull(getFilterCacheUseCase, "getFilterCacheUseCase");
            Intrinsics.checkParameterIsNotNull(updateFilterCacheUseCase, "updateFilterCacheUseCase");
            this.filterCacheUseCase = getFilterCacheUseCase;
            this.updateCacheUseCase = updateFilterCacheUseCase;
        }
    }
    
    /**
     * Handles a load result by installing it as filterItem and publishing it with fresh selection
     * state.
     */
    public final class FilterInnerFacetObserver extends DisposableSingleObserver {
        public void onNext(Facets facet) {
            Intrinsics.checkParameterIsNotNull(facet, "facet");
            // An empty title leaves filterItem, hasSelection and every stream unchanged.
            if (facet.getTitle().length() > 0) {
                FilterSizeFragmentViewModel appLib = FilterSizeFragmentViewModel.this;
                FilterItemModel newFilterItem = new FilterItemModel(facet);
                // Stored first so the recompute below reads the new model.
                FilterSizeFragmentViewModel.access$setFilterItem$p(appLib, newFilterItem);
                // The published model is a second object built from the same facet, not the stored
                // reference that setSelectedItem edits.
                FilterSizeFragmentViewModel.access$getFilterItemSubject$p(FilterSizeFragmentViewModel.this).onNext(new FilterItemModel(facet));
                FilterSizeFragmentViewModel.access$setHasSelection$p(FilterSizeFragmentViewModel.this, FilterSizeFragmentViewModel.access$checkAnySelected(FilterSizeFragmentViewModel.this, FilterSizeFragmentViewModel.access$getFilterItem$p(FilterSizeFragmentViewModel.this).getFacetList()));
                // Emitted after the model, so subscribers receive the items first.
                FilterSizeFragmentViewModel.access$getHasSelectionSubject$p(FilterSizeFragmentViewModel.this).onNext(FilterSizeFragmentViewModel.access$getHasSelection$p(FilterSizeFragmentViewModel.this));
            }
            
        }
        
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Errors reach the view as their localized message, or as their description when that is missing.
            String message = e.getLocalizedMessage();
            FilterSizeFragmentViewModel.access$getErrorSubject$p(FilterSizeFragmentViewModel.this).onNext(message != null ? message : e.toString());
        }
        
        @Override
        public void onSuccess(Object value) {
            // A value that is not a Facets throws ClassCastException here.
            this.onNext((Facets)value);
        }
    }
    
    /**
     * Handles a write's Boolean outcome, publishes the filter id to one stream and refreshes the
     * selection.
     */
    public final class FilterInnerResultObserver extends DisposableSingleObserver {
        /**
         * Read from the outer instance during construction, so callers assign the outer flag
         * before creating this observer.
         */
        private final boolean resetting = FilterSizeFragmentViewModel.access$isResetting$p(FilterSizeFragmentViewModel.this);

        public void onNext(boolean success) {
            // Nothing fires when the write fails. The flag is copied when the write starts, so a
            // write started in between does not decide the branch.
            if (!success)
                return;
            // A write from clearSelection() publishes its id to sizeStream.
            if (this.resetting) {
                FilterSizeFragmentViewModel.access$getDoApplyFilterSubject$p(FilterSizeFragmentViewModel.this).onNext(FilterSizeFragmentViewModel.access$getFilterItem$p(FilterSizeFragmentViewModel.this).getFilterId());
            } else {
                // A write from showLoading publishes its id to labelStream.
                FilterSizeFragmentViewModel.access$getDoResetFilterSubject$p(FilterSizeFragmentViewModel.this).onNext(FilterSizeFragmentViewModel.access$getFilterItem$p(FilterSizeFragmentViewModel.this).getFilterId());
            }

            // Unlike the single-level variant, both branches recompute and emit the selection
            // state.
            FilterSizeFragmentViewModel.access$setHasSelection$p(FilterSizeFragmentViewModel.this, FilterSizeFragmentViewModel.access$checkAnySelected(FilterSizeFragmentViewModel.this, FilterSizeFragmentViewModel.access$getFilterItem$p(FilterSizeFragmentViewModel.this).getFacetList()));
            FilterSizeFragmentViewModel.access$getHasSelectionSubject$p(FilterSizeFragmentViewModel.this).onNext(FilterSizeFragmentViewModel.access$getHasSelection$p(FilterSizeFragmentViewModel.this));
            
        }
        
        /**
         * A failed write publishes its message to errorSubject; no id or selection event follows.
         */
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            String message = e.getLocalizedMessage();
            FilterSizeFragmentViewModel.access$getErrorSubject$p(FilterSizeFragmentViewModel.this).onNext(message != null ? message : e.toString());
        }
        
        @Override
        public void onSuccess(Object value) {
            // Unboxing means a null result throws NullPointerException before onNext runs.
            this.onNext(((Boolean)value).booleanValue());
        }
    }
}
