/*
 * Abstract binding for a header layout that holds two text views, a RecyclerView and a
 * LinearLayout. It declares no variables and only gives typed access to these views. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HistoryHeaderBinding extends ViewDataBinding {
  protected HistoryHeaderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView titleView, RecyclerView recyclerView, TextView subtitleView, LinearLayout container) {
    super(bindingComponent, root_, localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.subtitleView = subtitleView;
    this.container = container;
  }

  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final LinearLayout container;

}
