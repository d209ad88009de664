/*
 * Declares the two text views and the model slot of the shopping bag total row;
 * BagTotalBindingImpl assigns them and turns the model's total into the item count text.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class BagTotalBinding extends ViewDataBinding {

    public final TextView totalTitleView;
    public final TextView itemCountView;
    /**
     * Last model given to setModel; read only when bindings run.
     */
    protected ShoppingBagTotalItemViewModel model;

    protected BagTotalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView itemCountView
        , TextView totalTitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalTitleView = totalTitleView;
        this.itemCountView = itemCountView;
    }

    public abstract void setModel(ShoppingBagTotalItemViewModel model);

}
