/*
 * Abstract binding for a load-more row made of a ProgressBar and its ConstraintLayout container.
 * Both are handed to ViewDataBinding with the root and local field count and then kept as final
 * fields for direct access.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ProgressBar;

public abstract class LoadMoreBinding extends ViewDataBinding {
  protected LoadMoreBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, ProgressBar progressBar, ConstraintLayout container) {
    super(bindingComponent, root_, localFieldCount);
    this.progressBar = progressBar;
    this.container = container;
  }

  public final ProgressBar progressBar;

  public final ConstraintLayout container;

}
