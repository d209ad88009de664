/*
 * Presents one cart product in the checkout list, showing its image, name, price, size and
 * quantity and letting the user add, subtract or remove it. The constructor derives a starting
 * quantity and variant. It then subscribes to presenter and review streams for remove-button
 * visibility, removal, product updates and submit state, keeping every subscription in one
 * CompositeSubscription. bindView stores the holder that these subscriptions and the click
 * listeners write to, so their effects apply only once a row is bound. Clicks never change the
 * displayed count directly: they ask the presenter, and the new value comes back through the
 * product-update stream.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.SquareImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularAutofitTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.VariantOption;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.IItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import unnamed.Labeled;
import rx.Observable;
import rx.functions.Action1;
import unnamed.RxUtil;
import unnamed.SessionService;
import rx.subscriptions.CompositeSubscription;

public class CheckoutProductListItem extends AbstractItem<CheckoutProductListItem, CheckoutProductListItem.ViewHolder> implements Labeled {

    private final String itemType = "1";
    /**
     * Set in bindView and null before the first bind; the stream filters and click listeners check
     * it before touching any view.
     */
    private ViewHolder holder;
    private CartProduct product;
    private boolean hideRemove;
    /**
     * Holds every stream subscription made in the constructor. Unsubscribing it, on removal of
     * this product or when the session clears, stops all further updates to this item.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Quantity used as the base for add and minus clicks. Only product values refresh it; the
     * clicks themselves never do.
     */
    private int quantity;
    private CheckoutProductPresenter presenter;
    private VariantOption variant;
    private String key;
    private CheckoutContract.ReviewPresenter shipping;
    private boolean noO2o;

    public CheckoutProductListItem(String key, CartProduct product, CheckoutProductPresenter presenter, boolean hideRemove, boolean noO2o, CheckoutContract.ReviewPresenter shipping) {
        this.product = product;
        this.presenter = presenter;
        this.key = key;
        this.hideRemove = hideRemove;
        this.noO2o = noO2o;
        this.shipping = shipping;

        // A missing or non-numeric quantity falls back to 1, so "2" gives 2 while "" or "1.5"
        // gives 1.
        if (!TextUtils.isEmpty(product.getQuantity()) && TextUtils.isDigitsOnly(product.getQuantity())) {
            quantity = Integer.parseInt(product.getQuantity());
        } else {
            quantity = 1;
        }

        // The first listed variant is the one sent with quantity and remove requests. Without a
        // list, a variant carrying only the product's variant title is built instead.
        if (this.product.getVariantList() != null && this.product.getVariantList().size() > 0) {
            this.variant = this.product.getVariantList().get(0);
        } else {
            this.variant = new VariantOption();
            this.variant.setTitle(this.product.getTitleVariant());
        }

        // Shows or hides the remove button whenever the presenter emits, and stores the flag so a
        // later bindView applies the same state. Emissions that arrive before any bind are dropped
        // and do not update the flag.
        subscriptions.add(presenter.observeHideRemove()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return isAttached(aBoolean);
                    }

                    private Boolean isAttached(Boolean aBoolean) {
                        return holder != null;
                    }
                }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        applyHideRemove(aBoolean);
                    }

                    private void applyHideRemove(Boolean aBoolean) {
                        CheckoutProductListItem.this.hideRemove = aBoolean;
                        holder.mBtnRemoveProduct.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
                    }
                })
        );

        // A removed cart id that equals either this item's key or its product's cart id ends all
        // of this item's subscriptions, including this one.
        subscriptions.add(presenter.observeRemovedCartId()
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String aString) {
                        return matchesKey(aString);
                    }

                    private Boolean matchesKey(String aString) {
                        return holder != null &&
                                (aString.equals(CheckoutProductListItem.this.key)
                                        || aString.equals(CheckoutProductListItem.this.product.getCartId()));
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String aString) {
                        applyRemovedCartId(aString);
                    }

                    private void applyRemovedCartId(String aString) {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                })
        );

        // Updates are matched on cart id, then applied only if the bound row still shows a product
        // with the same name. This guards against the holder having been rebound to a different
        // product.
        subscriptions.add(presenter.observeProductUpdate()
                .filter(new Func1<CartProduct, Boolean>() {
                    @Override
                    public Boolean call(CartProduct aProduct) {
                        return matchesProduct(aProduct);
                    }

                    private Boolean matchesProduct(CartProduct aProduct) {
                        return holder != null &&
                                aProduct.getCartId().equals(CheckoutProductListItem.this.product.getCartId());
                    }
                }).subscribe(new Action1<CartProduct>() {
                    @Override
                    public void call(CartProduct cartProduct) {
                        applyProductUpdate(cartProduct);
                    }

                    private void applyProductUpdate(CartProduct aProduct) {
                        if (holder.mProductName.getText().equals(aProduct.getName())) {
                            // From here on, product is the update itself, so the maximum checks
                            // below compare the new quantity with the new maximum.
                            CheckoutProductListItem.this.product = aProduct;
                            holder.mPrice.setText(aProduct.getFormattedBasePrice());
                            if (!aProduct.getSize().equals(holder.itemView.getContext().getString(R.string.default_value)) &&
                                    !TextUtils.isEmpty(aProduct.getSize())) {
                                holder.mSize.setVisibility(View.VISIBLE);
                                holder.mSize.setText(String.format(holder.itemView.getContext().getString(R.string.product_of_size), aProduct.getSize()));
                            } else {
                                holder.mSize.setVisibility(View.INVISIBLE);
                            }
                            // Only a numeric quantity moves the click base, while the text view
                            // shows whatever string arrived.
                            if (!TextUtils.isEmpty(aProduct.getQuantity()) && TextUtils.isDigitsOnly(aProduct.getQuantity())) {
                                quantity = Integer.parseInt(aProduct.getQuantity());
                            }
                            holder.mQuantity.setText(aProduct.getQuantity());
                            // A button at its limit is faded to 0.25 alpha. For example, quantity
                            // "5" with maximum "5" fades add and removes its listener, while
                            // quantity "1" fades minus, which stays clickable.
                            holder.mBtnMin.setAlpha(aProduct.getQuantity().equals("1") ? 0.25f : 1f);
                            holder.mBtnAdd.setAlpha(aProduct.getQuantity().equals(CheckoutProductListItem.this.product.getMaxQuantity()) ? 0.25f : 1f);
                            holder.mBtnAdd.setOnClickListener(CheckoutProductListItem.this.product.getQuantity().equals(aProduct.getMaxQuantity()) ? null : addListener);
                        }
                    }
                })
        );

        // Each submit-state change re-evaluates the delivery-dependent wrapper from the review
        // presenter's current order information. The emitted value itself is not used.
        subscriptions.add(shipping.observeSubmitEnabled()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return isAttached(aBoolean);
                    }

                    private Boolean isAttached(Boolean aBoolean) {
                        return holder != null;
                    }
                }).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        applyShippingUpdate(aBoolean);
                    }

                    private void applyShippingUpdate(Boolean aBoolean) {
                        // Guarded above by a bound holder, which updateO2oVisibility dereferences,
                        // and applied only while the row still shows this product.
                        if (holder.mProductName.getText().toString().equals(product.getName())) {
                            updateO2oVisibility();
                        }
                    }
                })
        );

        // When the session-clearing stream completes, all of this item's subscriptions are
        // released.
        subscriptions.add(
                presenter.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>(){
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                })
        );
    }

    @Override
    public int getType() {
        // Every instance returns the same class hash code, so the adapter treats all product rows
        // as one view type.
        return CheckoutProductListItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        this.holder = holder;
        updateO2oVisibility();
        holder.mImageProduct.setImageUrl(product.getImageUrl(), R.drawable.mm_ico_placeholder, 0.8f);
        holder.mProductName.setText(product.getName());
        holder.mPrice.setText(product.getFormattedBasePrice());
        holder.mQuantity.setText(product.getQuantity());
        // Size is shown only when it is non-empty and differs from the default-value string.
        // INVISIBLE keeps the size view's space in the layout.
        if (!product.getSize().equals(holder.itemView.getContext().getString(R.string.default_value)) &&
                !TextUtils.isEmpty(product.getSize())) {
            holder.mSize.setVisibility(View.VISIBLE);
            holder.mSize.setText(String.format(holder.itemView.getContext().getString(R.string.product_of_size), product.getSize()));
        } else {
            holder.mSize.setVisibility(View.INVISIBLE);
        }
        holder.mBtnMin.setAlpha(product.getQuantity().equals("1") ? 0.25f : 1f);
        holder.mBtnAdd.setAlpha(product.getQuantity().equals(product.getMaxQuantity()) ? 0.25f : 1f);
        // Listeners are reattached on every bind, which restores an add listener that an earlier
        // maximum-quantity update removed.
        holder.mBtnAdd.setOnClickListener(addListener);
        holder.mBtnMin.setOnClickListener(minusListener);

        holder.mBtnRemoveProduct.setOnClickListener(removeListener);
        // Applies the latest stored flag, which the presenter stream may have changed since
        // construction.
        holder.mBtnRemoveProduct.setVisibility(hideRemove ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    private View.OnClickListener addListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (holder == null) {
                return;
            }
            // For example, quantity 3 requests 4, and quantity stays 3 until the presenter pushes
            // the updated product.
            int value = quantity + 1;
            updateQuantity(quantity, value);
        }
    };

    private View.OnClickListener minusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (holder == null) {
                return;
            }
            // At quantity 1 this requests 0, which updateQuantity ignores.
            int value = quantity - 1;
            updateQuantity(quantity, value);
        }
    };

    private View.OnClickListener removeListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Removal is left to the presenter, which receives this item together with its key,
            // cart id, product and variant.
            presenter.onRemoveProduct(CheckoutProductListItem.this,
                    key,
                    product.getCartId(),
                    product,
                    variant);
        }
    };

    /**
     * Sends a change only when the value differs from the current one, is positive and fits the
     * maximum; exceeding the maximum reports an error instead. With maximum "4", going from 3 to 4
     * calls onQuantityChanged(true, "4", ...), while going from 4 to 5 shows the maximum-quantity
     * error. The first argument is true for increases and false for decreases.
     */
    private void updateQuantity(int active, int value) {
        if (active != value) {
            if (value > 0 && presenter != null) {
                // without a numeric max quantity the requested value is accepted as is
                int maxQuantity = (!TextUtils.isEmpty(product.getMaxQuantity())) &&
                        TextUtils.isDigitsOnly(product.getMaxQuantity()) ?
                        Integer.parseInt(product.getMaxQuantity()) : value;
                if (maxQuantity >= value) {
                    presenter.onQuantityChanged(value > active,
                            String.valueOf(value),
                            product.getCartId(),
                            product,
                            variant);
                } else {
                    presenter.showMaxQuantityError(product.getName(), product.getMaxQuantity());
                }
            }
        }
    }

    private void updateO2oVisibility() {
        // The wrapper shows only when the order's delivery option equals this exact literal and
        // the item was not created with noO2o. The holder must already be bound.
        boolean o2o = shipping.getOrderInformation().deliveryShipping.equals("Lokasi Toko / E-Locker O2O") && !noO2o;
        holder.mWrapperO2O.setVisibility(o2o ? View.VISIBLE: View.GONE);
    }

    @Override
    public String getLabel() {
        return key;
    }


    public boolean isNoO2o() {
        return noO2o;
    }

    /**
     * ButterKnife injects the views in the constructor through the generated binder, so the fields
     * are set as soon as the holder exists.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view_product)
        SquareImageView mImageProduct;

        @Bind(R.id.productName)
        RobotoMediumTextView mProductName;

        @Bind(R.id.size)
        RobotoMediumTextView mSize;

        @Bind(R.id.effective_price)
        RobotoRegularAutofitTextView mPrice;

        @Bind(R.id.quantity)
        RobotoMediumTextView mQuantity;

        @Bind(R.id.notification_shipping)
        RobotoRegularTextView mNotification;

        @Bind(R.id.btnRemoveProduct)
        ImageView mBtnRemoveProduct;

        @Bind(R.id.btn_add)
        ImageView mBtnAdd;

        @Bind(R.id.btn_min)
        ImageView mBtnMin;

        @Bind(R.id.wrapper_o2o)
        LinearLayout mWrapperO2O;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_product_payment_checkout;
    }

    /**
     * Streams and actions the item needs from the host of the checkout list. observeHideRemove,
     * observeProductUpdate and observeRemovedCartId feed the constructor's subscriptions, and the
     * other methods receive the item's click actions.
     */
    public interface CheckoutProductPresenter extends SessionService {
        Observable<Boolean> observeHideRemove();

        void onRemoveProduct(IItem item,
                             String key,
                             String cartId,
                             CartProduct prod, VariantOption varian);

        void showMaxQuantityError(String name, String max);

        void onQuantityChanged(boolean isUpdated, String s, String cartId, CartProduct cp, VariantOption v);

        Observable<CartProduct> observeProductUpdate();

        Observable<String> observeRemovedCartId();
    }

}
