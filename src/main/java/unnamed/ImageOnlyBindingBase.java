/*
 * Abstract binding base that keeps the layout's image view in a final public field and holds a
 * ProductReviewImageModel slot that subclasses assign in setItem and read when binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ImageOnlyBindingBase extends ViewDataBinding {
    public abstract void setItem(ProductReviewImageModel item);
    public final NewMMImageView image;
    protected ImageOnlyBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , NewMMImageView image
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    protected ProductReviewImageModel item;
}
