/*
 * Binds a StoreHeaderModel to a layout of sixteen views. mapBindings fills slots 0 to 10 from
 * bound views and slots 11 to 15 by id. The constructors pass thirteen of them to
 * ProductCardBindingBase and keep the inner ConstraintLayout, an extra image and an extra text
 * view in local fields. setData, or setVariable with id 25, stores the model and raises bit 0x1,
 * while invalidateAll resets the flags to 0x2. executeBindings takes and clears the flags under a
 * lock and, on either bit, reads every model field and writes texts, images and visibility.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

public class ProductCardBinding3 extends ProductCardBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout container3;
    private final TextView label;
    private final AppCompatImageView image2;
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 15 are filled by id lookup and never bound in executeBindings(). Slots 0 to 10 are bound
        // and get setTag(null).
        sViewsWithIds.put(R.id.txtProduct, 11);
        sViewsWithIds.put(R.id.txtRating, 12);
        sViewsWithIds.put(R.id.separator_1, 13);
        sViewsWithIds.put(R.id.separator_2, 14);
        sViewsWithIds.put(R.id.separator_3, 15);
    }
    /**
     * 16 is the highest slot index, 15, plus one; a smaller count would leave no room for the
     * id-mapped views.
     */
    public ProductCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map: 0 container, 1 container3, 2 image, 3 image2, 4 discount, 5 title, 6
        // price, 7 badge, 8 name, 9 label, 10 rating, 11 originalPrice, 12 stock, 13 icon, 14
        // starIcon, 15 shareIcon. These indices must stay in step with the slots mapBindings
        // fills.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[6]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[15]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        this.title.setTag(null);
        this.image.setTag(null);
        this.badge.setTag(null);
        this.container3 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.container3.setTag(null);
        this.image2 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.image2.setTag(null);
        this.label = (android.widget.TextView) bindings[9];
        this.label.setTag(null);
        this.price.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        this.rating.setTag(null);
        this.discount.setTag(null);
        setRootTag(root);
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
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is accepted. Other ids return false so a caller can tell the variable was not
        // consumed, and a value for id 25 that is not a StoreHeaderModel throws
        // ClassCastException.
        if (25 == variableId) {
            setData((StoreHeaderModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(StoreHeaderModel data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only requested here, not run, so the views change only when
        // executeBindings runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataStoreIsNewStore = false;
        java.lang.String dataRating = null;
        int dataStoreIsNewStoreViewVISIBLEViewGONE = 0;
        java.lang.String dataImageSellerUrl = null;
        int dataStoreIsNewStoreViewGONEViewVISIBLE = 0;
        java.lang.String dataSellerBadgeImageUrl = null;
        java.lang.String dataLocation = null;
        // Every local starts at null, false or 0. A null data therefore still runs the writes
        // below: all texts and images get null, badge is GONE and name is VISIBLE.
        StoreHeaderModel data = this.data;
        java.lang.String dataSuccessOrderRate = null;
        java.lang.String dataStatus = null;
        java.lang.String dataStoreName = null;
        java.lang.String dataCountProduct = null;

        // Bit 0x1 (new data) or bit 0x2 (invalidateAll) selects a full read of every getter. There
        // is no per-field dirty bit, so any change rewrites all ten views.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (data != null) {
                        // read data.rating
                        dataRating = data.getRating();
                        // read data.sellerBadgeImageUrl
                        dataSellerBadgeImageUrl = data.getSellerBadgeImageUrl();
                        // read data.status
                        dataStatus = data.getStatus();
                        // read data.location
                        dataLocation = data.getLocation();
                        // read data.successOrderRate
                        dataSuccessOrderRate = data.getSuccessOrderRate();
                        // read data.storeName
                        dataStoreName = data.getStoreName();
                        // read data.imageSellerUrl
                        dataImageSellerUrl = data.getImageSellerUrl();
                        // read data.countProduct
                        dataCountProduct = data.getCountProduct();
                        // read data.isNewStore
                        dataStoreIsNewStore = data.isNewStore();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStoreIsNewStore) {
                        // 0x8 and 0x20 record the new-store branch and 0x4 and 0x10 the other.
                        // Nothing later in executeBindings() reads them.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                    // read data.isNewStore ? View.VISIBLE : View.GONE
                    dataStoreIsNewStoreViewVISIBLEViewGONE = dataStoreIsNewStore ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read data.isNewStore ? View.GONE : View.VISIBLE
                    dataStoreIsNewStoreViewGONEViewVISIBLE = dataStoreIsNewStore ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Field-to-view mapping: title shows countProduct, image loads imageSellerUrl and image2
        // loads sellerBadgeImageUrl. label shows storeName, price shows rating, name shows
        // successOrderRate, rating shows location and discount shows status. isNewStore true shows
        // badge and hides name, and false does the reverse, so this code never shows both.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, dataCountProduct);
            ViewUtils2.loadFitCenter(this.image, dataImageSellerUrl);
            this.badge.setVisibility(dataStoreIsNewStoreViewVISIBLEViewGONE);
            ViewUtils2.loadFitCenter(this.image2, dataSellerBadgeImageUrl);
            TextViewBindingAdapter.setText(this.label, dataStoreName);
            TextViewBindingAdapter.setText(this.price, dataRating);
            TextViewBindingAdapter.setText(this.name, dataSuccessOrderRate);
            this.name.setVisibility(dataStoreIsNewStoreViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.rating, dataLocation);
            TextViewBindingAdapter.setText(this.discount, dataStatus);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

}
