/*
 * Abstract holder exposing four text views, fixed at construction, with no model. Parameters come
 * in the order shopping, add, tap, title; EmptyStateBinding fills them from slots 4, 3, 2 and 1.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class FourTextBindingBase extends ViewDataBinding {
  public final TextView shoppingView;
  public final TextView addView;
  public final TextView tapView;
  public final TextView titleView;

  protected FourTextBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView shoppingView, TextView addView, TextView tapView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingView = shoppingView;
    this.addView = addView;
    this.tapView = tapView;
    this.titleView = titleView;
  }

}
