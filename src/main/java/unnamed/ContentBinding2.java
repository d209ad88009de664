/*
 * Abstract binding for the dialog content layout. It holds final references to the seven views and
 * the AlertDialog2 they display, and it leaves setViewModel to a subclass that pushes model values
 * into those views.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ContentBinding2 extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final EditText inputField;

  public final TextView titleText;

  public final TextView errorText;

  public final View dividerView;

  public final View indicatorView;

  /**
   * May be null until setViewModel runs; the subclass reads it during each binding pass and on
   * text edits.
   */
  protected AlertDialog2 mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the views arrive
   * already resolved from the inflated layout.
   */
  protected ContentBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, EditText inputField, TextView titleText,
      TextView errorText, View dividerView, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.inputField = inputField;
    this.titleText = titleText;
    this.errorText = errorText;
    this.dividerView = dividerView;
    this.indicatorView = indicatorView;
  }

  public abstract void setViewModel(AlertDialog2 viewModel);
}
