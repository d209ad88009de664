package com.lordarix.mmandroid.filter.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.filter.model.FacetItemModel;
import com.lordarix.mmandroid.filter.model.FilterItemModel;
import com.lordarix.mmkit.model.Facets;

import java.util.List;

import com.mikepenz.fastadapter.IItem;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.ExpandableFacetItem;
import unnamed.FacetSubItem;
import unnamed.FilterTypeContract;
import unnamed.GetFilterUseCase;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.UpdateFilter;

/**
 * ViewModel for one filter type screen. It serves as its own actions and streams, so actions() and
 * streams() both return this same instance.
 */
public final class FilterTypeFragmentViewModel extends ViewModel implements FilterTypeContract, FilterTypeContract.FilterTypeActions, FilterTypeContract.FilterTypeStreams {

  private final GetFilterUseCase getFilterCacheUseCase;
  private final UpdateFilter updateFilterCacheUseCase;
  private final PublishSubject<String> errorSubject;
  private final PublishSubject<FilterItemModel> filterItemSubject;
  private final PublishSubject<String> doApplyFilterSubject;
  private final PublishSubject<FilterItemModel> selectedItemSubject;
  private final PublishSubject<Boolean> doBackPressSubject;
  private final PublishSubject<Boolean> hasSelectionSubject;

  private FilterItemModel rootFilter;
  private String filterType;
  private boolean hasSelection;
  /**
   * FilterApplyObserver copies this when it is created, before the save starts. True sends the
   * result to doApplyFilterSubject and false sends it to selectedItemSubject.
   */
  private boolean applying;

  public FilterTypeFragmentViewModel(GetFilterUseCase getFilterCacheUseCase,
      UpdateFilter updateFilterCacheUseCase) {
    this.getFilterCacheUseCase = getFilterCacheUseCase;
    this.updateFilterCacheUseCase = updateFilterCacheUseCase;
    this.errorSubject = PublishSubject.create();
    this.filterItemSubject = PublishSubject.create();
    this.doApplyFilterSubject = PublishSubject.create();
    this.selectedItemSubject = PublishSubject.create();
    this.doBackPressSubject = PublishSubject.create();
    this.hasSelectionSubject = PublishSubject.create();

    // Placeholder until FacetObserver replaces it with the loaded facets. Selection calls made
    // before then work on this one.
    rootFilter = new FilterItemModel();
    filterType = "";
  }

  /**
   * access to different set of actions that can be done on this screen, e.g:
   * filter selected (from lower category), clear all filter, etc
   */
  @Override
  public FilterTypeContract.FilterTypeActions getInputs() {
    return this;
  }

  /**
   * access to different stream to interact with the ui. contain different set
   * of stream, for example: clear filter button to enable/disable, etc
   */
  @Override
  public FilterTypeContract.FilterTypeStreams getOutputs() {
    return this;
  }

  /**
   * set the type of the filter shown on this screen
   */
  @Override
  public void setType(String filterType) {
    this.filterType = filterType;
  }

  /**
   * load the facets of the given label from the filter cache
   */
  @Override
  public void setLabel(String label) {
    // Uses filterType as it stands now, so setType must be called before setLabel. The result
    // arrives in FacetObserver.
    getFilterCacheUseCase.execute(new FacetObserver(), new GetFilterUseCase.GetFilterParams(label, filterType));
  }

  /**
   * mark the facet of the given item as selected or not within the root filter,
   * then emit whether any facet is selected
   */
  @Override
  public void setSelectedItem(IItem<?, ?> item) {
    if (item instanceof FacetSubItem) {
      selectFacet(item.isSelected(), ((FacetSubItem) item).getFacetItemModel(), rootFilter.getFacetList());
    } else if (item instanceof ExpandableFacetItem) {
      selectFacet(item.isSelected(), ((ExpandableFacetItem) item).getFacetItemModel(), rootFilter.getFacetList());
    }

    // Recomputed over the whole tree, because unselecting one item can still leave other facets
    // selected.
    hasSelection = hasSelected(rootFilter.getFacetList());
    hasSelectionSubject.onNext(hasSelection);
  }

  /**
   * save the current selection to the filter cache and apply it
   */
  @Override
  public void clearSelection() {
    // Set before execute so the observer sees it when the save completes.
    applying = true;
    updateFilterCacheUseCase.execute(new FilterApplyObserver(), new UpdateFilter.UpdateFilterParams(rootFilter.toFacets(), filterType));
  }

  /**
   * if any facet is selected, unselect all facets and save the filter to the cache
   */
  @Override
  public void showLoading() {
    if (hasSelection) {
      // Clears in memory first so toFacets below saves every facet as unselected. When nothing is
      // selected, no save happens at all.
      clearSelection(rootFilter.getFacetList());
      applying = false;
      updateFilterCacheUseCase.execute(new FilterApplyObserver(), new UpdateFilter.UpdateFilterParams(rootFilter.toFacets(), filterType));
    }
  }

  /**
   * request to go back from this screen
   */
  @Override
  public void hideLoading() {
    this.doBackPressSubject.onNext(true);
  }

