/*
 * Abstract binding for a view with an image and two text views, whose model is a NotFoundViewModel
 * held in the protected item field. Subclasses implement setItem and bind the model's image
 * resource and texts into imageView, titleText and valueText.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class LabelBinding extends ViewDataBinding {

    
        public final NewMMImageView imageView;
    
        public final TextView titleText;
    
        public final TextView valueText;
    
    
    
    protected NotFoundViewModel item;
    
    
    
    protected LabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NewMMImageView imageView
        , TextView titleText
        , TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.valueText = valueText;
        }

    public abstract void setItem(NotFoundViewModel item);

    
}
