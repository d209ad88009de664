/*
 * Abstract binding for a row of three TextViews, label, value and price, plus the three protected
 * strings a subclass shows in them; the constructor only stores the views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class PriceBinding extends ViewDataBinding {
   public final TextView labelView;
   public final TextView priceView;
   public final TextView valueView;
   protected String labelValue;
   protected String nameValue;
   protected String priceValue;

   protected PriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView valueView, TextView priceView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.labelView = labelView;
      this.valueView = valueView;
      this.priceView = priceView;
   }
}
