/*
 * Abstract data-binding class for a layout with one button, one helper text and a ConstraintLayout
 * root; the constructor passes the base setup to ViewDataBinding and stores the three views a
 * subclass hands it as public final fields.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ButtonBinding extends ViewDataBinding {
   public final Button actionButton;
   public final TextView helperText;
   public final ConstraintLayout rootLayout;

   protected ButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView helperText, ConstraintLayout rootLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionButton = actionButton;
      this.helperText = helperText;
      this.rootLayout = rootLayout;
   }
}
