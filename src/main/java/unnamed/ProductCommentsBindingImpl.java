/*
 * Maps the seven views of the product comments layout onto the fields of ProductCommentsBinding
 * and keeps the dirty-flag bookkeeping used by hasPendingBindings. Six non-root views are found by
 * id through sViewsWithIds, and the root ConstraintLayout sits in slot 0.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

public class ProductCommentsBindingImpl extends ProductCommentsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Each entry maps a view id to its slot in the bindings array; for example tv_product_detail
   * goes to slot 2, which becomes description.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guideline_product_comment, 1);
    sViewsWithIds.put(R.id.tv_product_detail, 2);
    sViewsWithIds.put(R.id.separator_1, 3);
    sViewsWithIds.put(R.id.btn_see_previous_comment, 4);
    sViewsWithIds.put(R.id.pb_product_comments, 5);
    sViewsWithIds.put(R.id.separator_2, 6);
  }
  // views
  private final android.support.constraint.ConstraintLayout container;
  private long dirtyFlags = -1;

  public ProductCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ProductCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots cross the id map. Slot 4 is the see-previous-comment button, used as title, and slot 1
    // is the guideline, used as divider. Slot 5 is the progress bar, 3 and 6 are the top and
    // bottom separators, and 2 is the description.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[2]
        );
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false and a model can only be handed over
    // through setData.
    return false;
  }

  @Override
  public void setData(ProductCommentHeaderModel Data) {
    this.data = Data;
  }


  @Override
  public void executeBindings() {
    long __pendingFlags = 0;
    synchronized(this) {
      __pendingFlags = dirtyFlags;
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
}
