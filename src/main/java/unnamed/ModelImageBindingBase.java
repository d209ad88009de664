/*
 * Subclasses receive the image view through the constructor as a public final field and implement
 * setModel() to store the model in mModel and schedule a rebind, as ModelImageBinding does.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

/**
 * Holds one image view and the FeaturedBrandViewModel2 bound to it.
 */
public abstract class ModelImageBindingBase extends ViewDataBinding {
  public final NewMMImageView imageView;
  protected FeaturedBrandViewModel2 mModel;

  protected ModelImageBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NewMMImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setModel(FeaturedBrandViewModel2 model);

}
