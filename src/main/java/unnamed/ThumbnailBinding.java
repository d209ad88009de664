/*
 * Abstract binding for a thumbnail layout with one NewMMImageView filled from a BannerViewModel. A
 * subclass implements setItem to store the model in item and queue a rebind.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ThumbnailBinding extends ViewDataBinding {
  protected ThumbnailBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, NewMMImageView image) {
    super(bindingComponent, root_, localFieldCount);
    this.image = image;
  }

  protected BannerViewModel item;

  public abstract void setItem(BannerViewModel item);

  public final NewMMImageView image;

}
