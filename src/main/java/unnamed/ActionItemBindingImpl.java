/*
 * Binds an InboxListItemViewModel's four observables to an icon and three text views, and redraws
 * only what changed. Every change lands in one shared bit set, dirtyFlags. setViewModel sets the
 * model bit, invalidateAll sets the full-refresh bit, and onFieldChange sets one bit per
 * observable once executeBindings has registered that observable. executeBindings takes and clears
 * those bits under the object's lock, rereads each observable whose mask matches, and then writes
 * the values into the views. The model's title goes to priceView, its description to subtitleView
 * and its startTime to titleView, while its opened flag hides or shows the icon.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActionItemBindingImpl extends ActionItemBinding {

    /**
     * With no included layouts and no id map, mapBindings places all five views by their binding
     * tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout container;

    /**
     * mapBindings fills a five-slot array with the root container at index 0 and the four tagged
     * children at 1 to 4, and the private constructor unpacks that array.
     */
    public ActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the local field ids 0 to 3 that executeBindings() registers and onFieldChange(int, Object, int)
        // dispatches.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each binding tag is cleared once mapBindings has used it to put the view into the array.
        this.icon.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial value of dirtyFlags with just 0x20 and queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings(), so setting it alone rebinds all four views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * Returns true while any flag is still set, which is from a change until the next
     * executeBindings pass clears it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the id this layout uses for viewModel. Any other id returns false and changes
        // nothing.
        if (21 == variableId) {
            setViewModel((InboxListItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x10 is also part of every mask in executeBindings(), so a new model rereads all four observables,
     * even when it is null.
     */
    public void setViewModel(InboxListItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that variable 21 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Each id must match the updateRegistration(n, field) call for the same observable in executeBindings(). Unknown ids return
     * false and mark nothing.
     */
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) variable, variableId);
            case 1 :
                return onFavoriteChanged((ObservableBoolean) variable, variableId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) variable, variableId);
            case 3 :
                return onPriceChanged((ObservableField<String>) variable, variableId);
        }
        return false;
    }
    /**
     * Each of these four handlers reacts only to fieldId 0. It sets its own bit (title 0x1, opened
     * 0x2, description 0x4, startTime 0x8) and returns true. Any other id returns false and queues
     * no rebind.
     */
    private boolean onTitleChanged(ObservableField<String> TitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFavoriteChanged(ObservableBoolean FavoriteObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> SubtitleObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<String> PriceObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so every read in this pass uses the same instance
        // even if setViewModel runs in the meantime.
        InboxListItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        int viewModelOpenedVisibility = 0;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelStartTimeGet = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableBoolean viewModelOpened = null;
        boolean viewModelOpenedGet = false;
        ObservableField<java.lang.String> viewModelDescription = null;
        ObservableField<java.lang.String> viewModelStartTime = null;

        // 0x3f covers bits 0x1 to 0x20. Each group below combines one observable's bit with the
        // model bit 0x10 and the full-refresh bit 0x20. For example, when only the description
        // changed the flags are 0x4, so only the 0x34 group runs and only subtitleView is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // This runs with whatever was read, null included, so local field 0 is registered
                // against the current model's title and later title changes come back through
                // onFieldChange. A null model or a null field leaves the text null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.opened
                    viewModelOpened = viewModel.getOpened();
                }
                // Local field 1 tracks opened in the same way. A null model or a null field leaves
                // viewModelOpenedGet false, and the icon then stays VISIBLE.
                updateRegistration(1, viewModelOpened);


                if (viewModelOpened != null) {
                    // read viewModel.opened.get()
                    viewModelOpenedGet = viewModelOpened.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOpenedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.opened.get() ? View.GONE : View.VISIBLE
                    viewModelOpenedVisibility = viewModelOpenedGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                // Local field 2 tracks the description. A null model or a null field binds null
                // text to subtitleView.
                updateRegistration(2, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                // Local field 3 tracks startTime, and its text feeds titleView.
                updateRegistration(3, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are written only after all reads, each under the same mask as its read, so a
            // view is touched only when its source may have changed. The icon is GONE when opened
            // is true.
            this.icon.setVisibility(viewModelOpenedVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // titleView gets the startTime text that was read under mask 0x38.
            TextViewBindingAdapter.setText(this.titleView, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // priceView gets the title text that was read under mask 0x31.
            TextViewBindingAdapter.setText(this.priceView, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.opened
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.startTime
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.opened.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.opened.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
