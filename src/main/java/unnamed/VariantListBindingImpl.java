/*
 * Data-binding implementation for the variant list layout that holds views but binds no data.
 * setVariable and onFieldChange always return false, and executeBindings only takes and clears the
 * dirty flags under the lock, so the class just supplies the views mapBindings finds.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class VariantListBindingImpl extends VariantListBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * The title is found by id at slot 1 and the list at slot 2, and slot 0 is the root layout.
    */
   private static final SparseIntArray viewsWithIds = new SparseIntArray();
   private long dirtyFlags;

   static {
      viewsWithIds.put(R.id.variantTitleLeft, 1);
      viewsWithIds.put(R.id.variantList, 2);
   }

   public VariantListBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
   }

   private VariantListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // No field is observed, so onFieldChange always returns false and dirty bit 1 comes only
      // from invalidateAll().
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (RecyclerView)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Sets dirty to 1 and requests a rebind; that pass sets no view and only clears the flag.
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      // True only between invalidateAll and the next executeBindings.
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
      synchronized(this) {
         long dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

   }
}
