/*
 * The base constructor takes the views in the order title, subtitle, value, root, icon, and
 * assigns each to its field after ViewDataBinding is set up. Subclasses must keep that positional
 * order. Because setItem is abstract, storing the item and scheduling a rebind is left to the
 * subclass.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

/**
 * Abstract holder for a post row: three text views, an icon and the root, bound from a
 * MozaicViewModel.Posts.
 */
public abstract class ProductInfoBinding extends ViewDataBinding {

    
        public final AppCompatImageView iconView;
    
        public final ConstraintLayout rootLayout;
    
        public final TextView subtitleText;
    
        public final TextView titleText;
    
        public final TextView valueText;
    
    
    
    protected MozaicViewModel.Posts item;
    
    
    
    protected ProductInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , ConstraintLayout rootLayout
        , AppCompatImageView iconView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        }

    /**
     * Implementations store the model in item. The views change only on the next binding pass.
     */
    public abstract void setItem(MozaicViewModel.Posts item);

    
}
