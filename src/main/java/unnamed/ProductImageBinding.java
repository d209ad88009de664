/*
 * Declares the image view and banner model slot for a product image row; ProductImageBindingImpl
 * assigns them and loads the model's thumbnail into the view.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ProductImageBinding extends ViewDataBinding {

    public final NewMMImageView productImageView;
    /**
     * Last model given to setModel; read only when bindings run.
     */
    protected BannerViewModel model;

    protected ProductImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NewMMImageView productImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImageView = productImageView;
    }

    public abstract void setModel(BannerViewModel model);

}
