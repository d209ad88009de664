/*
 * Abstract base that exposes four views of a price layout as public fields and holds the
 * PdpOvoPointItem to bind. The constructor only forwards the root and local field count to
 * ViewDataBinding and stores the views; subclasses implement setPriceData().
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class PriceInfoBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView imageView;
    public final TextView priceLabel;
    public final TextView discountLabel;
    public final TextView priceValue;


    // variables
    protected PdpOvoPointItem priceData;


    protected PriceInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            , TextView priceLabel
            , TextView discountLabel
            , TextView priceValue
            ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.priceLabel = priceLabel;
        this.discountLabel = discountLabel;
        this.priceValue = priceValue;

    }



    public abstract void setPriceData(PdpOvoPointItem priceData);

}
