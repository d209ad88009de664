/*
 * Binds the loading layout to an AlertDialog2 model by showing the model's titleText in
 * messageText. There is a single observable slot. Its change bit, the new-model bit and the
 * full-rebind bit all make executeBindings() reread titleText and write it. The progress bar is
 * only located, never updated here.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordarix.mmuikit.R;

public class LoadingBindingImpl extends LoadingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // pb_loading has no binding expression but still gets slot 2, so the progressBar field can be
    // filled.
    sViewsWithIds.put(R.id.pb_loading, 2);
  }

  private final ConstraintLayout rootLayout;

  public LoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the number of indexed views (root, messageText and the progress bar), not the
    // observable count passed below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only one observable is tracked, so the local field count is 1; slot 1 is messageText and
    // slot 2 the progress bar.
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with 0x4 and schedules the first pass.
    invalidateAll();
  }
  /**
   * Replaces the flags with 0x4; mask 0x7 in executeBindings() covers it, so the next pass rewrites messageText.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingIds.CHANGE_VIEW_MODEL == variableId) {
      setViewModel((AlertDialog2) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(AlertDialog2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x2 marks a new model; like 0x1 and 0x4 it falls inside mask 0x7, so setting a model
      // rereads titleText and moves registration 0 to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.CHANGE_VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists; any other id returns false.
        return onChangeViewModelMessage((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessage(ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    // Only CHANGE_ALL counts as a change; other property ids set no bit.
    if (fieldId == BindingIds.CHANGE_ALL) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during the pass triggers a
      // new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleListenersAndroidDatabindingObservablesObservableFieldGet = null;
    AlertDialog2 viewModel = this.mViewModel;
    ObservableField<java.lang.String> viewModelTitle = null;

    // Bits 0x1, 0x2 and 0x4 all fall inside 0x7, so every pending change takes the same path.
    // Example: a new model whose titleText holds "Loading" gives flags 0x2, and messageText then
    // shows "Loading".
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.titleText
            viewModelTitle = viewModel.getTitleText();
        }
        // With a null model this unregisters slot 0, and messageText gets null text.
        updateRegistration(0, viewModelTitle);


        if (viewModelTitle != null) {
            // read viewModel.titleText.get()
            viewModelTitleListenersAndroidDatabindingObservablesObservableFieldGet = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Written under the same 0x7 mask as the read above, so the value written always comes
        // from this pass.
        TextViewBindingAdapter.setText(this.messageText, viewModelTitleListenersAndroidDatabindingObservablesObservableFieldGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.titleText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
