/*
 * Abstract data-binding base that holds thirteen view references for one layout, plus a protected
 * ShoppingBagItemViewModel slot that a subclass fills through setData. A concrete subclass locates
 * the views and passes them into the constructor. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view in a final public field,
 * so callers reach the views directly without searching the hierarchy.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    /**
     * Stays null until a subclass assigns it; the constructor never touches it.
     */
    protected ShoppingBagItemViewModel data;
    public abstract void setData(ShoppingBagItemViewModel data);
    public final Button firstButton;
    public final TextView firstLabel;
    public final Button secondButton;
    public final TextView secondLabel;
    public final AppCompatImageView firstIcon;
    public final TextView valueLabel;
    public final AppCompatImageView secondIcon;
    public final TextView subtitle;
    public final TextView caption;
    public final TextView note;
    public final ImageButton closeButton;
    public final TextView footer;
    public final TextView hint;
    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The view arguments are stored one-to-one into the same-named fields.
     */
    protected ButtonsBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , Button firstButton
            , TextView firstLabel
            , Button secondButton
            , TextView secondLabel
            , AppCompatImageView firstIcon
            , TextView valueLabel
            , AppCompatImageView secondIcon
            , TextView subtitle
            , TextView caption
            , TextView note
            , ImageButton closeButton
            , TextView footer
            , TextView hint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.firstLabel = firstLabel;
        this.secondButton = secondButton;
        this.secondLabel = secondLabel;
        this.firstIcon = firstIcon;
        this.valueLabel = valueLabel;
        this.secondIcon = secondIcon;
        this.subtitle = subtitle;
        this.caption = caption;
        this.note = note;
        this.closeButton = closeButton;
        this.footer = footer;
        this.hint = hint;
    }
}
