/*
 * Abstract binding that holds the image and label views of one layout plus the
 * RecentlyViewedViewModel last given to it; a subclass supplies setData and writes the model into
 * the views.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ImageLabelBinding extends ViewDataBinding {
  public final NewMMImageView image;
  public final TextView label;
  protected RecentlyViewedViewModel data;

  protected ImageLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , NewMMImageView image
    , TextView label
  ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.label = label;
  }

  public abstract void setData(RecentlyViewedViewModel data);

}
