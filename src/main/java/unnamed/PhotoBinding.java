/*
 * Declares the binding type for a layout holding a single PhotoView, exposing it as a final field
 * that subclasses supply through the constructor.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {

    public final PhotoView photoView;

    protected PhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                           PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
    }
}