  /**
   * emit the root filter once it has been loaded
   */
  @Override
  public Observable<FilterItemModel> itemStream() {
    return filterItemSubject;
  }

  /**
   * emit the id of the applied filter, if it is not empty
   */
  @Override
  public Observable<String> typeStream() {
    // Empty filter ids are dropped and never reach subscribers.
    return doApplyFilterSubject.filter(new NonEmptyPredicate());
  }

  /**
   * emit the root filter after its selection has been cleared and saved
   */
  @Override
  public Observable<FilterItemModel> secondaryItemStream() {
    return selectedItemSubject;
  }

  /**
   * emit back press requests
   */
  @Override
  public Observable<Boolean> loadingStream() {
    // Only true values pass. hideLoading always sends true.
    return doBackPressSubject.filter(new TruthyPredicate());
  }

  /**
   * stream to emit, whether current filter has selected some facet
   */
  @Override
  public Observable<Boolean> enabledStream() {
    return hasSelectionSubject;
  }

  @Override
  public void onCleared() {
    // Disposing both use cases stops their pending results from reaching this cleared ViewModel.
    getFilterCacheUseCase.dispose();
    updateFilterCacheUseCase.dispose();
    super.onCleared();
  }

  public final class FacetObserver extends DisposableSingleObserver<Facets> {
    @Override
    public void onSuccess(Facets facet) {
      // A result with an empty title is ignored, keeping the previous rootFilter and selection
      // state.
      if (facet.getTitle().length() > 0) {
        rootFilter = new FilterItemModel(facet);

        // Subscribers get a different FilterItemModel object from rootFilter, built from the same
        // facets.
        filterItemSubject.onNext(new FilterItemModel(facet));
        hasSelection = hasSelected(rootFilter.getFacetList());
        hasSelectionSubject.onNext(hasSelection);
      }
    }

    @Override
    public void onError(Throwable e) {
      errorSubject.onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    }
  }

  public final class FilterApplyObserver extends DisposableSingleObserver<Boolean> {
    private final boolean apply = applying;

    @Override
    public void onSuccess(Boolean success) {
      if(!success) return;
      if(apply) {
        doApplyFilterSubject.onNext(rootFilter.getFilterId());
      } else {
        selectedItemSubject.onNext(rootFilter);
      }

      // After a clear this emits false. After an apply it reflects what is still selected.
      hasSelection = hasSelected(rootFilter.getFacetList());
      hasSelectionSubject.onNext(hasSelection);
    }
    @Override public void onError(Throwable e) { errorSubject.onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString()); }
  }

  // facets are matched by their range, display text and parent range
  private void selectFacet(boolean isFacetSelected, FacetItemModel item, List<FacetItemModel> facets) {
    if (facets != null) {
      for (FacetItemModel i : facets) {
        // The key is a plain concatenation, e.g. range "100-200", display "Red" and parent "shoes"
        // give "100-200Redshoes". A facet that does not match is searched into recursively.
        if ((i.getFacetRange() + i.getFacetDisplay() + i.getParentRange()).equals(
                item.getFacetRange() + item.getFacetDisplay() + item.getParentRange())) {
          i.setSelected(isFacetSelected);
          // Ends the scan of this list only. A match found inside a child list does not stop the
          // caller's loop over the remaining siblings.
          break;
        } else {
          selectFacet(isFacetSelected, item, i.getChildItems());
        }
      }
    }
  }

  private void clearSelection(List<FacetItemModel> facets) {
    if (facets != null) {
      for (FacetItemModel i : facets) {
        i.setSelected(false);

        // Child lists are expected to be non-null here, since isEmpty is called on them directly.
        if (!i.getChildItems().isEmpty()) {
          clearSelection(i.getChildItems());
        }
      }
    }
  }

  /**
   * Depth-first. Returns true on the first selected facet at any depth, and false for a null or
   * empty list.
   */
  private boolean hasSelected(List<FacetItemModel> facets) {
    if (facets != null) {
      for (FacetItemModel facet : facets) {
        if (facet.isSelected()) {
          return true;
        }
        if (!facet.getChildItems().isEmpty() && hasSelected(facet.getChildItems())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds only FilterTypeFragmentViewModel and passes both use cases through to it.
   */
  public static final class ViewModelFactory implements ViewModelProvider.Factory {
    private final GetFilterUseCase getFilterCacheUseCase;
    private final UpdateFilter updateFilterCacheUseCase;

    public ViewModelFactory(GetFilterUseCase getFilterCacheUseCase,
        UpdateFilter updateFilterCacheUseCase) {
      this.getFilterCacheUseCase = getFilterCacheUseCase;
      this.updateFilterCacheUseCase = updateFilterCacheUseCase;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // isAssignableFrom also accepts a supertype such as ViewModel itself. Any other class
      // throws.
      if (modelClass.isAssignableFrom(FilterTypeFragmentViewModel.class)) {
        return (T) new FilterTypeFragmentViewModel(getFilterCacheUseCase, updateFilterCacheUseCase);
      } else {
        throw new IllegalArgumentException("Unknown ViewModel class");
      }
    }
  }
}
