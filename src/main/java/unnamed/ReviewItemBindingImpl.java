/*
 * Binds a ProductCommentModel to a comment row. setData stores the model, sets bit 0x1 and
 * schedules a rebind. executeBindings loads imageUrl into the image and writes name and postDate
 * into the primary and secondary text views. The comment text and bottom separator are found by id
 * but never written here. The dirty flags shared by setter and binding pass are guarded by the
 * object's lock.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

public class ReviewItemBindingImpl extends ReviewItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without binding expressions are located by id: tv_comment lands in slot 4 and
    // bottom_separator in slot 5.
    sViewsWithIds.put(R.id.tv_comment, 4);
    sViewsWithIds.put(R.id.bottom_separator, 5);
  }
  // views
  private final android.support.constraint.ConstraintLayout container;
  private long dirtyFlags = -1;

  public ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes bottomSeparator, 1 image, 4 comment, 2 primaryText and 3 secondaryText; slot
    // 0 is the root container.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.image.setTag(null);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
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
    // Only id 38 is accepted, the same id setData notifies; other ids return false and leave the
    // model unchanged.
    if (38 == variableId) {
      setData((ProductCommentModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(ProductCommentModel Data) {
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    // The pending flags are read and reset under the lock, so a setData racing with this pass sets
    // a new bit for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dataPostDate = null;
    java.lang.String dataName = null;
    ProductCommentModel data = this.data;
    java.lang.String dataImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model all three values stay null, so both text views receive null and the
      // image is loaded with a null URL.
      if (data != null) {
        // read data.postDate
        dataPostDate = data.getPostDate();
        // read data.name
        dataName = data.getName();
        // read data.imageUrl
        dataImageUrl = data.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils2.loadCenterCrop(this.image, dataImageUrl);
      TextViewBindingAdapter.setText(this.primaryText, dataName);
      TextViewBindingAdapter.setText(this.secondaryText, dataPostDate);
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
