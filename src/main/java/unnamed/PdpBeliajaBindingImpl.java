/*
 * Data-binding implementation that switches the action button, the progress bar and a bottom
 * divider from one ObservableBoolean. setLoading, or a change in the observed value, marks dirty
 * bit 1 and asks for a rebind, while invalidateAll marks bit 2. executeBindings then takes and
 * clears the flags under the lock, reads the value with null counting as false, and sets all three
 * visibilities when bit 1 or 2 was set. No other view is changed here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

/**
 * Dirty bit 1 marks a loading change and bit 2 a full rebind. Both are cleared in executeBindings().
 */
public class PdpBeliajaBindingImpl extends PdpBeliajaBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Keys are view ids, some written as plain numbers; the values are slots 5 to 13 in the
    * bindings array.
    */
   private static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Taken from slot 2, apart from the inherited divider at slot 10; this is the divider whose
    * visibility follows loading.
    */
   private final View bottomDivider;
   private long dirtyFlags;

   static {
      viewsWithIds.put(2131361926, 5);
      viewsWithIds.put(2131362163, 6);
      viewsWithIds.put(2131362801, 7);
      viewsWithIds.put(2131362800, 8);
      viewsWithIds.put(R.id.constraintLayout_pdp_beliaja_wrapper, 9);
      viewsWithIds.put(R.id.view_pdp_divider_beliaja, 10);
      viewsWithIds.put(2131363023, 11);
      viewsWithIds.put(2131363025, 12);
      viewsWithIds.put(2131363024, 13);
   }

   public PdpBeliajaBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
   }

   private PdpBeliajaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (CoordinatorLayout)bindings[0], (AppBarLayout)bindings[5], (Button)bindings[4], (CollapsingToolbarLayout)bindings[1], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[6], (ProgressBar)bindings[3], (RecyclerView)bindings[8], (RecyclerView)bindings[7], (TextView)bindings[11], (TextView)bindings[13], (TextView)bindings[12], (View)bindings[10]);
      // All bits start set, but invalidateAll() below overwrites them with 2.
      this.dirtyFlags = -1L;
      this.coordinatorLayout.setTag(null);
      this.actionButton.setTag(null);
      this.collapsingToolbar.setTag(null);
      this.bottomDivider = (View)bindings[2];
      this.bottomDivider.setTag(null);
      this.progressBar.setTag(null);
      this.setRootTag(root);
      // The first pass, with loading still null, counts as not loading: button VISIBLE, progress
      // bar and divider INVISIBLE.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True from construction until the first executeBindings, and after each setLoading or
         // observed change until the next pass.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         // There is no break, so the result falls into default and is returned; any other local id
         // returns false.
         changed = this.onChangeLoading((ObservableBoolean)object, fieldId);
      default:
         return changed;
      }
   }

   private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
      // fieldId 0 is the whole-object change that ObservableBoolean sends on set(); other ids
      // change nothing.
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 18 is the only accepted id, the same one setLoading notifies with; any other id returns
      // false, so the caller knows nothing was set.
      if (18 == variableId) {
         setLoading((ObservableBoolean) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setLoading(ObservableBoolean Loading) {
      // Registers the new object under local id 0 and drops the listener on any earlier one, so
      // only changes in the current value mark bit 1.
      this.updateRegistration(0, Loading);
      super.loading = Loading;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   // While loading, the button is hidden and the progress bar and divider are shown.
   @Override
   public void executeBindings() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      boolean buttonLoading = false;
      ObservableBoolean loading = this.loading;
      boolean dividerLoading = false;
      int buttonVisibility = 0;
      int progressVisibility = 0;
      int dividerVisibility = 0;
      // Example: dirty 1 after loading.set(false) gives button VISIBLE and progress bar and
      // divider INVISIBLE; dirty 0 skips this block and leaves the defaults unused.
      if((3L & dirty) != 0L) {
         boolean loadingValue;
         if(loading != null) {
            loadingValue = loading.get();
         } else {
            loadingValue = false;
         }

         buttonLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(loadingValue));
         dividerLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(loadingValue));
         if((dirty & 3L) != 0L) {
            if(buttonLoading) {
               dirty = dirty | 8L | 32L;
            } else {
               dirty = dirty | 4L | 16L;
            }
         }

         if((dirty & 3L) != 0L) {
            if(dividerLoading) {
               dirty |= 128L;
            } else {
               dirty |= 64L;
            }
         }

         // INVISIBLE rather than GONE, so hidden views keep their layout space.
         byte buttonValue;
         if(buttonLoading) {
            buttonValue = View.INVISIBLE;
         } else {
            buttonValue = View.VISIBLE;
         }

         buttonVisibility = buttonValue;
         if(buttonLoading) {
            progressVisibility = View.VISIBLE;
         } else {
            progressVisibility = View.INVISIBLE;
         }

         if(dividerLoading) {
            dividerVisibility = View.VISIBLE;
         } else {
            dividerVisibility = View.INVISIBLE;
         }
      }

      // Same mask as above, so views are set only when their values were computed; with dirty 0 no
      // visibility changes.
      if((3L & dirty) != 0L) {
         this.actionButton.setVisibility(buttonVisibility);
         this.bottomDivider.setVisibility(dividerVisibility);
         this.progressBar.setVisibility(progressVisibility);
      }

   }
}
