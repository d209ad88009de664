/*
 * Connects an AlertDialog2 model to the dialog content views. The model's observables are
 * registered in eight slots, and their change callbacks set dirty bits. setViewModel and
 * invalidateAll set the two high bits. Each requested rebind runs executeBindings(), which takes
 * and clears the bits, rereads only the affected fields and writes them to their views. Data also
 * flows the other way: button clicks and edits in inputField reach the model through two cached
 * click listeners and the text watcher.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordarix.mmuikit.R;

/**
 * Binds AlertDialog2 through dirty bits: each observable sets one bit, a new model sets 0x100, a
 * full rebind sets 0x200, and executeBindings() updates only the views whose mask meets the pending bits.
 */
public class ContentBindingImpl2 extends ContentBinding2 implements TextChangedCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A view with an id but no binding expression still needs its own slot in the bindings
        // array; view_divider is put in slot 7, which becomes dividerView.
        sViewsWithIds.put(R.id.view_divider, 7);
    }

    /**
     * Both listener fields start null. Each is created on the first pass that binds a model and
     * then reused, and later passes only swap the model it forwards to.
     */
    private SecondClickListener mSecondClickListener;
    private FirstClickListener mFirstClickListener;
    /**
     * Slot 0 of the bindings array; the shown code only clears its tag.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Receives inputField's text changes and hands each one to onTextChanged on this binding.
     */
    private final TextViewBindingAdapter.OnTextChanged textWatcher;

    public ContentBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and returns an array of 8 views, one per index,
        // which the private constructor then unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 8 is the local field count, one per observable id 0 to 7 in onFieldChange(int, Object, int).
        // Slots: 4 firstButton, 6 secondButton, 3 inputField, 2 titleText, 1 errorText, 7
        // dividerView, 5 indicatorView.
        super(bindingComponent, root, 8
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[7]
            , (View) bindings[5]
            );
        // Clears the tags that mapBindings used to find the views, now that the views are
        // resolved.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.indicatorView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Created before invalidateAll() so the full-rebind pass, which installs it on inputField, finds it
        // set.
        this.textWatcher = new TextChangedCallback(this, 1);
        // The field initializer sets all 64 bits; invalidateAll() overwrites them with exactly
        // 0x200, so the first pass is a plain full rebind.
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x200 instead of OR-ing; every block mask in executeBindings() includes 0x200, so
     * the next pass reads all fields and also attaches the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // requestRebind() schedules executeBindings() instead of running it at once, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings().
     */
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
        // Only CHANGE_VIEW_MODEL (1) is accepted; any other id returns false and changes nothing.
        // A non-null value of another type fails the cast, and null clears the model.
        if (BindingIds.CHANGE_VIEW_MODEL == variableId) {
            setViewModel((AlertDialog2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AlertDialog2 viewModel) {
        // The model is stored before the bit is set, so any pass that sees the bit also sees this
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is in every field mask from 0x301 to 0x380, so the next pass rereads all
            // eight observables from the new model and moves each registration to them. A null
            // model unregisters them all and writes null texts and zero ints.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding; the view update itself comes from
        // requestRebind() below.
        notifyPropertyChanged(BindingIds.CHANGE_VIEW_MODEL);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given in executeBindings(): 0 hint, 1 buttonsVisibility, 2 titleText, 3 okText, 4
     * okVisibility, 5 cancelVisibility, 6 cancelText, 7 messageText. Handler names differ from
     * these fields; what counts is the bit each sets.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelErrorText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        // Only CHANGE_ALL (0) counts as a change; any other property id returns false and sets no
        // bit. The seven handlers below follow the same pattern, each with its own bit.
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    // Example: a change to the slot 0 field sets 0x1, and the next pass runs only
                    // the 0x301 block and the hint write on inputField.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableInt ViewModelLoading, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BindingIds.CHANGE_ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A field change that arrives
            // while views are being written sets a fresh bit and causes another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs in between.
        AlertDialog2 viewModel = this.mViewModel;
        // These defaults stay in place when a block is skipped or the model is null. Each one is
        // written to a view only under the same mask as its block, so a default never overwrites a
        // view whose bit is clear.
        java.lang.String viewModelHintGet = null;
        SecondClickListener viewModelSecondClickListener = null;
        FirstClickListener viewModelFirstClickListener = null;
        int viewModelVisibilityInt = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelOkTextGet = null;
        int viewModelOkTextVisibility = 0;
        int viewModelOkVisibilityInt = 0;
        int viewModelCancelVisibilityInt = 0;
        java.lang.String viewModelCancelTextGet = null;
        int viewModelCancelTextVisibility = 0;
        java.lang.String viewModelMessageTextGet = null;
        int viewModelMessageTextVisibility = 0;

        // 0x3ff covers bits 0 to 9, every source bit; the result bits 10 to 15 are only set inside
        // this block.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Runs for a slot 0 change (0x1), a new model (0x100) or a full rebind (0x200); each
            // later block uses the same 0x300 pair plus its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<java.lang.String> viewModelHint = null;
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getContentText();
                    }
                    // The id passed here is the localFieldId switched on in onFieldChange(int, Object, int);
                    // keep both in step.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            // Listeners depend only on the model, so field bits alone never reach here. With a
            // null model both stay null, and the later setOnClickListener calls remove the
            // buttons' listeners.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // read (e -> viewModel.onNegativeClick(e))
                viewModelSecondClickListener = (((mSecondClickListener == null) ? (mSecondClickListener = new SecondClickListener()) : mSecondClickListener).withViewModel(viewModel));
                // read (e -> viewModel.onPositiveClick(e))
                viewModelFirstClickListener = (((mFirstClickListener == null) ? (mFirstClickListener = new FirstClickListener()) : mFirstClickListener).withViewModel(viewModel));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableInt viewModelVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.buttonsVisibility
                        viewModelVisibility = viewModel.getButtonsVisibility();
                    }
                    // Points slot 1 at the current model's observable; null unregisters it, so a
                    // field of the previous model no longer sets bit 0x2.
                    updateRegistration(1, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.buttonsVisibility.get()
                        viewModelVisibilityInt = viewModelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitle = viewModel.getTitleText();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<java.lang.String> viewModelOkText = null;
                    if (viewModel != null) {
                        // read viewModel.okText
                        viewModelOkText = viewModel.getOkText();
                    }
                    updateRegistration(3, viewModelOkText);


                    if (viewModelOkText != null) {
                        // read viewModel.okText.get()
                        viewModelOkTextGet = viewModelOkText.get();
                    }


                    // read viewModel.okText.get().equals(""); a null text counts as not empty
                    boolean viewModelOkTextEmpty = (viewModelOkTextGet != null) ? viewModelOkTextGet.equals("") : false;
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelOkTextEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // An empty okText removes secondButton from layout.
                    viewModelOkTextVisibility = viewModelOkTextEmpty ? View.GONE : View.VISIBLE;
            }
            // Slot 4 holds okVisibility, but its int is later written as inputField's input type,
            // not as a visibility.
            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableInt viewModelOkVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.okVisibility
                        viewModelOkVisibility = viewModel.getOkVisibility();
                    }
                    updateRegistration(4, viewModelOkVisibility);


                    if (viewModelOkVisibility != null) {
                        // read viewModel.okVisibility.get()
                        viewModelOkVisibilityInt = viewModelOkVisibility.get();
                    }
            }
            // The slot 5 int becomes inputField's visibility at the end of the pass.
            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableInt viewModelCancelVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.cancelVisibility
                        viewModelCancelVisibility = viewModel.getCancelVisibility();
                    }
                    updateRegistration(5, viewModelCancelVisibility);


                    if (viewModelCancelVisibility != null) {
                        // read viewModel.cancelVisibility.get()
                        viewModelCancelVisibilityInt = viewModelCancelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<java.lang.String> viewModelCancelText = null;
                    if (viewModel != null) {
                        // read viewModel.cancelText
                        viewModelCancelText = viewModel.getCancelText();
                    }
                    updateRegistration(6, viewModelCancelText);


                    if (viewModelCancelText != null) {
                        // read viewModel.cancelText.get()
                        viewModelCancelTextGet = viewModelCancelText.get();
                    }


                    // read viewModel.cancelText.get().equals(""); a null text counts as not empty
                    boolean viewModelCancelTextEmpty = (viewModelCancelTextGet != null) ? viewModelCancelTextGet.equals("") : false;
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelCancelTextEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // Same rule as okText: an empty cancelText hides firstButton with GONE, while
                    // a null text keeps it VISIBLE.
                    viewModelCancelTextVisibility = viewModelCancelTextEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<java.lang.String> viewModelMessageText = null;
                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                    // Slot 7 feeds errorText's text and visibility.
                    updateRegistration(7, viewModelMessageText);


                    if (viewModelMessageText != null) {
                        // read viewModel.messageText.get()
                        viewModelMessageTextGet = viewModelMessageText.get();
                    }


                    // read viewModel.messageText.get().equals(""); a null text counts as not empty
                    boolean viewModelMessageTextEmpty = (viewModelMessageTextGet != null) ? viewModelMessageTextGet.equals("") : false;
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelMessageTextEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // An empty messageText hides errorText; a null text leaves it VISIBLE but
                    // blank.
                    viewModelMessageTextVisibility = viewModelMessageTextEmpty ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // firstButton gets FirstClickListener, which calls onPositiveClick, and secondButton
            // gets SecondClickListener, which calls onNegativeClick; both are set together
            // whenever a model or full rebind is pending.
            this.firstButton.setOnClickListener(viewModelFirstClickListener);
            this.secondButton.setOnClickListener(viewModelSecondClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // firstButton shows cancelText; its text and visibility come from the same read, so
            // they always match.
            TextViewBindingAdapter.setText(this.firstButton, viewModelCancelTextGet);
            this.firstButton.setVisibility(viewModelCancelTextVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // secondButton shows okText, with the visibility worked out from that same string.
            TextViewBindingAdapter.setText(this.secondButton, viewModelOkTextGet);
            this.secondButton.setVisibility(viewModelOkTextVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Example: a hint of "Name" sets bit 0x1, and the next pass rewrites only this hint.
            this.inputField.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // inputField's visibility is taken from the slot 5 observable.
            this.inputField.setVisibility(viewModelCancelVisibilityInt);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The slot 4 int goes to inputField through ViewUtils2.setInputTypeSafe.
            ViewUtils2.setInputTypeSafe(this.inputField, viewModelOkVisibilityInt);
        }
        // Only a full rebind from invalidateAll() attaches the text watcher; a new model does not repeat it.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, textWatcher, (TextViewBindingAdapter.AfterTextChanged) null, (android.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // titleText shows slot 2; it is written only under 0x304.
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // errorText takes the slot 7 string, with GONE when that string is empty.
            TextViewBindingAdapter.setText(this.errorText, viewModelMessageTextGet);
            this.errorText.setVisibility(viewModelMessageTextVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // indicatorView's visibility comes from slot 1, buttonsVisibility.
            this.indicatorView.setVisibility(viewModelVisibilityInt);
        }
    }

    /**
     * withViewModel returns null for a null model, and executeBindings() calls it only with a model, so an
     * installed listener always has a value.
     */
    public static class SecondClickListener implements View.OnClickListener{
        private AlertDialog2 value;
        public SecondClickListener withViewModel(AlertDialog2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is read at click time, so a click after a model swap goes to the newest model.
            this.value.onNegativeClick(view); 
        }
    }
    /**
     * Mirror of SecondClickListener that forwards clicks to onPositiveClick; the withViewModel
     * null rule is the same.
     */
    public static class FirstClickListener implements View.OnClickListener{
        private AlertDialog2 value;
        public FirstClickListener withViewModel(AlertDialog2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onPositiveClick(view); 
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onTextChanged(int textBindingString000, java.lang.CharSequence s, int start,
        int before, int count) {
        // viewModel.setMessage(s)
        AlertDialog2 viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelAndroidDatabindingViewsAndroidWidgetTextViewInt = (viewModel != null);

        // Edits arrive here from textWatcher; with no model set they are dropped, otherwise the
        // model's setMessage receives the new text s.
        if(viewModelAndroidDatabindingViewsAndroidWidgetTextViewInt) {
            viewModel.setMessage(s);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.buttonsVisibility
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel.okText
        flag 4 (0x10L): viewModel.okVisibility
        flag 5 (0x20L): viewModel.cancelVisibility
        flag 6 (0x40L): viewModel.cancelText
        flag 7 (0x80L): viewModel.messageText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.cancelText.get() is not ""
        flag 11 (0x800L): viewModel.cancelText.get() is ""
        flag 12 (0x1000L): viewModel.messageText.get() is not ""
        flag 13 (0x2000L): viewModel.messageText.get() is ""
        flag 14 (0x4000L): viewModel.okText.get() is not ""
        flag 15 (0x8000L): viewModel.okText.get() is ""
    flag mapping end*/
}
