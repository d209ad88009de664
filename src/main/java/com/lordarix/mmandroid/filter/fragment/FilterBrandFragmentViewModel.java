/*
 * Backs a brand filter screen. It loads one filter's facets from a cache, tracks which facets the
 * user selects, and writes the selection back. Inputs arrive as method calls. Outputs are
 * PublishSubjects exposed as Observables, so a subscriber sees only events emitted after it
 * subscribes. loadFilter hands its result to FacetsObserver, which replaces selectedFilter and
 * emits it. onItemSelected edits selectedFilter's facets in place, and applyFilter and
 * clearSelection write them back through UpdateFilter, where CacheUpdateObserver picks the title
 * or subtitle output. Call setFilterType before the others, since every load and write sends
 * filterType.
 */
package com.lordarix.mmandroid.filter.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.filter.model.FacetItemModel;
import com.lordarix.mmandroid.filter.model.FilterItemModel;
import com.lordarix.mmkit.model.Facets;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import unnamed.FilterBrandItem;
import unnamed.FilterBrandViewContract;
import unnamed.GetFilterUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import unnamed.UpdateFilter;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * FilterBrandFragmentViewModel
 */
public final class FilterBrandFragmentViewModel extends ViewModel
    implements FilterBrandViewContract, FilterBrandViewContract.Inputs,
    FilterBrandViewContract.Outputs {

  // Use Case
  private final GetFilterUseCase getFilterCacheUseCase;
  private final UpdateFilter updateFilterCacheUseCase;

  // Data
  private FilterItemModel selectedFilter;
  /**
   * Empty until setFilterType; sent unchanged with each load and write.
   */
  private String filterType;
  /**
   * Cached result of hasActiveFacet over selectedFilter; clearSelection writes nothing while it is
   * false.
   */
  private boolean hasSelection;
  /**
   * True for an apply and false for a clear; each CacheUpdateObserver copies it when it is
   * constructed.
   */
  private boolean isUpdating;

  // Error Message Subject
  private final PublishSubject<String> errorMessageSubject;

  // Item View
  private final PublishSubject<FilterItemModel> facetItemSubject;

  /**
   * Gets the filter id after a successful apply.
   */
  private final PublishSubject<String> titleSubject;
  /**
   * Gets the filter id after a successful clear.
   */
  private final PublishSubject<String> subtitleSubject;

  // Input
  private final PublishSubject<Boolean> backPressSubject;
  private final PublishSubject<String> searchSubject;
  private final PublishSubject<Boolean> cancelSearchSubject;
  private final PublishSubject<String> keywordSubject;
  private final PublishSubject<Boolean> clearSubject;
  /**
   * Emits hasSelection after each load, item toggle and successful clear.
   */
  private final PublishSubject<Boolean> filterActiveSubject;

  // Handle input
  @Override
  public FilterBrandViewContract.Inputs getInputs() {
    // The view model is its own Inputs and Outputs, so both accessors return the same object.
    return (FilterBrandViewContract.Inputs) this;
  }

  @Override
  public FilterBrandViewContract.Outputs getOutputs() {
    return (FilterBrandViewContract.Outputs) this;
  }

  @Override
  public void setFilterType(String filterType) {
    Intrinsics.checkParameterIsNotNull(filterType, "filterType");
    this.filterType = filterType;
  }

  @Override
  public void loadFilter(String categoryId) {
    // The result arrives in FacetsObserver; filterType is read when the call is made.
    this.getFilterCacheUseCase.execute((DisposableSingleObserver) (new FilterBrandFragmentViewModel.FacetsObserver()),
        new GetFilterUseCase.GetFilterParams(categoryId, this.filterType));
  }

  @Override
  public void onItemSelected(IItem<?, ?> item) {
    Intrinsics.checkParameterIsNotNull(item, "item");

    // Items of any other type are ignored and emit nothing.
    if (item instanceof FilterBrandItem) {
      FilterBrandItem filterItem = (FilterBrandItem) item;
      this.updateMatchingFacet(filterItem.isSelected(), filterItem.getFacetItemModel(),
          this.selectedFilter.getFacetList());
      // Recomputed over the whole tree, not flipped from the toggled item. With two facets
      // selected, deselecting one still leaves this true.
      this.hasSelection = this.hasActiveFacet(this.selectedFilter.getFacetList());
      this.filterActiveSubject.onNext(Boolean.valueOf(this.hasSelection));
    }
  }

  @Override
  public void applyFilter() {
    // This must be set before execute, because the observer copies it when it is created.
    this.isUpdating = true;
    // On success, CacheUpdateObserver takes its title branch because isUpdating is already true.
    this.updateFilterCacheUseCase.execute(
        (DisposableSingleObserver) (new FilterBrandFragmentViewModel.CacheUpdateObserver()),
        new UpdateFilter.UpdateFilterParams(this.selectedFilter.toFacets(), this.filterType));
  }

  @Override
  public void clearSelection() {
    // With nothing selected this is a no-op, and no write or event happens.
    if (this.hasSelection) {
      // Set before the observer is created so its copied flag picks the subtitle branch.
      this.isUpdating = false;

      // Only the top-level list is reset here; child items are not visited.
      for (FacetItemModel model : this.selectedFilter.getFacetList()) {
        model.setSelected(false);
      }

      this.updateFilterCacheUseCase.execute(
          (DisposableSingleObserver) (new FilterBrandFragmentViewModel.CacheUpdateObserver()),
          new UpdateFilter.UpdateFilterParams(this.selectedFilter.toFacets(), this.filterType));
    }

  }

  @Override
  public void onBackPress() {
    // Always true, which backPress() lets through.
    this.backPressSubject.onNext(true);
  }

  @Override
  public void onCancelSearch() {
    this.cancelSearchSubject.onNext(true);
  }

  @Override
  public void onSearch(String keyword) {
    Intrinsics.checkParameterIsNotNull(keyword, "keyword");
    // The keyword goes to keyword(), not to search().
    this.keywordSubject.onNext(keyword);
  }

  @Override
  public void onClear() {
    this.clearSubject.onNext(true);
  }

  // output

  @Override
  public Observable<FilterItemModel> facetItems() {
    // Raw cast of the subject; subscribers receive only facets loaded after they subscribe.
    return (Observable) this.facetItemSubject;
  }

  @Override
  public Observable<String> title() {
    return (Observable) this.titleSubject;
  }

  @Override
  public Observable<String> subtitle() {
    return (Observable) this.subtitleSubject;
  }

  @Override
  public Observable<Boolean> backPress() {
    // BackPressFilter drops false values; onBackPress only ever emits true.
    Observable<Boolean> filtered = this.backPressSubject.filter(BackPressFilter.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(filtered, "doBackPressSubject.filter { it }");
    return filtered;
  }

  @Override
  public Observable<String> search() {
    return (Observable) this.searchSubject;
  }

  @Override
  public Observable<Boolean> cancelSearch() {
    Observable<Boolean> filtered = this.cancelSearchSubject.filter(CancelSearchFilter.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(filtered, "doCancelSearchSubject.filter { it }");
    return filtered;
  }

  @Override
  public Observable<String> keyword() {
    return (Observable) this.keywordSubject;
  }

  @Override
  public Observable<Boolean> clear() {
    Observable<Boolean> filtered = this.clearSubject.filter(ClearFilter.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(filtered, "doClearSubject.filter { it }");
    return filtered;
  }

  @Override
  public Observable<Boolean> filterActive() {
    return (Observable) this.filterActiveSubject;
  }

  @Override
  public void onCleared() {
    // Disposes both use cases before the base cleanup when the view model is discarded.
    this.getFilterCacheUseCase.dispose();
    this.updateFilterCacheUseCase.dispose();
    super.onCleared();
  }

  /**
   * Finds the first top-level facet whose range, display and parent range, joined into one string,
   * equal the given item's, and sets its selection. For example, range "0-10", display "Nike" and
   * parent "brand" give the key "0-10Nikebrand". Child items are not searched, and a null list
   * does nothing.
   */
  private final void updateMatchingFacet(boolean isSelected, FacetItemModel findItem,
      List<FacetItemModel> items) {
    if (items != null) {
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
        FacetItemModel item = (FacetItemModel) iterator.next();
        if (Intrinsics.areEqual(item.getFacetRange() + item.getFacetDisplay() + item.getParentRange(),
            findItem.getFacetRange() + findItem.getFacetDisplay() + findItem.getParentRange())) {
          item.setSelected(isSelected);
          return;
        }
      }

    }
  }

  /**
   * Depth-first search that returns true at the first selected facet at any depth. An unselected
   * parent with a selected child returns true through the recursion. A null or empty list returns
   * false. getChildItems must not return null, since isEmpty is called on it.
   */
  private final boolean hasActiveFacet(List<FacetItemModel> items) {
    if (items != null) {
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
        FacetItemModel item = (FacetItemModel) iterator.next();
        if (item.isSelected()) {
          return true;
        }

        if (!((Collection) item.getChildItems()).isEmpty() && this.hasActiveFacet(
            item.getChildItems())) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * These static accessors expose private state; the nested observers use checkActiveFacet to
   * recompute hasSelection.
   */
  public static final FilterItemModel getSelectedFilter(FilterBrandFragmentViewModel viewModel) {
    return viewModel.selectedFilter;
  }

  public static final PublishSubject getErrorMessageSubject(FilterBrandFragmentViewModel viewModel) {
    return viewModel.errorMessageSubject;
  }

  public static final PublishSubject getFacetItemSubject(FilterBrandFragmentViewModel viewModel) {
    return viewModel.facetItemSubject;
  }

  public static final PublishSubject getTitleSubject(FilterBrandFragmentViewModel viewModel) {
    return viewModel.titleSubject;
  }

  public static final PublishSubject getSubtitleSubject(FilterBrandFragmentViewModel viewModel) {
    return viewModel.subtitleSubject;
  }

  public static final PublishSubject getFilterActiveSubject(FilterBrandFragmentViewModel viewModel) {
    return viewModel.filterActiveSubject;
  }

  public static final boolean isUpdatingOf(FilterBrandFragmentViewModel viewModel) {
    return viewModel.isUpdating;
  }

  public static final void setHasSelection(FilterBrandFragmentViewModel viewModel, boolean hasSelection) {
    viewModel.hasSelection = hasSelection;
  }

  public static final boolean getHasSelection(FilterBrandFragmentViewModel viewModel) {
    return viewModel.hasSelection;
  }

  public static final boolean checkActiveFacet(FilterBrandFragmentViewModel viewModel,
      List items) {
    return viewModel.hasActiveFacet(items);
  }

  public static final void setSelectedFilter(FilterBrandFragmentViewModel viewModel,
      FilterItemModel selectedFilter) {
    viewModel.selectedFilter = selectedFilter;
  }

  public FilterBrandFragmentViewModel(GetFilterUseCase getFilterCacheUseCase,
      UpdateFilter updateFilterCacheUseCase) {
    super();
    Intrinsics.checkParameterIsNotNull(getFilterCacheUseCase, "getFilterCacheUseCase");
    Intrinsics.checkParameterIsNotNull(updateFilterCacheUseCase, "updateFilterCacheUseCase");
    this.getFilterCacheUseCase = getFilterCacheUseCase;
    this.updateFilterCacheUseCase = updateFilterCacheUseCase;

    PublishSubject errorMessageSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(errorMessageSubject, "PublishSubject.create()");
    this.errorMessageSubject = errorMessageSubject;

    PublishSubject facetItemSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(facetItemSubject, "PublishSubject.create()");
    this.facetItemSubject = facetItemSubject;

    PublishSubject titleSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(titleSubject, "PublishSubject.create()");
    this.titleSubject = titleSubject;

    PublishSubject subtitleSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subtitleSubject, "PublishSubject.create()");
    this.subtitleSubject = subtitleSubject;

    PublishSubject backPressSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(backPressSubject, "PublishSubject.create()");
    this.backPressSubject = backPressSubject;

    PublishSubject searchSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(searchSubject, "PublishSubject.create()");
    this.searchSubject = searchSubject;

    PublishSubject cancelSearchSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(cancelSearchSubject, "PublishSubject.create()");
    this.cancelSearchSubject = cancelSearchSubject;

    PublishSubject keywordSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(keywordSubject, "PublishSubject.create()");
    this.keywordSubject = keywordSubject;

    PublishSubject clearSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(clearSubject, "PublishSubject.create()");
    this.clearSubject = clearSubject;

    PublishSubject filterActiveSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(filterActiveSubject, "PublishSubject.create()");
    this.filterActiveSubject = filterActiveSubject;

    // A non-null starting filter, replaced by FacetsObserver on the first load whose title is
    // non-empty.
    this.selectedFilter = new FilterItemModel(null, null, null, null, null, null, null, null, null,
        511, null);
    this.filterType = "";
  }

  /**
   * Factory for FilterBrandFragmentViewModel
   */
  public static final class BrandFilterViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Held and passed to each view model the factory creates.
     */
    private final GetFilterUseCase getFilterCacheUseCase;
    private final UpdateFilter updateFilterCacheUseCase;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
      // Same rule as isAssignableFrom elsewhere: FilterBrandFragmentViewModel or a supertype is
      // accepted, and anything else throws.
      if (!modelClass.isAssignableFrom(FilterBrandFragmentViewModel.class)) {
        throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
        return (T) new FilterBrandFragmentViewModel(this.getFilterCacheUseCase,
            this.updateFilterCacheUseCase);
      }
    }

    public BrandFilterViewModelFactory(GetFilterUseCase getFilterCacheUseCase,
        UpdateFilter updateFilterCacheUseCase) {
      super();
      Intrinsics.checkParameterIsNotNull(getFilterCacheUseCase, "getFilterCacheUseCase");
      Intrinsics.checkParameterIsNotNull(updateFilterCacheUseCase, "updateFilterCacheUseCase");
      this.getFilterCacheUseCase = getFilterCacheUseCase;
      this.updateFilterCacheUseCase = updateFilterCacheUseCase;
    }
  }

  /**
   * Receives the facets loaded from the filter cache.
   */
  public final class FacetsObserver extends DisposableSingleObserver {

    /**
     * If the facets have an empty title, nothing is emitted and the current selectedFilter is
     * kept.
     */
    public void onFacetsLoaded(Facets facet) {
      Intrinsics.checkParameterIsNotNull(facet, "facet");
      if (facet.getTitle().length() > 0) {
        // selectedFilter and the model emitted on the next line are separate instances built from
        // the same facets.
        FilterBrandFragmentViewModel.this.selectedFilter = new FilterItemModel(facet);
        PublishSubject subject = FilterBrandFragmentViewModel.this.facetItemSubject;
        subject.onNext(new FilterItemModel(facet));
        subject = FilterBrandFragmentViewModel.this.filterActiveSubject;
        // hasSelection is refreshed from the new facets before it is emitted, so clearSelection
        // sees the loaded state.
        FilterBrandFragmentViewModel.this.hasSelection = FilterBrandFragmentViewModel.checkActiveFacet(
            FilterBrandFragmentViewModel.this,
            FilterBrandFragmentViewModel.this.selectedFilter.getFacetList());
        subject.onNext(FilterBrandFragmentViewModel.this.hasSelection);
      }

    }

    @Override
    public void onError(Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      String message = e.getLocalizedMessage();
      // Falls back to toString when the exception has no localized message.
      FilterBrandFragmentViewModel.this.errorMessageSubject.onNext(message != null ? message : e.toString());
    }

    @Override
    public void onSuccess(Object value) {
      // The result is cast to Facets; any other type throws ClassCastException.
      this.onFacetsLoaded((Facets) value);
    }
  }

  // observers
  public final class CacheUpdateObserver extends DisposableSingleObserver {
    /**
     * Copied at construction, so later changes to the outer flag do not change which branch this
     * write takes.
     */
    private final boolean isUpdating = FilterBrandFragmentViewModel.this.isUpdating;

    public void onCacheUpdated(boolean isUpdated) {
      // Nothing fires when the write fails; the branch depends on isUpdating as it was at execute.
      if (!isUpdated)
        return;
      // Apply path: only the title output is emitted; the active flag is left as it was.
      if (this.isUpdating) {
        PublishSubject subject = FilterBrandFragmentViewModel.this.titleSubject;
        FilterItemModel filter = FilterBrandFragmentViewModel.this.selectedFilter;
        subject.onNext(filter.getFilterId());
      } else {
        // Clear path: emits the filter id as the subtitle, then recomputes and emits the active
        // flag.
        PublishSubject subject = FilterBrandFragmentViewModel.this.subtitleSubject;
        FilterItemModel filter = FilterBrandFragmentViewModel.this.selectedFilter;
        subject.onNext(filter.getFilterId());
        subject = FilterBrandFragmentViewModel.this.filterActiveSubject;
        FilterBrandFragmentViewModel.this.hasSelection = FilterBrandFragmentViewModel.checkActiveFacet(
            FilterBrandFragmentViewModel.this,
            FilterBrandFragmentViewModel.this.selectedFilter.getFacetList());
        subject.onNext(FilterBrandFragmentViewModel.this.hasSelection);
      }

    }

    @Override
    public void onError(Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      String message = e.getLocalizedMessage();
      // Same fallback as in FacetsObserver: the localized message, or toString when it is absent.
      FilterBrandFragmentViewModel.this.errorMessageSubject.onNext(message != null ? message : e.toString());
    }

    @Override
    public void onSuccess(Object value) {
      // The use case's result must be a non-null Boolean, or unboxing throws.
      this.onCacheUpdated(((Boolean) value).booleanValue());
    }
  }

}
