/*
 * Data-binding implementation that writes label, name and price strings into three TextViews
 * according to dirty bits. setVariable accepts no id and onFieldChange ignores every change, so
 * only the bit 8 from invalidateAll starts a pass, and that pass sets all three texts from the
 * current field values.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PriceBindingImpl extends PriceBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Null because no view is looked up by id; mapBindings places all four views itself.
    */
   private static final SparseIntArray viewsWithIds = null;
   private final ConstraintLayout rootLayout;
   private long dirtyFlags;

   public PriceBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
   }

   private PriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is the label, 1 the value and 2 the price, and slot 0 is the root kept below; 0
      // observed fields matches onFieldChange always returning false.
      super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.labelView.setTag(null);
      this.valueView.setTag(null);
      this.priceView.setTag(null);
      this.setRootTag(root);
      // Dirty is 8 after this, so the first pass sets all three texts, null strings included.
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted, so the strings cannot be set through this path.
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String price = this.priceValue;
      String name = this.nameValue;
      String label = this.labelValue;
      // Bits 1, 2 and 4 mark price, name and label in turn, and bit 8, set by invalidateAll(), marks all
      // three. For example, dirty 8 updates all three views, while dirty 2 updates only valueView.
      long priceDirty = dirty & 9L;
      long nameDirty = 10L & dirty;
      if((dirty & 12L) != 0L) {
         TextViewBindingAdapter.setText(this.labelView, label);
      }

      if(nameDirty != 0L) {
         TextViewBindingAdapter.setText(this.valueView, name);
      }

      if(priceDirty != 0L) {
         TextViewBindingAdapter.setText(this.priceView, price);
      }

   }
}
