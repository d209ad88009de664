/*
 * Abstract binding for a single-text row that holds titleText and the bound AlphabetItemModel;
 * subclasses supply the view and implement setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextItemBaseBinding extends ViewDataBinding {
    protected TextItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
    protected AlphabetItemModel item;
    public final TextView titleText;
    public abstract void setItem(AlphabetItemModel item);
}
