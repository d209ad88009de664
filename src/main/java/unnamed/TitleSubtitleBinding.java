/*
 * Abstract base that exposes two text views and holds a PdpTitleItem as viewState; the constructor
 * forwards the root and local field count to ViewDataBinding and stores both views, and subclasses
 * implement setViewState().
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final TextView subtitleView;


    // variables
    protected PdpTitleItem viewState;


    protected TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView subtitleView
            ) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;

    }



    public abstract void setViewState(PdpTitleItem viewState);

}
