/*
 * Binds a SellerProductModel to a layout of four views: a root ConstraintLayout, the image, an
 * icon and the title. setData records the model and sets a dirty bit, and requestRebind schedules
 * executeBindings. That method reads imageUrl and showAllProduct when flags are pending and writes
 * them to the views. dirtyFlags is shared between callers and the binding pass and is only touched
 * under the object's lock.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ImageTextBindingImpl2 extends ImageTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.support.constraint.ConstraintLayout container;
  private final android.support.v7.widget.AppCompatImageView icon;
  /**
   * Bit 0x1 marks a new model and bit 0x2 a full invalidation; any nonzero value counts as pending
   * work for hasPendingBindings.
   */
  private long dirtyFlags = -1;

  public ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ImageTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots follow the layout's binding indices: 0 container, 1 image, 2 icon, 3 title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.lordarix.mmuikit.customview.NewMMImageView) bindings[1]
        );
    // Clearing each tag removes the layout's binding marker from the view once it has been mapped
    // to a field.
    this.title.setTag(null);
    this.image.setTag(null);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (android.support.v7.widget.AppCompatImageView) bindings[2];
    this.icon.setTag(null);
    setRootTag(root);
    // Setting bit 0x2 here makes the first binding pass write every view even before setData is
    // called.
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
    // 37 is the only variable id accepted, the same id setData passes to notifyPropertyChanged.
    // Other ids return false, so callers can tell the variable was not applied.
    if (37 == variableId) {
      setData((SellerProductModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(SellerProductModel Data) {
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    // Flags are copied and cleared in one locked step, so a setData arriving during the pass sets
    // a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dataImageUrl = null;
    boolean dataShowAllProduct = false;
    int dataTitleVisibility = 0;
    SellerProductModel data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

      if (data != null) {
        // read data.showAllProduct
        dataShowAllProduct = data.isShowAllProduct();
        // read data.imageUrl
        dataImageUrl = data.getImageUrl();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataShowAllProduct) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

      // read dataShowAllProduct ? View.VISIBLE : View.GONE
      dataTitleVisibility = ((dataShowAllProduct) ? (0) : (8));
    }
    // Example: showAllProduct true gives visibility 0 (View.VISIBLE) for title and icon. False, or
    // a null model, gives 8 (View.GONE) and loads a null image URL.
    if ((dirtyFlags & 0x3L) != 0) {
      this.title.setVisibility(dataTitleVisibility);
      ViewUtils2.loadCenterCrop(this.image, dataImageUrl);
      this.icon.setVisibility(dataTitleVisibility);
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
