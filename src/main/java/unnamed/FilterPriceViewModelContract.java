package unnamed;

/**
 * Price screen contract; bounds travel as Float pairs, while selected values and labels travel as
 * strings.
 */
public interface FilterPriceViewModelContract extends BaseViewModel {
  FilterPriceInputs inputs();

  FilterPriceOutputs outputs();

  interface FilterPriceInputs {
    /**
     * Values are passed as strings, minimum first, then maximum.
     */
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
    ijn<Boolean> isCleared();

    ijn<Boolean> isApplyEnabled();

    ijn<Boolean> isEnabled();

    ijn<itd<Float, Float>> getBoundsRange();

    ijn<String> getMinText();

    ijn<String> getMinLabel();

    ijn<String> getMaxLabel();

    ijn<itd<String, String>> getSelectedRange();

    ijn<itd<Float, Float>> getPriceBounds();

    ijn<Boolean> isLoading();
  }
}
