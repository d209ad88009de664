/*
 * Abstract holder exposing a description and a title text view as public final fields set once at
 * construction, with no model. EmptyTextBinding fills them from slots 2 and 1.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextBindingBase extends ViewDataBinding {
  public final TextView descriptionView;
  public final TextView titleView;

  protected TwoTextBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

}
