/*
 * Abstract binding for a product card with five text views, a FrameLayout and a NewMMImageView,
 * bound from a GridListItemViewModel2. The constructor forwards the component, root and local
 * field count to ViewDataBinding and keeps each view in a public final field. A subclass
 * implements setViewModel to supply the model held in viewModel.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  protected ProductCardBinding2(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView nameView, TextView priceView, FrameLayout frameView, NewMMImageView imageView, TextView brandView, TextView discountView, TextView ratingView) {
    super(bindingComponent, root_, localFieldCount);
    this.nameView = nameView;
    this.priceView = priceView;
    this.frameView = frameView;
    this.imageView = imageView;
    this.brandView = brandView;
    this.discountView = discountView;
    this.ratingView = ratingView;
  }

  protected GridListItemViewModel2 viewModel;

  public abstract void setViewModel(GridListItemViewModel2 viewModel);

  public final TextView nameView;

  public final TextView priceView;

  public final FrameLayout frameView;

  public final NewMMImageView imageView;

  public final TextView brandView;

  public final TextView discountView;

  public final TextView ratingView;

}
