package unnamed;

import com.lordarix.mmandroid.filter.model.FilterItemModel;

/**
 * Actions only take input and return nothing, so every observable result reaches the view through
 * streams().
 */
public abstract interface FilterSizeContract
  extends BaseViewModel
{
  public abstract FilterSizeContract.FilterSizeActions actions();
  
  public abstract FilterSizeContract.FilterSizeStreams streams();
  
  public static abstract interface FilterSizeActions
  {
    public abstract void setSelectedItem(hxg<?, ?> item);
    
    public abstract void setSize(String size);
    
    public abstract void setLabel(String label);
    
    public abstract void clearSelection();
    
    public abstract void showLoading();
    
    public abstract void hideLoading();
  }
  
  /**
   * Each stream carries one kind of value, so item, text and flag changes arrive separately.
   */
  public static abstract interface FilterSizeStreams
  {
    public abstract ijn<FilterItemModel> itemStream();
    
    public abstract ijn<String> sizeStream();
    
    public abstract ijn<String> labelStream();
    
    public abstract ijn<Boolean> loadingStream();
    
    public abstract ijn<Boolean> enabledStream();
  }
}
