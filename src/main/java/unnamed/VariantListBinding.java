/*
 * Abstract binding for a layout with a title TextView and a RecyclerView of variants under a
 * ConstraintLayout root; the constructor stores the three views as public final fields and defines
 * no variables.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class VariantListBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final RecyclerView variantList;
   public final TextView variantTitle;

   protected VariantListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView variantList, TextView variantTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.variantList = variantList;
      this.variantTitle = variantTitle;
   }
}
