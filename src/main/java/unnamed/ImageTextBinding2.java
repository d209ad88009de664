/*
 * Abstract binding that holds a title text view and an image view together with the
 * SellerProductModel last given to it, leaving setData and the view updates to a subclass.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final TextView title;
  public final NewMMImageView image;
  protected SellerProductModel data;

  protected ImageTextBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView title
    , NewMMImageView image
  ) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.image = image;
  }

  public abstract void setData(SellerProductModel data);

}
