/*
 * Drives a color filter screen: it loads a filter's facets through one use case, tracks which
 * facets the user selects, and writes the selection back through a second use case. Inputs arrive
 * as method calls, and outputs leave through PublishSubjects that the view observes, which deliver
 * only events emitted after subscribing. setFilterType should run before loadFilter, applyFilter
 * or resetFilter, because each of them passes filterType to a use case. FacetsObserver replaces
 * selectedFilter with the loaded model, item clicks then change it in place, and
 * FilterUpdateObserver sends the filter id to the apply or the reset stream after a successful
 * write.
 */
package com.lordarix.mmandroid.filter.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.filter.model.FacetItemModel;
import com.lordarix.mmandroid.filter.model.FilterItemModel;
import com.lordarix.mmkit.model.Facets;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import unnamed.BaseObserver;
import unnamed.FacetColorItem;
import unnamed.FilterColorViewContract;
import unnamed.GetFilterUseCase;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.UpdateFilter;

public final class FilterColorFragmentViewModel extends ViewModel implements FilterColorViewContract, FilterColorViewContract.FilterColorInputs, FilterColorViewContract.FilterColorOutputs {

    /**
     * Set by the last applyFilter or resetFilter call; each FilterUpdateObserver copies it when
     * created to choose where its result goes.
     */
    private boolean applying;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<FilterItemModel> filterItemSubject;
    /**
     * True when any facet or nested child in selectedFilter is selected; resetFilter does nothing
     * while it is false.
     */
    private boolean selectionMade;
    /**
     * Working model that item clicks change in place; it is replaced whenever facets with a
     * non-empty title load.
     */
    private FilterItemModel selectedFilter;
    private final PublishSubject<Boolean> selectionSubject;
    private final PublishSubject<String> applyFilterSubject;
    private final PublishSubject<String> resetFilterSubject;
    private final PublishSubject<Boolean> backPressSubject;
    private String filterType;
    private final GetFilterUseCase filterCacheUseCase;
    private final UpdateFilter updateCacheUseCase;

    public FilterColorFragmentViewModel(GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
        super();
        this.filterCacheUseCase = getFilterCacheUseCase;
        this.updateCacheUseCase = updateFilterCacheUseCase;

        errorSubject = PublishSubject.create();
        filterItemSubject = PublishSubject.create();
        applyFilterSubject = PublishSubject.create();
        resetFilterSubject = PublishSubject.create();
        backPressSubject = PublishSubject.create();
        selectionSubject = PublishSubject.create();
        // Placeholder model until facets load, so applyFilter called earlier still has a model to
        // convert.
        selectedFilter = new FilterItemModel(null, null, null, null, null, null, null, null, null, 511, null);
        filterType = "";
    }

    @Override
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    @Override
    public void loadFilter(String filterId) {
        // Each call gets a new FacetsObserver, which updates selectedFilter and the output streams
        // when the result arrives.
        filterCacheUseCase.execute(new FacetsObserver(), new GetFilterUseCase.GetFilterParams(filterId,filterType));
    }

    @Override
    public void onItemClicked(IItem<?, ?> item) {
        // Other item types are ignored, and no selection event fires for them.
        if(item instanceof FacetColorItem) {
            boolean checked = ((FacetColorItem) item).isSelected();
            FacetItemModel parent = ((FacetColorItem) item).getFacetItemModel();

           // The item's isSelected value is copied onto the matching top-level facet, then the
           // whole tree is checked again so the selection stream shows whether anything is still
           // selected.
           this.updateFacetSelection(checked, parent, selectedFilter.getFacetList());
           selectionMade = this.hasSelectedFacet(selectedFilter.getFacetList());
           selectionSubject.onNext(selectionMade);
        }
    }

    @Override
    public void applyFilter() {
        // Set before execute, because the new FilterUpdateObserver copies the flag when it is
        // constructed and uses it to send success to the apply stream.
        applying = true;
        updateCacheUseCase.execute(new FilterUpdateObserver(), new UpdateFilter.UpdateFilterParams(selectedFilter.toFacets(), filterType));
    }

    @Override
    public void resetFilter() {
        // With nothing selected there is nothing to clear, so no update is written and no reset
        // event fires.
        if(selectionMade) {
            // Cleared before the observer is created, so a successful write goes to the reset
            // stream.
            applying = false;
            // Every top-level facet and all of its descendants are deselected before the cleared
            // model is written back.
            for(FacetItemModel facetItemModel : selectedFilter.getFacetList()) {
                facetItemModel.setSelected(false);
                clearSelection(facetItemModel.getChildItems());
            }
            updateCacheUseCase.execute(new FilterUpdateObserver(), new UpdateFilter.UpdateFilterParams(selectedFilter.toFacets(), filterType));
        }
    }

    @Override
    public void backPressed() {
        // Always emits true, which BackPressPredicate lets through to doBackPress.
        backPressSubject.onNext(true);
    }

