/*
 * Splits the size filter's view model into an input side and an output side. The view pushes
 * selections, text values and loading changes through the actions object. It observes the
 * resulting item, text and flag values as RxJava Observables from the streams object. Because the
 * contract extends BaseViewModel, implementations must also satisfy that type.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

public abstract interface FilterSizeContract
  extends BaseViewModel
{
  public abstract FilterSizeContract.FilterSizeActions getActions();
  
  public abstract FilterSizeContract.FilterSizeStreams getStreams();
  
  public static abstract interface FilterSizeActions
  {
    public abstract void setSelectedItem(IItem<?, ?> item);
    
    public abstract void setSize(String size);
    
    public abstract void setLabel(String label);
    
    public abstract void clearSelection();
    
    public abstract void showLoading();
    
    public abstract void hideLoading();
  }
  
  public static abstract interface FilterSizeStreams
  {
    /**
     * The contract does not say whether these Observables replay their latest value to late
     * subscribers.
     */
    public abstract Observable<FilterItemModel> itemStream();
    
    public abstract Observable<String> sizeStream();
    
    public abstract Observable<String> labelStream();
    
    public abstract Observable<Boolean> loadingStream();
    
    public abstract Observable<Boolean> enabledStream();
  }
}
