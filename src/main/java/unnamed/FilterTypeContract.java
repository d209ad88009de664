/*
 * Splits the type filter's view model into inputs and outputs. The view feeds type, label,
 * selection and loading changes through getInputs(). It reads RxJava Observables from
 * getOutputs(), including two separate FilterItemModel streams, a type string, and loading and
 * enabled flags. FilterTypeModule obtains an implementation by casting the ViewModel it looks up.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import io.reactivex.Observable;
import com.lordarix.mmandroid.filter.model.FilterItemModel;

public abstract interface FilterTypeContract
  extends BaseViewModel
{
  public abstract FilterTypeContract.FilterTypeActions getInputs();
  
  public abstract FilterTypeContract.FilterTypeStreams getOutputs();
  
  public static abstract interface FilterTypeActions
  {
    public abstract void setType(String type);
    
    public abstract void setSelectedItem(IItem<?, ?> item);
    
    public abstract void setLabel(String label);
    
    public abstract void clearSelection();
    
    public abstract void showLoading();
    
    public abstract void hideLoading();
  }
  
  public static abstract interface FilterTypeStreams
  {
    public abstract Observable<FilterItemModel> itemStream();
    
    public abstract Observable<String> typeStream();
    
    /**
     * secondaryItemStream carries FilterItemModel values apart from itemStream, so subscribers
     * must pick the stream they need.
     */
    public abstract Observable<FilterItemModel> secondaryItemStream();
    
    public abstract Observable<Boolean> loadingStream();
    
    public abstract Observable<Boolean> enabledStream();
  }
}
