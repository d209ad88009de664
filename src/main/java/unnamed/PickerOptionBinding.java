/*
 * Binds a PickerItemViewModel to a two-view row, a root ConstraintLayout and a label, through the
 * headerData field inherited from HeaderBinding. setHeaderData stores the model, marks it dirty
 * and schedules a rebind. executeBindings then sets the label's text, color and size from the
 * model's title and selected state. The dirty flags are shared state guarded by the object's lock.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class PickerOptionBinding extends HeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final ConstraintLayout container;
  private final TextView label;

  public PickerOptionBinding(DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the mapped view array: slot 0 is the container and slot 1 the label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PickerOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.label = (android.widget.TextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Nonzero means a rebind is pending; setHeaderData sets 0x1 and invalidateAll resets the value
   * to 0x2.
   */
  private long dirtyFlags = -1;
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
    // Only id 21 is accepted and routed to setHeaderData; any other id returns false and leaves
    // the model unchanged.
    if (21 == variableId) {
      setHeaderData((PickerItemViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setHeaderData(PickerItemViewModel HeaderData) {
    this.headerData = HeaderData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock lets a concurrent setHeaderData queue its own
    // pass rather than have its bit wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String headerDataTitle = null;
    int labelCompatTextColor = 0;
    boolean headerDataSelected = false;
    float labelCompatTextSize = 0f;
    PickerItemViewModel headerData = this.headerData;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the title stays null and selected stays false, so the label gets the
      // unselected color and size.
      if (headerData != null) {
        headerDataTitle = headerData.getTitle();
        headerDataSelected = headerData.isSelected();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (headerDataSelected) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
      // Selected rows use rangoon_green and textsize_picker_selected; unselected rows use
      // black_overlay and textsize_small. getDimension resolves each size to pixels before it
      // reaches the label.
      labelCompatTextColor = !headerDataSelected ? getColorFromResource(label, R.color.black_overlay) : getColorFromResource(label, R.color.rangoon_green);
      labelCompatTextSize = !headerDataSelected ? label.getResources().getDimension(com.lordarix.mmcache.R.dimen.textsize_small) : label.getResources().getDimension(com.lordarix.mmcache.R.dimen.textsize_picker_selected);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, headerDataTitle);
      this.label.setTextColor(labelCompatTextColor);
      TextViewBindingAdapter.setTextSize(this.label, labelCompatTextSize);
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
