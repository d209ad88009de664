/*
 * Abstract binding that exposes a single view, contentView, fixed at construction; it holds no
 * model and binds no data.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ContentViewBindingBase extends ViewDataBinding {
  public final View contentView;

  protected ContentViewBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

}
