/*
 * Abstract holder for a filter row. It exposes an arrow image, a title, a description and a plain
 * item view as public final fields set once by the constructor. It also keeps the FilterItemModel
 * in mModel for the subclass to read when it binds.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.filter.model.FilterItemModel;

public abstract class FilterItemBindingBase extends ViewDataBinding {
  public final AppCompatImageView arrowImage;
  public final TextView titleView;
  public final TextView descriptionView;
  public final View itemView;
  protected FilterItemModel mModel;

  protected FilterItemBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrowImage, TextView titleView,
      TextView descriptionView, View itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.itemView = itemView;
  }

  /**
   * Implementations must record the model and schedule a rebind so the views follow it.
   */
  public abstract void setModel(FilterItemModel model);

}
