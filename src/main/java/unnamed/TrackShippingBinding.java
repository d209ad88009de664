/*
 * Declares the icon, text and divider views of one shipping history row plus its model slot.
 * TrackShippingBindingImpl assigns them and binds two texts and three divider visibilities; the
 * state icon, state text and time label are held here for other code to set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

public abstract class TrackShippingBinding extends ViewDataBinding {

    public final TextView stateTextView;
    public final View secondDividerView;
    public final TextView timeTextView;
    public final View thirdDividerView;
    public final TextView titleView;
    public final AppCompatImageView stateIconView;
    public final TextView timeLabelView;
    public final View firstDividerView;
    /**
     * Last model given to setModel; read only during executeBindings.
     */
    protected TrackShippingHistoricalItemViewModel model;

    protected TrackShippingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView stateIconView
        , TextView timeTextView
        , TextView stateTextView
        , TextView titleView
        , TextView timeLabelView
        , View firstDividerView
        , View secondDividerView
        , View thirdDividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateTextView = stateTextView;
        this.secondDividerView = secondDividerView;
        this.timeTextView = timeTextView;
        this.thirdDividerView = thirdDividerView;
        this.titleView = titleView;
        this.stateIconView = stateIconView;
        this.timeLabelView = timeLabelView;
        this.firstDividerView = firstDividerView;
    }

    public abstract void setModel(TrackShippingHistoricalItemViewModel model);

}
