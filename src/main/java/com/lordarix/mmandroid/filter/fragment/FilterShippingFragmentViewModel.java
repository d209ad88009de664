/*
 * Holds one filter's facet model, loads it from the filter cache, tracks which facets are selected
 * and writes the selection back. removeFilterValue starts a load whose result goes to
 * FilterInnerFacetObserver, which replaces filterItem and publishes it along with whether anything
 * is selected. pushItem then updates the matching top-level facet in that stored model.
 * clearFilters and resetFilters write the model through the update use case, and
 * FilterInnerResultObserver turns a successful write into a filter id on the title or subtitle
 * stream, chosen by the resetting flag copied when the write began. Every output comes from a
 * PublishSubject, so nothing is replayed to late subscribers.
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
import unnamed.FilterShippingViewModelContract;
import unnamed.FilterShippingViewModelContract.FilterShippingInputs;
import unnamed.FilterShippingViewModelContract.FilterShippingOutputs;
import unnamed.GetFilterUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.ShippingFilterItem;
import unnamed.UpdateFilter;

/**
 * View model of the shipping filter: keeps the facet selection and writes it
 * back to the filter cache.
 */
public final class FilterShippingFragmentViewModel extends ViewModel
        implements FilterShippingViewModelContract,
                   FilterShippingInputs,
                   FilterShippingOutputs {
    /**
     * Fetches a filter's facets for a value and filterType; each result goes to a new
     * FilterInnerFacetObserver, and onCleared disposes it.
     */
    private final GetFilterUseCase getFilterCacheUseCase;
    
    /**
     * Writes a Facets snapshot for filterType; its Boolean outcome goes to a new
     * FilterInnerResultObserver, and onCleared disposes it.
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
     * Gets the filter id after a successful write started by clearFilters.
     */
    private final PublishSubject<String> doApplyFilterSubject;
    
    /**
     * Gets the filter id after a successful write started by resetFilters.
     */
    private final PublishSubject<String> doResetFilterSubject;
    
    /**
     * Only applyFilters feeds this subject, always with true.
     */
    private final PublishSubject<Boolean> doBackPressSubject;
    
    /**
     * Gets hasSelection after each recompute: a pushed item, a load with a non-empty title and a
     * successful resetFilters write.
     */
    private final PublishSubject<Boolean> hasSelectionSubject;
    
    /**
     * pushItem edits this model in place, each write serialises it through toFacets, and a load
     * with a non-empty title swaps in a new instance.
     */
    private FilterItemModel filterItem;
    
    /**
     * Sent with every load and write, so setFilterQuery must run before them or the empty default
     * is used.
     */
    private String filterType;
    /**
     * Last result of hasAnySelected over filterItem; resetFilters does nothing while it is false.
     */
    private boolean hasSelection;
    /**
     * Set to true by clearFilters and to false by resetFilters just before each creates its result
     * observer, which keeps the value it saw.
     */
    private boolean resetting;
    
    @Override
    public FilterShippingInputs getInputs() {
        // getInputs and getOutputs return this same instance, so inputs and outputs share all the
        // state below.
        return (FilterShippingInputs)this;
    }
    
    @Override
    public FilterShippingOutputs getOutputs() {
        return (FilterShippingOutputs)this;
    }
    
    @Override
    public void setFilterQuery(String filterType) {
        Intrinsics.checkParameterIsNotNull(filterType, "filterType");
        this.filterType = filterType;
    }
    
    @Override
    public void removeFilterValue(String filterValue) {
        // Requests facets for filterValue under the current filterType; a successful result with a
        // non-empty title replaces filterItem and republishes the selection state.
        getFilterCacheUseCase.execute((DisposableSingleObserver)(new FilterInnerFacetObserver()), new GetFilterUseCase.GetFilterParams(filterValue, filterType));
    }
    
    @Override
    public void pushItem(IItem<?, ?> item) {
        // Rejects a null item; items of any type other than ShippingFilterItem are ignored and
        // emit nothing.
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item instanceof ShippingFilterItem) {
            ShippingFilterItem accFilterItem = (ShippingFilterItem)item;
            // The item's own selected flag becomes the new state of the stored facet whose joined
            // key matches it.
            selectMatchingFacet(accFilterItem.isSelected(), accFilterItem.getFacetItemModel(), filterItem.getFacetList());
            // Recomputed over the whole tree rather than derived from the old value, then emitted
            // even when unchanged.
            hasSelection = hasAnySelected(filterItem.getFacetList());
            hasSelectionSubject.onNext(hasSelection);
        }
    }
    
    /**
     * Scans only the given list, not child facets, and sets the flag on the first facet whose key
     * equals the item's; a null list or no match changes nothing.
     */
    private void selectMatchingFacet(boolean isSelected, FacetItemModel facetModel, List<FacetItemModel> facetList) {
        if (facetList != null) {
            for (Object element : (Iterable)facetList) {
                FacetItemModel existingFacetModel = (FacetItemModel)element;
                // Range, display text and parent range are joined into one key; for example range
                // "0-5", display "Free" and parent "" give "0-5Free", and the item's parts must
                // join to the same text.
                String facetRange = existingFacetModel.getFacetRange() + existingFacetModel.getFacetDisplay() + existingFacetModel.getParentRange();
                String modelRange = facetModel.getFacetRange() + facetModel.getFacetDisplay() + facetModel.getParentRange();
                // The break leaves later facets with the same key unchanged.
                if (Intrinsics.areEqual(facetRange, modelRange)) {
                    existingFacetModel.setSelected(isSelected);
                    break;
                }
            }
        }
    }
    
    /**
     * Depth-first search that returns true at the first selected facet at any depth; with [A
     * unselected having child C selected, B] it returns true from C without visiting B.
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
                // A facet's children are searched only when the facet itself is unselected;
                // getChildItems is called on every facet, so it must return a list.
                if (!facetModel.getChildItems().isEmpty()) {
                    isHavingSelected = hasAnySelected(facetModel.getChildItems());
                    if (isHavingSelected) {
                        return true;
                    }
                }
            } while(!isHavingSelected);
        }
        
        // Reached only when facetList is null, since every other path returns inside the loop; the
        // result is then false.
        return isHavingSelected;
    }
    
    @Override
    public void clearFilters() {
        // Must be set before the observer on the next line is constructed, because that observer
        // copies the flag at creation.
        this.resetting = true;
        // Writes the selection exactly as it stands; on success the filter id goes to getTitle.
        updateFilterCacheUseCase.execute((DisposableSingleObserver)(new FilterInnerResultObserver()), new UpdateFilter.UpdateFilterParams(filterItem.toFacets(), filterType));
    }
    
    @Override
    public void resetFilters() {
        // With nothing selected according to the last recompute there is no write and no event.
        if (hasSelection) {
            this.resetting = false;
            Iterable facetList = filterItem.getFacetList();
            Object element;
            // Unselects each top-level facet only; child facets keep their flags, so the recompute
            // after the write still counts a selected child.
            for (Iterator iterator = facetList.iterator(); iterator.hasNext(); ((FacetItemModel)element).setSelected(false)) {
                element = iterator.next();
            }
            
            // On success the filter id goes to getSubtitle, then hasSelection is recomputed and
            // emitted.
            updateFilterCacheUseCase.execute((DisposableSingleObserver)(new FilterInnerResultObserver()), new UpdateFilter.UpdateFilterParams(filterItem.toFacets(), filterType));
        }
        
    }
    
    @Override
    public void applyFilters() {
        // Emits true for isApplied without touching the cache.
        doBackPressSubject.onNext(true);
    }
    
    @Override
    public Observable<FilterItemModel> getFilterItems() {
        // Nothing is replayed, so a view that subscribes after a load completes misses that model
        // until the next load.
        return (Observable<FilterItemModel>)filterItemSubject;
    }
    
    @Override
    public Observable<String> getTitle() {
        // Empty filter ids are dropped, so a model whose id is empty never produces a title event.
        Observable observable = doApplyFilterSubject.filter(FilterShippingApplyPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "doApplyFilterSubject.filter { it.isNotEmpty() }");
        return observable;
    }
    
    @Override
    public Observable<String> getSubtitle() {
        Observable observable = doResetFilterSubject.filter(FilterShippingResetPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "doResetFilterSubject.filter { it.isNotEmpty() }");
        return observable;
    }
    
    @Override
    public Observable<Boolean> isApplied() {
        Observable observable = doBackPressSubject.filter(FilterShippingBooleanIdentity.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "doBackPressSubject.filter { it }");
        return observable;
    }
    
    @Override
    public Observable<Boolean> isSelectionChanged() {
        // Unfiltered, so repeats of the same value are forwarded too.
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
     * The static accessors from here down let the two inner observer classes read and write this
     * instance's private fields and call hasAnySelected.
     */
    public static final FilterItemModel access$getFilterItem$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.filterItem;
    }
    
    public static final void access$setFilterItem$p(FilterShippingFragmentViewModel viewModel, FilterItemModel filterItem) {
        viewModel.filterItem = filterItem;
    }
    
    public static final void access$setHasSelection$p(FilterShippingFragmentViewModel viewModel, boolean hasSelection) {
        viewModel.hasSelection = hasSelection;
    }
    
    public static final boolean access$checkAnySelected(FilterShippingFragmentViewModel viewModel, List facetItems) {
        return viewModel.hasAnySelected(facetItems);
    }
    
    public static final PublishSubject access$getFilterItemSubject$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.filterItemSubject;
    }
    
    public static final boolean access$getHasSelection$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.hasSelection;
    }
    
    public static final PublishSubject access$getHasSelectionSubject$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.hasSelectionSubject;
    }
    
    public static final PublishSubject access$getErrorSubject$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.errorSubject;
    }
    
    public static final boolean access$isResetting$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.resetting;
    }
    
    public static final PublishSubject access$getDoApplyFilterSubject$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.doApplyFilterSubject;
    }
    
    public static final PublishSubject access$getDoResetFilterSubject$p(FilterShippingFragmentViewModel viewModel) {
        return viewModel.doResetFilterSubject;
    }
    
    public FilterShippingFragmentViewModel(GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
        super();
        Intrinsics.checkParameterIsNotNull(getFilterCacheUseCase, "getFilterCacheUseCase");
        Intrinsics.checkParameterIsNotNull(updateFilterCacheUseCase, "updateFilterCacheUseCase");
        this.getFilterCacheUseCase = getFilterCacheUseCase;
        this.updateFilterCacheUseCase = updateFilterCacheUseCase;
        // Each subject is created per instance and delivers events only to subscribers present
        // when they are emitted.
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
        // Placeholder model so pushItem and both writes have an object to read before the first
        // load succeeds.
        this.filterItem = new FilterItemModel(null, null, null, null, null, null, null, null, null, 511, null);
        this.filterType = "";
    }
    
    /**
     * Builds this view model for a ViewModelProvider, handing every instance the two use cases
     * given to the factory.
     */
    public static final class FilterInnerViewModelFactory implements ViewModelProvider.Factory {
        private final GetFilterUseCase filterCacheUseCase;
        private final UpdateFilter updateCacheUseCase;
        
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts this class or any supertype, so asking for ViewModel.class
            // also succeeds, while any other subclass throws.
            if (!modelClass.isAssignableFrom(FilterShippingFragmentViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            } else {
                return (T)(new FilterShippingFragmentViewModel(this.filterCacheUseCase, this.updateCacheUseCase));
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
     * Handles a load result by installing it as filterItem and publishing it together with fresh
     * selection state.
     */
    public final class FilterInnerFacetObserver extends DisposableSingleObserver {
        public void onNext(Facets facet) {
            Intrinsics.checkParameterIsNotNull(facet, "facet");
            // A facet with an empty title leaves filterItem, hasSelection and every stream
            // unchanged.
            if (facet.getTitle().length() > 0) {
                FilterShippingFragmentViewModel appLib = FilterShippingFragmentViewModel.this;
                FilterItemModel newFilterItem = new FilterItemModel(facet);
                // Stored first so the selection recompute below reads the new model.
                FilterShippingFragmentViewModel.access$setFilterItem$p(appLib, newFilterItem);
                // The published model is a second object built from the same facet, not the stored
                // reference that pushItem edits.
                FilterShippingFragmentViewModel.access$getFilterItemSubject$p(FilterShippingFragmentViewModel.this).onNext(new FilterItemModel(facet));
                // Emitted after the model itself, so subscribers receive the items before the
                // selection flag.
                FilterShippingFragmentViewModel.access$setHasSelection$p(FilterShippingFragmentViewModel.this, FilterShippingFragmentViewModel.access$checkAnySelected(FilterShippingFragmentViewModel.this, FilterShippingFragmentViewModel.access$getFilterItem$p(FilterShippingFragmentViewModel.this).getFacetList()));
                FilterShippingFragmentViewModel.access$getHasSelectionSubject$p(FilterShippingFragmentViewModel.this).onNext(FilterShippingFragmentViewModel.access$getHasSelection$p(FilterShippingFragmentViewModel.this));
            }
            
        }
        
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Errors reach the view as their localized message, or as their description when that is missing.
            String message = e.getLocalizedMessage();
            FilterShippingFragmentViewModel.access$getErrorSubject$p(FilterShippingFragmentViewModel.this).onNext(message != null ? message : e.toString());
        }
        
        @Override
        public void onSuccess(Object value) {
            // A value that is not a Facets throws ClassCastException here.
            this.onNext((Facets)value);
        }
    }
    
    /**
     * Handles a write's Boolean outcome and turns success into a title or subtitle event.
     */
    public final class FilterInnerResultObserver extends DisposableSingleObserver {
        /**
         * Read from the outer instance while this object is constructed, so callers must assign
         * the outer flag before creating it.
         */
        private final boolean resetting = FilterShippingFragmentViewModel.access$isResetting$p(FilterShippingFragmentViewModel.this);

        public void onNext(boolean success) {
            // Nothing fires when the write fails. The flag is copied when the write starts, so a
            // write started in between does not decide the branch.
            if (!success)
                return;
            // A write from clearFilters publishes only the filter id; hasSelection is not
            // recomputed on this branch.
            if (this.resetting) {
                FilterShippingFragmentViewModel.access$getDoApplyFilterSubject$p(FilterShippingFragmentViewModel.this).onNext(FilterShippingFragmentViewModel.access$getFilterItem$p(FilterShippingFragmentViewModel.this).getFilterId());
            } else {
                // A write from resetFilters publishes the id for the subtitle, then refreshes the
                // selection state.
                FilterShippingFragmentViewModel.access$getDoResetFilterSubject$p(FilterShippingFragmentViewModel.this).onNext(FilterShippingFragmentViewModel.access$getFilterItem$p(FilterShippingFragmentViewModel.this).getFilterId());
                FilterShippingFragmentViewModel.access$setHasSelection$p(FilterShippingFragmentViewModel.this, FilterShippingFragmentViewModel.access$checkAnySelected(FilterShippingFragmentViewModel.this, FilterShippingFragmentViewModel.access$getFilterItem$p(FilterShippingFragmentViewModel.this).getFacetList()));
                FilterShippingFragmentViewModel.access$getHasSelectionSubject$p(FilterShippingFragmentViewModel.this).onNext(FilterShippingFragmentViewModel.access$getHasSelection$p(FilterShippingFragmentViewModel.this));
            }
            
        }
        
        /**
         * A failed write publishes its message to errorSubject; no title, subtitle or selection
         * event follows.
         */
        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            String message = e.getLocalizedMessage();
            FilterShippingFragmentViewModel.access$getErrorSubject$p(FilterShippingFragmentViewModel.this).onNext(message != null ? message : e.toString());
        }
        
        @Override
        public void onSuccess(Object value) {
            // Unboxing means a null result throws NullPointerException before onNext runs.
            this.onNext(((Boolean)value).booleanValue());
        }
    }
}
