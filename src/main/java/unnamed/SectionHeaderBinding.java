/*
 * Abstract binding that holds a title text, a LinearLayout container and a protected
 * MainLinkViewModel item. Subclasses implement setItem to store the model and schedule the rebind
 * that fills these views.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    
        public final TextView titleText;
    
        public final LinearLayout container;
    
    
    
    protected MainLinkViewModel item;
    
    
    
    protected SectionHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , LinearLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        }

    public abstract void setItem(MainLinkViewModel item);

    
}
