/*
 * Abstract binding for an item layout holding an icon and three text views. The constructor hands
 * the component, root and local field count to ViewDataBinding and keeps each view as a final
 * field, and a subclass implements setViewModel to store the model in viewModel and schedule a
 * rebind.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ActionItemBinding extends ViewDataBinding {
  protected ActionItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.support.v7.widget.AppCompatImageView icon, TextView titleView, TextView subtitleView, TextView priceView) {
    super(bindingComponent, root_, localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  protected InboxListItemViewModel viewModel;

  public abstract void setViewModel(InboxListItemViewModel viewModel);

  public final android.support.v7.widget.AppCompatImageView icon;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView priceView;

}
