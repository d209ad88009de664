/*
 * Abstract binding for an image-plus-label row that holds a NewMMImageView, a TextView and the
 * bound BestSellerViewModel; subclasses supply the views and implement setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ImageTextItemBaseBinding extends ViewDataBinding {
    protected ImageTextItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , NewMMImageView image, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.label = label;
    }
    protected BestSellerViewModel item;
    public final NewMMImageView image;
    public final TextView label;
    public abstract void setItem(BestSellerViewModel item);
}
