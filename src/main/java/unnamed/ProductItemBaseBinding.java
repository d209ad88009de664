/*
 * Abstract brand-row binding that holds a root layout, an icon, a code text and a name text, plus
 * the bound BrandViewModel. Subclasses pass the views in and implement setItem to store the model.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class ProductItemBaseBinding extends ViewDataBinding {
    protected ProductItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout, AppCompatImageView iconImage, TextView codeText, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.codeText = codeText;
        this.nameText = nameText;
    }
    /**
     * Null until setItem stores a model.
     */
    protected BrandViewModel item;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final TextView codeText;
    public final TextView nameText;
    public abstract void setItem(BrandViewModel item);
}
