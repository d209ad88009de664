/*
 * Abstract binding base that stores an image view and a text view in final public fields and holds
 * a RecommendedViewModel slot. ThumbnailLabelBinding implements setInfo to fill that slot and
 * reads it when binding both views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class ThumbnailTextBindingBase extends ViewDataBinding {
    protected RecommendedViewModel info;
    public abstract void setInfo(RecommendedViewModel info);
    public final NewMMImageView image;
    public final android.widget.TextView title;
    protected ThumbnailTextBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , NewMMImageView image
            , TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }
}
