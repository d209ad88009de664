/*
 * Abstract holder for the arrow row binding. It exposes the four views as public final fields, set
 * once in the constructor, and keeps the current CategoryViewModel in mModel for a subclass to
 * read when it binds.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ArrowItemBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView arrowImage;
  public final NewMMImageView iconImage;
  public final TextView titleView;
  protected CategoryViewModel mModel;

  protected ArrowItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView arrowImage,
      NewMMImageView iconImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model and schedule a rebind; ArrowItemBinding does both.
   */
  public abstract void setModel(CategoryViewModel model);

}
