/*
 * Subclasses receive the image view through the constructor and implement setModel() to store the
 * model and schedule a rebind. ImageItemBinding2 is the subclass that does so.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

/**
 * Holds one product image view and the BannerViewModel bound to it.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
  public final NewMMImageView imageView;
  protected BannerViewModel mModel;

  protected ImageItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NewMMImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setModel(BannerViewModel model);

}
