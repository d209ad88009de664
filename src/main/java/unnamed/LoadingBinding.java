/*
 * Abstract binding for the loading layout. It holds the progress bar, the message text and the
 * AlertDialog2 model, and leaves setViewModel to a subclass that writes the model into those
 * views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class LoadingBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView messageText;

  protected AlertDialog2 mViewModel;

  protected LoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  public abstract void setViewModel(AlertDialog2 viewModel);
}