    // Facets are matched by range, display name and parent range.
    private void updateFacetSelection(boolean checked, FacetItemModel parent, List<FacetItemModel> facetItemModelsList) {
        if(facetItemModelsList != null) {
            for(FacetItemModel facetItemModel: facetItemModelsList) {
                // The three values are joined as strings for each side, and only the first
                // matching facet is changed because the loop breaks there.
                if((facetItemModel.getFacetRange()+facetItemModel.getFacetDisplay()+facetItemModel.getParentRange()).equals(parent.getFacetRange()+parent.getFacetDisplay()+parent.getParentRange())) {
                    facetItemModel.setSelected(checked);
                    break;
                }
            }
        }
    }

    /**
     * Depth-first search that returns true at the first selected facet at any depth; a null list
     * gives false.
     */
    private boolean hasSelectedFacet(List<FacetItemModel> facetItemModelList) {
        if(facetItemModelList != null) {
            for (FacetItemModel facet: facetItemModelList) {
                if(facet.isSelected()) return true;
                if(!facet.getChildItems().isEmpty()) {
                    if(hasSelectedFacet(facet.getChildItems())) return true;
                }
            }
        }
        return false;
    }

    /**
     * Recursively deselects every facet in the tree; a null list is skipped.
     */
    private void clearSelection(List<FacetItemModel> facetItemModelList) {
        if(facetItemModelList != null) {
            for (FacetItemModel facet: facetItemModelList) {
                facet.setSelected(false);
                clearSelection(facet.getChildItems());
            }
        }
    }

    @Override
    public FilterColorViewContract.FilterColorInputs getInputs() {
        // The view model serves as its own inputs and outputs, so both share the same state.
        return this;
    }

    @Override
    public FilterColorViewContract.FilterColorOutputs getOutputs() {
        return this;
    }

    @Override
    public Observable<FilterItemModel> filterItem() {
        return filterItemSubject;
    }

    @Override
    public Observable<String> doApplyFilter() {
        // Empty filter ids are dropped here by ApplyFilterPredicate.
        return applyFilterSubject.filter(ApplyFilterPredicate.INSTANCE);
    }

    @Override
    public Observable<String> doResetFilter() {
        return resetFilterSubject.filter(ResetFilterPredicate.INSTANCE);
    }

    @Override
    public Observable<Boolean> doBackPress() {
        return backPressSubject.filter(BackPressPredicate.INSTANCE);
    }

    @Override
    public Observable<Boolean> filterSelected() {
        return selectionSubject;
    }

    @Override
    public void onCleared() {
        // Disposes both use cases when the ViewModel is cleared, before the base class runs its
        // own cleanup.
        filterCacheUseCase.dispose();
        updateCacheUseCase.dispose();
        super.onCleared();
    }

    /**
     * Hands the same two use cases to each view model it creates.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {

        private final GetFilterUseCase getFilterCacheUseCase;
        private final UpdateFilter updateFilterCacheUseCase;

        public ViewModelFactory(GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
            super();
            this.getFilterCacheUseCase = getFilterCacheUseCase;
            this.updateFilterCacheUseCase = updateFilterCacheUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts a supertype such as ViewModel, which then receives
            // this class; any other class throws IllegalArgumentException.
            if(modelClass.isAssignableFrom(FilterColorFragmentViewModel.class)) {
                return (T) new FilterColorFragmentViewModel(getFilterCacheUseCase, updateFilterCacheUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
    /**
     * Inner class, so it can write the outer view model's selectedFilter, selectionMade and
     * subjects.
     */
    public final class FacetsObserver extends BaseObserver {
        @Override
        public void onNext(Object o) {
            onFacetsLoaded((Facets) o);
        }

        public void onFacetsLoaded(Facets facet) {
            // Facets with an empty title are ignored, which leaves the previous model and every
            // stream unchanged.
            if(!facet.getTitle().isEmpty()) {
                selectedFilter = new FilterItemModel(facet);
                // The view receives a second model built from the same facets, not selectedFilter
                // itself.
                filterItemSubject.onNext(new FilterItemModel(facet));
                // Computed from the loaded data, so a filter that arrives with facets already
                // selected also enables reset.
                selectionMade = hasSelectedFacet(selectedFilter.getFacetList());
                selectionSubject.onNext(selectionMade);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Falls back to toString when the exception has no localized message.
            errorSubject.onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        }
    }

    public final class FilterUpdateObserver extends BaseObserver {
        /**
         * Snapshot of the outer flag taken at construction, so a later apply or reset call does
         * not change where this observer sends its result.
         */
        private final boolean applying = FilterColorFragmentViewModel.this.applying;

        @Override
        public void onNext(Object o) {
            onFilterUpdated((Boolean) o);
        }

        public void onFilterUpdated(boolean success) {
            // A false result emits nothing on any stream.
            if(!success) return;

            // applyFilter sets this flag and resetFilter clears it; the observer copies it when
            // created. It decides which stream receives the filter id.
            if(applying) {
                applyFilterSubject.onNext(selectedFilter.getFilterId());
            } else {
                resetFilterSubject.onNext(selectedFilter.getFilterId());

                // Recomputed after reset. Child items are cleared too, so no selected child is
                // counted.
                selectionMade = hasSelectedFacet(selectedFilter.getFacetList());
                selectionSubject.onNext(selectionMade);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Same message fallback as FacetsObserver.
            errorSubject.onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
        }
    }

}
