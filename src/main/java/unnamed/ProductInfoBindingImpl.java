/*
 * Binds a MozaicViewModel.Posts to three texts and an icon. setItem and setVariable store the post
 * and set bit 0x1; invalidateAll sets 0x2; both request a rebind. On a pass, executeBindings takes
 * and clears the bits under the lock and reads category, author, title and image. It writes
 * category to titleText, author to subtitleText, title to valueText, and the image thumbnail URL
 * to iconView through loadFitCenter.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ProductInfoBindingImpl extends ProductInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five slots, as the private constructor casts them: 0 root, 1 icon, 2 subtitle,
        // 3 value, 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // The first pass runs with item null, so every text is set from null and the icon gets a
        // null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 39 is the only one taken. A value that is not a Posts throws ClassCastException on
        // the cast.
        if (39 == variableId) {
            setItem((MozaicViewModel.Posts) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(MozaicViewModel.Posts Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setItem that arrives during this pass leave its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageThumbnail = null;
        java.lang.String viewModelAuthor = null;
        java.lang.String viewModelCategory = null;
        MozaicViewModel.Posts viewModel = this.item;
        java.lang.String viewModelTitle = null;
        MozaicViewModel.Image viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if(viewModel != null){
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.author
                        viewModelAuthor = viewModel.getAuthor();
                    }

                // read viewModel.image.thumbnail
                if(viewModelImage != null){
                    // A post without an image leaves the thumbnail null, and that null still
                    // reaches loadFitCenter. A null post gives the same result.
                    viewModelImageThumbnail = viewModelImage.getThumbnail();
                }
        }
        // All four views are rewritten on each dirty pass, even when only the item reference
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCategory);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelAuthor);
            TextViewBindingAdapter.setText(this.valueText, viewModelTitle);
            ViewUtils2.loadFitCenter(this.iconView, viewModelImageThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
