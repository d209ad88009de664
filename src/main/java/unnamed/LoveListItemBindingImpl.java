/*
 * Binds seven views of a love-list item from a GridListItemViewModel2 held in viewModel. The model
 * is a plain object: no observables are registered and setVariable accepts no id, so
 * executeBindings rereads every value whenever any flag in 0x3 is set. A pass takes the flags
 * under the lock, reads seven getters, picks the first thumbnail and one of two love-list
 * drawables, and then sets all seven views together.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public class LoveListItemBindingImpl extends LoveListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout container;

    public LoveListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are eight slots: the root container at 0 and the seven child views at 1 to 7, all
        // found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoveListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the fields by position. For example, nameView takes slot 3 and loveIcon
        // takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.loveIcon.setTag(null);
        this.imageView.setTag(null);
        this.brandView.setTag(null);
        this.discountView.setTag(null);
        this.ratingView.setTag(null);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first full pass.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelAppEffectivePrice = null;
        java.lang.String viewModelTitle = null;
        // The model is read once into a local, so every getter in this pass uses the same
        // instance.
        GridListItemViewModel2 viewModel = this.viewModel;
        int viewModelIsLoveResource = 0;
        java.lang.String viewModelBasePrice = null;
        java.lang.String viewModelDiscount = null;
        boolean viewModelIsLove = false;
        java.lang.String viewModelThumbnailsThumbnail = null;
        GridListItemViewModel2.Images2 viewModelThumbnailsImages0 = null;
        List<GridListItemViewModel2.Images2> viewModelThumbnails = null;
        java.lang.String viewModelBrand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every string null, isLove false and the thumbnail list null.
                // The text views then get null and the outline drawable is chosen.
                if (viewModel != null) {
                    // read viewModel.appEffectivePrice
                    viewModelAppEffectivePrice = viewModel.getAppEffectivePrice();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.basePrice
                    viewModelBasePrice = viewModel.getBasePrice();
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                    // read viewModel.thumbnails
                    viewModelThumbnails = viewModel.getThumbnails();
                    // read viewModel.isLove
                    viewModelIsLove = viewModel.isLove();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsLove) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // A null or empty list leaves the first element null.
                if (viewModelThumbnails != null && !viewModelThumbnails.isEmpty()) {
                    // read viewModel.thumbnails.get(0)
                    viewModelThumbnailsImages0 = viewModelThumbnails.get(0);
                }
                    // read viewModel.isLove ? @drawable/mm_ico_lovelist_solid : @drawable/mm_ico_lovelist_outline
                    viewModelIsLoveResource = viewModelIsLove ? R.drawable.mm_ico_lovelist_solid : R.drawable.mm_ico_lovelist_outline;


                // A null first image leaves the URL null, and setImageUrl still receives that
                // null.
                if (viewModelThumbnailsImages0 != null) {
                    // read viewModel.thumbnails.get(0).thumbnail
                    viewModelThumbnailsThumbnail = viewModelThumbnailsImages0.getThumbnail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are set together under one mask: nameView shows the brand, priceView
            // the discount, brandView appEffectivePrice, discountView basePrice and ratingView the
            // title.
            TextViewBindingAdapter.setText(this.nameView, viewModelBrand);
            TextViewBindingAdapter.setText(this.priceView, viewModelDiscount);
            // loveIcon receives the thumbnail URL, while imageView receives the drawable chosen
            // from isLove, which is solid when true and outline otherwise.
            BindingAdapters.setImageUrl(this.loveIcon, viewModelThumbnailsThumbnail);
            BindingAdapters.setImageResource(this.imageView, viewModelIsLoveResource);
            TextViewBindingAdapter.setText(this.brandView, viewModelAppEffectivePrice);
            TextViewBindingAdapter.setText(this.discountView, viewModelBasePrice);
            TextViewBindingAdapter.setText(this.ratingView, viewModelTitle);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): @drawable/mm_ico_lovelist_outline
        flag 3 (0x8L): @drawable/mm_ico_lovelist_solid
    flag mapping end*/
}
