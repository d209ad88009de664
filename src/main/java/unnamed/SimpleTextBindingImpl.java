/*
 * Binds a ProductCountViewModel's text to a single text view inside a root ConstraintLayout.
 * setData stores the model, sets dirty bit 0x1 and schedules a rebind. executeBindings copies and
 * clears the flags under the lock and, if bit 0x1 or 0x2 was set, writes getText() into the view.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class SimpleTextBindingImpl extends SimpleTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Any nonzero value means a rebind is pending; invalidateAll in the constructor replaces the
   * initial -1 with 0x2.
   */
  private long dirtyFlags = -1;

  public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.support.constraint.ConstraintLayout) bindings[0]
        );
    this.text.setTag(null);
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
    // Only id 11 is accepted; other ids return false and leave the model unchanged.
    if (11 == variableId) {
      setData((ProductCountViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(ProductCountViewModel Data) {
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dataText = null;
    ProductCountViewModel data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null model leaves the text null, and it is still written, because the dirty check
      // depends only on the flags and not on the model.
      if (data != null) {
        // read data.text
        dataText = data.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.text, dataText);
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
