/*
 * Abstract binding for an image-and-label item. It holds the image view and the label text view
 * and keeps the NewArrivalViewModel in the protected item field. setItem is left to the subclass,
 * which stores the model and schedules a rebind.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ImageTextBinding extends ViewDataBinding {

    
        public final NewMMImageView imageView;
    
        public final TextView labelText;
    
    
    
    protected NewArrivalViewModel item;
    
    
    
    protected ImageTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , NewMMImageView imageView
        , TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelText = labelText;
        }

    public abstract void setItem(NewArrivalViewModel item);

    
}
