/*
 * Declares the container, two title views, icon and RecyclerView of a variant list section. Unlike
 * the other bindings here it has no model or variable, so callers fill these views directly
 * through the public fields. VariantListBindingImpl2 only locates the views and never writes data
 * into them.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class VariantListBinding2 extends ViewDataBinding {

    public final ConstraintLayout variantContainer;
    public final TextView variantTitleLeft;
    public final RecyclerView variantList;
    public final AppCompatImageView variantIcon;
    public final TextView variantTitleRight;

    protected VariantListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView variantIcon
        , ConstraintLayout variantContainer
        , RecyclerView variantList
        , TextView variantTitleLeft
        , TextView variantTitleRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.variantContainer = variantContainer;
        this.variantTitleLeft = variantTitleLeft;
        this.variantList = variantList;
        this.variantIcon = variantIcon;
        this.variantTitleRight = variantTitleRight;
    }

}
