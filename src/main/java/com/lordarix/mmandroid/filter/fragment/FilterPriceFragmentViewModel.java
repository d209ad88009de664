/*
 * Drives a price-range filter screen: setSelectedMin stores the filter type, setSelectedMax loads
 * that filter's facets through GetFilterUseCase, and FacetsObserver fills filterItem and pushes
 * the toolbar title, slider bounds and selected range to the view. The view then feeds pin
 * positions to setPriceRange and typed prices to setSelectedRange, which convert between the 0 to
 * 5 slider scale and rupiah amounts and keep the uncommitted prices in pendingMinPrice and
 * pendingMaxPrice. applyPrice writes those into filterItem and saves them with UpdateFilter, and
 * UpdateObserver reports the result. Every output is a PublishSubject, so a view sees only values
 * emitted after it subscribes.
 */
package com.lordarix.mmandroid.filter.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.filter.model.FilterItemModel;
import com.lordarix.mmkit.model.Facets;

import unnamed.CurrencyKt;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.FilterPriceViewModelContract;
import unnamed.GetFilterUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;
import unnamed.UpdateFilter;

public final class FilterPriceFragmentViewModel extends ViewModel implements FilterPriceViewModelContract,
        FilterPriceViewModelContract.FilterPriceInputs, FilterPriceViewModelContract.FilterPriceOutputs {

      /**
       * Loads the filter's facets; released in onCleared.
       */
      private final GetFilterUseCase filterCacheUseCase;
      /**
       * Saves the edited filter; released in onCleared.
       */
      private final UpdateFilter updateCacheUseCase;

      /**
       * Receives the message of any failure reported by either use case observer.
       */
      private final PublishSubject<String> errorSubject;
      private final PublishSubject<String> showTitleToolbarSubject;

      /**
       * Slider bounds as (lowest pin position, 5), sent on each facets load.
       */
      private final PublishSubject<Pair<Float, Float>> sliderPinSubject;

      /**
       * Formatted rupiah texts for the min and max price fields.
       */
      private final PublishSubject<Pair<String, String>> priceTextSubject;
      /**
       * Pin positions on the 0 to 5 slider scale, derived from typed prices.
       */
      private final PublishSubject<Pair<Float, Float>> rangeSubject;

      /**
       * Only ever receives true, from clearPrice.
       */
      private final PublishSubject<Boolean> setMinPriceActiveSubject;
      /**
       * Only ever receives true, from resetRange.
       */
      private final PublishSubject<Boolean> setMaxPriceActiveSubject;

      /**
       * Filter id sent after a successful save while isApplying is set.
       */
      private final PublishSubject<String> doApplyFilterSubject;
      private final PublishSubject<String> doResetFilterSubject;
      private final PublishSubject<Boolean> doBackPressSubject;
      /**
       * Result of isFilterChanged after each change to the pending prices.
       */
      private final PublishSubject<Boolean> filterChangedSubject;

      /**
       * Replaced by FacetsObserver on each load with a non-empty title; holds the bounds as min
       * and max value and the committed selection as min and max selected.
       */
      private FilterItemModel filterItem;
      /**
       * Slider prices not yet applied, held as whole-number strings. They start as the selection
       * loaded with the facets, and applyPrice does nothing while they are empty.
       */
      private String pendingMinPrice;
      private String pendingMaxPrice;

      /**
       * Set by applyPrice and read by UpdateObserver to choose between the apply and reset
       * streams; once set it stays true for the life of this instance.
       */
      private boolean isApplying;
      /**
       * Lowest slider pin position, min value / max value * 5, computed when facets load; also the
       * fallback left pin for an out-of-range typed minimum.
       */
      private float sliderPosition;


      /**
       * Set by setSelectedMin and passed to both use cases; empty until then.
       */
      private String filterType;

      public FilterPriceFragmentViewModel
              (GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
            filterCacheUseCase = getFilterCacheUseCase;
            updateCacheUseCase = updateFilterCacheUseCase;

            errorSubject = PublishSubject.create();
            showTitleToolbarSubject = PublishSubject.create();

            sliderPinSubject = PublishSubject.create();
            priceTextSubject = PublishSubject.create();
            rangeSubject = PublishSubject.create();

            setMinPriceActiveSubject = PublishSubject.create();
            setMaxPriceActiveSubject = PublishSubject.create();

            doApplyFilterSubject = PublishSubject.create();
            doResetFilterSubject = PublishSubject.create();
            doBackPressSubject = PublishSubject.create();
            filterChangedSubject = PublishSubject.create();

            filterItem = new FilterItemModel();
            pendingMinPrice = "";
            pendingMaxPrice = "";

            filterType = "";
      }

      @Override
      public FilterPriceInputs getInputs() {
            return this;
      }

      @Override
      public FilterPriceOutputs getOutputs() {
            return this;
      }

      @Override
      public void onCleared() {
            // Releases both use cases before the framework clears the view model.
            filterCacheUseCase.dispose();
            updateCacheUseCase.dispose();
            super.onCleared();
      }

      @Override
      public void setSelectedMin(String filterType) {
            // Only records the filter type used by setSelectedMax and applyPrice, so it must be
            // called before them.
            this.filterType = filterType;
      }

      @Override
      public void setSelectedMax(String filterId) {
            // Starts the facets load for filterId; results arrive in FacetsObserver.
            filterCacheUseCase.execute(new FacetsObserver(), new GetFilterUseCase.GetFilterParams(filterId, this.filterType));
      }

      @Override
      public Observable<String> getMinText() {
            // Toolbar titles, with empty strings dropped.
            return showTitleToolbarSubject.filter(ToolbarTitlePredicate.instance);
      }

      @Override
      public Observable<Pair<Float, Float>> getBoundsRange() {
            return sliderPinSubject;
      }

      @Override
      public Observable<Pair<String, String>> getSelectedRange() {
            return priceTextSubject;
      }

      @Override
      public Observable<Pair<Float, Float>> getPriceBounds() {
            return rangeSubject;
      }

      @Override
      public Observable<Boolean> isApplyEnabled() {
            // Emits the true values sent by clearPrice.
            return setMinPriceActiveSubject.filter(MinPriceActivePredicate.instance);
      }

      @Override
      public Observable<Boolean> isLoading() {
            // Emits the true values sent by resetRange.
            return setMaxPriceActiveSubject.filter(MaxPriceActivePredicate.instance);
      }

      @Override
      public Observable<String> getMinLabel() {
            // Filter ids after a successful apply, with empty ids dropped.
            return doApplyFilterSubject.filter(ApplyTitlePredicate.instance);
      }

      @Override
      public Observable<String> getMaxLabel() {
            // Filter ids after a successful save outside applyPrice, with empty ids dropped.
            return doResetFilterSubject.filter(ResetTitlePredicate.instance);
      }

      @Override
      public Observable<Boolean> isCleared() {
            // Back-press signals from resetPrice, passed through BackPressPredicate.
            return doBackPressSubject.filter(BackPressPredicate.INSTANCE);
      }

      @Override
      public Observable<Boolean> isEnabled() {
            return filterChangedSubject;
      }

      @Override
      public void setSelectedRange(String minStr, String maxStr) {

            // Returns early until facets with bounds have loaded.
            if (filterItem.getMinValue().length() == 0 || filterItem.getMaxValue().length() == 0)
                  return;

            final String min = CurrencyKt.stripFormatting(minStr);
            final String max = CurrencyKt.stripFormatting(maxStr);

            // Field text that strips to nothing leaves the view unchanged.
            if (min.length() == 0 || max.length() == 0)
                  return;

            // Float.parseFloat throws NumberFormatException if the stripped text is not a number.
            float minValue = Float.parseFloat(min);
            float maxValue = Float.parseFloat(max);

            // Slider pins run from 0 to 5, scaled against the maximum price
            float value1;
            String minValueStr;

            if (minValue >= Float.parseFloat(filterItem.getMinValue())
                    && minValue <= Float.parseFloat(filterItem.getMaxValue())) {
                  value1 = ((minValue / Float.parseFloat(filterItem.getMaxValue())) * 5f);
                  minValueStr = CurrencyKt.formatRupiah(String.valueOf(minValue));
            } else {
                  value1 = sliderPosition;
                  minValueStr = CurrencyKt.formatRupiah(filterItem.getMinValue());
            }

            float value2;
            String maxValueStr;

            if (maxValue <= Float.parseFloat(filterItem.getMaxValue())
                    && maxValue >= Float.parseFloat(filterItem.getMinValue())) {
                  value2 = ((maxValue / Float.parseFloat(filterItem.getMaxValue())) * 5f);
                  maxValueStr = CurrencyKt.formatRupiah(String.valueOf(maxValue));
            } else {
                  value2 = 5f;
                  maxValueStr = CurrencyKt.formatRupiah(filterItem.getMaxValue());
            }

            priceTextSubject.onNext(new Pair<>(minValueStr, maxValueStr));
            rangeSubject.onNext(new Pair<>(value1, value2));
      }

      @Override
      public void setPriceRange(String leftPinValue, String rightPinValue) {

            if (filterItem.getMinValue().length() == 0 || filterItem.getMaxValue().length() == 0)
                  return;

            float value1;
            float value2;

            if (Float.parseFloat(leftPinValue) <= 0) {
                  value1 = Float.parseFloat(filterItem.getMinValue());
            } else {
                  value1 = (Float.parseFloat(filterItem.getMaxValue()) *
                          (Float.parseFloat(leftPinValue) / 5));
            }

            if (Float.parseFloat(rightPinValue) <= 0) {
                  value2 = Float.parseFloat(filterItem.getMinValue());
            } else {
                  value2 = (Float.parseFloat(filterItem.getMaxValue()) *
                          (Float.parseFloat(rightPinValue) / 5));
            }

            // Keep both prices inside the filter's bounds
            if (value1 < Long.parseLong(filterItem.getMinValue())) {
                  // These checks parse the bounds with Long.parseLong, so they must be
                  // whole-number strings or a NumberFormatException is thrown.
                  value1 = Float.parseFloat(filterItem.getMinValue());
            } else if (value1 > Long.parseLong(filterItem.getMaxValue())) {
                  value1 = Float.parseFloat(filterItem.getMaxValue());
            } else if (value1 > value2) {
                  // Crossed pins reset the min to the lower bound: pins 3 and 2 with bounds 10000
                  // to 500000 give 300000 and 200000, so min becomes 10000 and max keeps 200000.
                  value1 = Float.parseFloat(filterItem.getMinValue());
            }

            if (value2 > Long.parseLong(filterItem.getMaxValue())) {
                  value2 = Float.parseFloat(filterItem.getMaxValue());
            } else if (value2 < Long.parseLong(filterItem.getMinValue())) {
                  value2 = Float.parseFloat(filterItem.getMinValue());
            } else if (value2 < value1) {
                  value2 = Float.parseFloat(filterItem.getMaxValue());
            }

            // Rounded to the nearest rupiah, so a typed 261000 that comes back from the pins as
            // 260999.97 stays "261000". These strings are what isFilterChanged compares and
            // applyPrice commits.
            pendingMinPrice = String.valueOf(Math.round((double) value1));
            pendingMaxPrice = String.valueOf(Math.round((double) value2));

            // Compares the new pending prices with the bounds, so the flag is false only when the
            // pins cover the whole range.
            filterChangedSubject.onNext(isFilterChanged());
            priceTextSubject.onNext(new Pair<>(
                    CurrencyKt.formatRupiah(pendingMinPrice),
                    CurrencyKt.formatRupiah(pendingMaxPrice)));
      }

      @Override
      public void clearPrice() {
            setMinPriceActiveSubject.onNext(true);
      }

      @Override
      public void resetRange() {
            setMaxPriceActiveSubject.onNext(true);
      }

      @Override
      public void applyPrice() {
            // Nothing to commit before facets load, or when the loaded selection was empty.
            if (pendingMinPrice.length() == 0 || pendingMaxPrice.length() == 0)
                  return;

            filterItem.setMinSelected(pendingMinPrice);
            filterItem.setMaxSelected(pendingMaxPrice);

            isApplying = true;
            updateCacheUseCase.execute(
                    new UpdateObserver(),
                    new UpdateFilter.UpdateFilterParams(filterItem.toFacets(), filterType)
            );
      }

      @Override
      public void cancelPrice() {

            if (isFilterChanged()) {

                  filterItem.setMinSelected(filterItem.getMinValue());
                  filterItem.setMaxSelected(filterItem.getMaxValue());
                  pendingMinPrice = filterItem.getMinValue();
                  pendingMaxPrice = filterItem.getMaxValue();
                  filterChangedSubject.onNext(isFilterChanged());

                  setSelectedRange(
                          CurrencyKt.formatRupiah(filterItem.getMinValue()),
                          CurrencyKt.formatRupiah(filterItem.getMaxValue())
                  );
            }
      }

      @Override
      public void resetPrice() {
            doBackPressSubject.onNext(true);
      }

      /**
       * True when either pending price differs, as text, from its bound; Intrinsics.areEqual is
       * Kotlin's null-safe equals, so "261000" and "261000.0" count as different.
       */
      public final boolean isFilterChanged() {
            return (!Intrinsics.areEqual(filterItem.getMinValue(), pendingMinPrice)
                    || !Intrinsics.areEqual(filterItem.getMaxValue(), pendingMaxPrice));
      }

      /**
       * Receives the loaded facets from GetFilterUseCase and seeds the screen state from them.
       */
      public final class FacetsObserver extends DisposableSingleObserver {
            @Override
            public void onSuccess(Object result) {
                  applyFacets((Facets) result);
            }

            public void applyFacets(Facets facet) {
                  // Facets with an empty title are ignored and leave the previous state in place.
                  if (facet.getTitle().length() > 0) {
                        filterItem = new FilterItemModel(facet);

                        showTitleToolbarSubject.onNext(filterItem.getFilterName());
                        // Pending prices start as the loaded selection, so the changed flag shows
                        // whether that selection is narrower than the bounds.
                        pendingMinPrice = filterItem.getMinSelected();
                        pendingMaxPrice = filterItem.getMaxSelected();
                        filterChangedSubject.onNext(isFilterChanged());

                        // For example bounds 10000 to 500000 give 10000 / 500000 * 5 = 0.1.
                        sliderPosition = (Float.parseFloat(filterItem.getMinValue())
                                / Float.parseFloat(filterItem.getMaxValue())) * 5f;

                        sliderPinSubject.onNext(new Pair<>(sliderPosition, 5f));

                        // Routes the loaded selection through the same path as typed prices to set
                        // the field texts and pin positions.
                        setSelectedRange(
                                CurrencyKt.formatRupiah(filterItem.getMinSelected()),
                                CurrencyKt.formatRupiah(filterItem.getMaxSelected())
                        );
                  }
            }

            @Override
            public void onError(Throwable e) {
                  // Falls back to toString when the exception has no localized message.
                  errorSubject.onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
            }
      }

      /**
       * Receives the Boolean result of the save started by applyPrice.
       */
      public final class UpdateObserver extends DisposableSingleObserver {
            @Override
            public void onSuccess(Object result) {
                  handleUpdateResult(((Boolean) result).booleanValue());
            }

            /**
             * Nothing fires when the write fails; otherwise which stream fires depends only on
             * isApplying, which applyPrice sets.
             */
            public void handleUpdateResult(boolean success) {
                  if (!success)
                        return;
                  if (isApplying) {
                        doApplyFilterSubject.onNext(filterItem.getFilterId());
                  } else {
                        doResetFilterSubject.onNext(filterItem.getFilterId());
                        filterChangedSubject.onNext(isFilterChanged());
                  }
            }

            @Override
            public void onError(Throwable e) {
                  errorSubject.onNext(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
            }
      }

      /**
       * [ViewModelProvider.Factory] for [FilterPriceFragmentViewModel]
       *
       * @param getFilterCacheUseCase the [GetFilterUseCase] instance to be injected
       *                              into [FilterPriceFragmentViewModel]
       * @param updateFilterCacheUseCase the [UpdateFilter] instance to be injected
       *                                  into [FilterPriceFragmentViewModel]
       */
      public static final class ViewModelFactory implements ViewModelProvider.Factory {

            private final GetFilterUseCase getFilterCacheUseCase;
            private final UpdateFilter updateCacheUseCase;

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                  // isAssignableFrom accepts this view model's class or any supertype of it; any
                  // other requested class is rejected.
                  if (modelClass.isAssignableFrom(FilterPriceFragmentViewModel.class)) {
                        return (T) new FilterPriceFragmentViewModel(this.getFilterCacheUseCase, this.updateCacheUseCase);
                  } else {
                        throw new IllegalArgumentException("Unknown ViewModel class");
                  }
            }

            public ViewModelFactory(GetFilterUseCase getFilterCacheUseCase, UpdateFilter updateFilterCacheUseCase) {
                  super();
                  this.getFilterCacheUseCase = getFilterCacheUseCase;
                  this.updateCacheUseCase = updateFilterCacheUseCase;
            }
      }
}
