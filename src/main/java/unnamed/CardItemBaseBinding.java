/*
 * Abstract card-row binding that holds a root layout, two icons and a title view alongside the
 * bound FeaturedBrandViewModel. Subclasses pass the views in through the constructor and implement
 * setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class CardItemBaseBinding extends ViewDataBinding {
    protected CardItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
    }
    /**
     * Null until the subclass's setItem stores a model.
     */
    protected FeaturedBrandViewModel item;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final TextView titleText;
    public abstract void setItem(FeaturedBrandViewModel item);
}
