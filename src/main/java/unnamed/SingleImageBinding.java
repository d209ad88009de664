/*
 * Abstract base that exposes one AppCompatImageView and holds a String text variable; the
 * constructor forwards the root and local field count to ViewDataBinding and stores the view, and
 * subclasses implement setText().
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

public abstract class SingleImageBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView imageView;


    // variables
    protected String text;


    protected SingleImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageView
            ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;

    }



    public abstract void setText(String text);

}
