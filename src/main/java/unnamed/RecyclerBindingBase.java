/*
 * Abstract holder exposing a RecyclerView and its ConstraintLayout root as public final fields set
 * once at construction. It carries no model; FeaturedBrandBinding, its subclass here, binds no
 * data.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBindingBase extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ConstraintLayout rootLayout;

  protected RecyclerBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

}
