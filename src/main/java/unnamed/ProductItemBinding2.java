/*
 * Declares the binding contract for a banner-style layout: six view references set once at
 * construction and a protected ForeverBannerViewModel field that subclasses assign in setViewModel
 * and read while binding.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.whygraphics.gifview.gif.GIFView;

public abstract class ProductItemBinding2 extends ViewDataBinding {

    protected ForeverBannerViewModel mViewModel;

    public final AppCompatImageView imageView;
    public final GIFView gifView;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView priceText;
    /**
     * Held as a reference only; the implementation maps it by id and binds no value to it.
     */
    public final View clickView;

    protected ProductItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageView imageView, GIFView gifView,
                                  ConstraintLayout root, TextView titleText,
                                  TextView priceText, View clickView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.gifView = gifView;
        this.root = root;
        this.titleText = titleText;
        this.priceText = priceText;
        this.clickView = clickView;
    }

    /**
     * Implementations record the model and request a rebind; views change later in
     * executeBindings.
     */
    public abstract void setViewModel(ForeverBannerViewModel viewModel);
}
