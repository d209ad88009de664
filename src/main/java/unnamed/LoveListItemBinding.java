/*
 * Abstract binding for a love-list item layout with an image, an icon and five text views, all
 * read from a GridListItemViewModel2 kept in viewModel. The constructor passes the component, root
 * and local field count to ViewDataBinding and keeps every view as a public final field, so
 * callers reach views directly.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LoveListItemBinding extends ViewDataBinding {
  protected LoveListItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, TextView nameView, TextView priceView, android.support.v7.widget.AppCompatImageView loveIcon, ImageView imageView, TextView brandView, TextView discountView, TextView ratingView) {
    super(bindingComponent, root_, localFieldCount);
    this.nameView = nameView;
    this.priceView = priceView;
    this.loveIcon = loveIcon;
    this.imageView = imageView;
    this.brandView = brandView;
    this.discountView = discountView;
    this.ratingView = ratingView;
  }

  protected GridListItemViewModel2 viewModel;

  public final TextView nameView;

  public final TextView priceView;

  public final android.support.v7.widget.AppCompatImageView loveIcon;

  public final ImageView imageView;

  public final TextView brandView;

  public final TextView discountView;

  public final TextView ratingView;

}
