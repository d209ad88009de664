/*
 * A checkout list row for one payment method, shown as a radio choice whose selection, opacity and
 * logo tint are driven by PaymentPresenter streams. The constructor subscribes to four streams
 * with anonymous filters and actions, and each one that draws checks first for a holder stored by
 * bindView and cleared by unbindView. The row click listener is built once. The description
 * listener is built only when a description exists, either here or later in bindView. Every
 * subscription lives in one CompositeSubscription, ended on a null selection or when clearSession
 * completes.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract.PaymentPresenter;
import rx.functions.Func1;
import unnamed.ImageUtils;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutPaymentChildSelectedPaymentItem extends AbstractItem<OneCheckoutPaymentChildSelectedPaymentItem, OneCheckoutPaymentChildSelectedPaymentItem.ViewHolder> {

    private PaymentMethod paymentMethod;
    private PaymentPresenter listener;
    /**
     * Set by the constructor, recomputed from ids on selection emissions, and forced to false when
     * an alternative update disables a chosen method.
     */
    private boolean selected;
    private ViewHolder viewHolder;

    /**
     * A single unsubscribe on this container stops all four streams at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private View.OnClickListener itemClickListener;
    private View.OnClickListener descriptionClickListener;

    public OneCheckoutPaymentChildSelectedPaymentItem(PaymentPresenter listener, PaymentMethod paymentMethod, boolean selected) {
        this.paymentMethod = paymentMethod;
        this.listener = listener;
        this.selected = selected;

        // Selection emissions arriving while no holder is bound are filtered out, so selected is
        // not recomputed for them.
        subscriptions.add(listener.observePaymentMethod()
                .filter(new Func1<PaymentMethod, Boolean>() {
                    @Override
                    public Boolean call(PaymentMethod paymentMethod) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<PaymentMethod>() {
                    @Override
                    public void call(PaymentMethod paymentMethod) {
                        // A null selection ends every subscription of this item, so the row stops
                        // following all four streams.
                        if (paymentMethod == null) {
                            RxUtil.unsubscribeIfNotNull(subscriptions);
                        } else {
                            // Equal ids select this row, with the active radio and orange border,
                            // and any other id draws the inactive radio and grey border. The
                            // stored method's id must be non-null for equals.
                            OneCheckoutPaymentChildSelectedPaymentItem.this.selected = OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod.getId().equals(paymentMethod.getId());
                            if (OneCheckoutPaymentChildSelectedPaymentItem.this.selected) {
                                viewHolder.ivIsSelected.setBackgroundResource(R.drawable.mmv2_ic_radiobutton_active);
                                setBackgroundCompat(viewHolder.itemView, viewHolder.selectedBackground);
                            } else {
                                viewHolder.ivIsSelected.setBackgroundResource(R.drawable.mmv2_ic_radiobutton_inactive);
                                setBackgroundCompat(viewHolder.itemView, viewHolder.unselectedBackground);
                            }
                        }
                    }
                }));

        // When the presenter's session-clearing stream completes, all of this item's subscriptions
        // are ended.
        subscriptions.add(listener.clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                }));

        subscriptions.add(listener.isSessionActive()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean enabled) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enabled) {
                        // Opacity follows the session state: 1 while active, 0.2 otherwise.
                        viewHolder.itemView.setAlpha(enabled ? 1f : 0.2f);
                    }
                }));

        subscriptions.add(listener.observeAlternativeMethod()
                .filter(new Func1<PaymentMethod, Boolean>() {
                    @Override
                    public Boolean call(PaymentMethod paymentMethod) {
                        // The null checks come first, so the shown title is read only for a bound
                        // holder and a non-null method, and matching is by display title, not by
                        // id.
                        return viewHolder != null
                                && paymentMethod != null
                                && viewHolder.txtPaymentMethod.getText().toString().equals(paymentMethod.getTitle());
                    }
                })
                .subscribe(new Action1<PaymentMethod>() {
                    @Override
                    public void call(PaymentMethod paymentMethod) {
                        // Stored before the checks, so both click listeners read the updated
                        // method from now on.
                        OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod = paymentMethod;
                        // Nothing changes without a selected payment. With one, enabled methods
                        // get full opacity and the saturation-1 filter, and disabled ones get 0.2
                        // alpha and the saturation-0 filter.
                        if (listener.hasSelectedPayment() && paymentMethod.isEnablePayment()) {
                            viewHolder.itemView.setAlpha(1.0f);
                            viewHolder.ivLogoBank.setColorFilter(viewHolder.normalFilter);
                        } else if (listener.hasSelectedPayment() && !paymentMethod.isEnablePayment()) {
                            viewHolder.itemView.setAlpha(0.2f);
                            viewHolder.ivLogoBank.setColorFilter(viewHolder.grayFilter);
                            // When the disabled method was the chosen one, its selection is
                            // dropped locally and the presenter removes the coupon for its id.
                            if (OneCheckoutPaymentChildSelectedPaymentItem.this.selected) {
                                OneCheckoutPaymentChildSelectedPaymentItem.this.selected = false;
                                viewHolder.ivIsSelected.setBackgroundResource(R.drawable.mmv2_ic_radiobutton_inactive);
                                setBackgroundCompat(viewHolder.itemView, viewHolder.unselectedBackground);
                                listener.removeCoupon(OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod.getId());
                            }
                        }
                    }
                }));

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored method is read at click time, so disabled methods ignore clicks.
                // Enabled ones are reset in the presenter before being set as the choice.
                if (OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod.isEnablePayment()) {
                    listener.resetPaymentMethod(OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod);
                    listener.setPaymentMethod(OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod);
                }
            }
        };

        // The listener is created here when the description is non-empty at construction. Otherwise
        // bind creates it once a description appears, and attaches null to the hidden button until then.
        if(!TextUtils.isEmpty(paymentMethod.getDescription())) {
            descriptionClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the description at click time, so a title-matched replacement changes
                    // what is sent.
                    listener.checkPaymentStatus(OneCheckoutPaymentChildSelectedPaymentItem.this.paymentMethod.getDescription());
                }
            };
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_child_selected_payment;
    }

    @Override
    public int getType() {
        // The class hash serves as the view type, so all rows of this class recycle holders of the
        // same layout.
        return OneCheckoutPaymentChildSelectedPaymentItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Kept so the stream callbacks can redraw the holder this item is currently bound to.
        viewHolder = holder;

        holder.itemView.setOnClickListener(itemClickListener);

        holder.txtPaymentMethod.setText(paymentMethod.getTitle());

        holder.ivIsSelected.setBackgroundResource(selected ?
                R.drawable.mmv2_ic_radiobutton_active : R.drawable.mmv2_ic_radiobutton_inactive);

        setBackgroundCompat(viewHolder.itemView, selected ?
                viewHolder.selectedBackground : viewHolder.unselectedBackground);

        holder.ivBtnDescription.setVisibility(
                TextUtils.isEmpty(paymentMethod.getDescription())
                        ? View.INVISIBLE : View.VISIBLE);
        // The null check keeps the first listener for the item's lifetime, even if the description
        // later becomes empty.
        if (descriptionClickListener == null && !TextUtils.isEmpty(paymentMethod.getDescription())) {
            descriptionClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.checkPaymentStatus(paymentMethod.getDescription());
                }
            };
        }
        // Attaches null while the description is empty, leaving the hidden button without a click
        // handler.
        holder.ivBtnDescription.setOnClickListener(descriptionClickListener);

        // Without an image URL the logo turns invisible but keeps its space, so setImageUrl only
        // gets non-empty text.
        if (!TextUtils.isEmpty(paymentMethod.getImage())) {
            holder.ivLogoBank.setVisibility(View.VISIBLE);
            holder.ivLogoBank.setImageUrl(paymentMethod.getImage());
        } else {
            holder.ivLogoBank.setVisibility(View.INVISIBLE);
        }

        // Bind always sets a look. No selected payment or a disabled method gives 0.2 alpha and
        // the saturation-0 filter.
        if (listener.hasSelectedPayment()
                && paymentMethod.isEnablePayment()) {
            viewHolder.itemView.setAlpha(1.0f);
            viewHolder.ivLogoBank.setColorFilter(viewHolder.normalFilter);
        } else {
            viewHolder.itemView.setAlpha(0.2f);
            viewHolder.ivLogoBank.setColorFilter(viewHolder.grayFilter);
        }
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // The stored reference is cleared only when it is the holder being unbound, so a newer
        // holder already bound to this item stays.
        if (viewHolder == holder) {
            viewHolder = null;
        }
    }

    @Override
    public ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * setBackground is used from API 16 (JELLY_BEAN) on and setBackgroundDrawable below, and a
     * null view is skipped.
     */
    private void setBackgroundCompat(View view, Drawable d) {
        if (view == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(d);
        } else {
            view.setBackgroundDrawable(d);
        }
    }

    /**
     * Drawables and filters are built once per holder, so binds only swap references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivCheckChild)
        ImageView ivIsSelected;
        @Bind(R.id.paymentMethodName)
        RobotoMediumTextView txtPaymentMethod;
        @Bind(R.id.logoBank)
        MMImageView ivLogoBank;
        @Bind(R.id.MMivDescription)
        ImageView ivBtnDescription;

        private Drawable selectedBackground;
        private Drawable unselectedBackground;
        private int itemHeight;
        private ColorMatrixColorFilter grayFilter;
        private ColorMatrixColorFilter normalFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            selectedBackground = ContextCompat.getDrawable(itemView.getContext(), R.drawable.mmv2_rounded_corner_border_orange);
            unselectedBackground = ContextCompat.getDrawable(itemView.getContext(), R.drawable.mmv2_rounded_corner_border_grey);

            // Row height is a fixed fraction of the screen width.
            itemHeight = ImageUtils.getScreenWidth(itemView.getContext()) / 11;
            // Integer division: a 1080-pixel-wide screen gives 1080 / 11 = 98 pixels. Layout
            // params must already exist here.
            itemView.getLayoutParams().height = itemHeight;

            // The saturation-0 filter goes to disabled rows and the saturation-1 filter to enabled
            // ones.
            grayFilter = AppUtils.saturationFilter(0.0f);
            normalFilter = AppUtils.saturationFilter(1.0f);
        }
    }


}
