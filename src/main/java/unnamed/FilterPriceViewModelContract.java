/*
 * Splits the price filter view model into inputs and outputs. The inputs take minimum and maximum
 * bounds as strings and trigger reset, clear, apply and cancel; the outputs expose the resulting
 * state as RxJava Observables.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface FilterPriceViewModelContract extends BaseViewModel {
  FilterPriceInputs getInputs();

  FilterPriceOutputs getOutputs();

  interface FilterPriceInputs {
    void setPriceRange(String minRange, String maxRange);

    void resetPrice();

    void clearPrice();

    void applyPrice();

    void cancelPrice();

    void resetRange();

    void setSelectedMin(String range);

    void setSelectedMax(String range);

    void setSelectedRange(String minRange, String maxRange);
  }

  interface FilterPriceOutputs {
    Observable<Boolean> isCleared();

    Observable<Boolean> isApplyEnabled();

    Observable<Boolean> isEnabled();

    /**
     * Bounds come out as Float pairs, while getSelectedRange emits pairs of strings.
     */
    Observable<Pair<Float, Float>> getBoundsRange();

    Observable<String> getMinText();

    Observable<String> getMinLabel();

    Observable<String> getMaxLabel();

    Observable<Pair<String, String>> getSelectedRange();

    Observable<Pair<Float, Float>> getPriceBounds();

    Observable<Boolean> isLoading();
  }
}
