/*
 * Abstract binding that holds a text view and its ConstraintLayout container with the
 * ProductCountViewModel last given to it; setData and the writing of the text are left to a
 * subclass.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public abstract class SimpleTextBinding extends ViewDataBinding {
  public final TextView text;
  public final ConstraintLayout container;
  protected ProductCountViewModel data;

  protected SimpleTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView text
    , ConstraintLayout container
  ) {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
    this.container = container;
  }

  public abstract void setData(ProductCountViewModel data);

}
