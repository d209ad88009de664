/*
 * A list row for one payment method in the checkout, drawn as a radio choice whose selection,
 * dimming and logo tint follow streams from the PaymentPresenter. The constructor subscribes to
 * four presenter streams and builds both click listeners once. bindView stores the holder that the
 * stream callbacks draw on, and unbindView clears it, so each callback that draws first checks for
 * a bound holder. A click hands the method to the presenter, and the radio moves only when
 * observePaymentMethod emits. All subscriptions share one CompositeSubscription, which is ended on
 * a null selection or when clearSession completes.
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
import unnamed.ImageUtils;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutPaymentChildSelectedPayLaterItem extends AbstractItem<OneCheckoutPaymentChildSelectedPayLaterItem, OneCheckoutPaymentChildSelectedPayLaterItem.ViewHolder> {

    /**
     * Replaced whenever observeAlternativeMethod emits a method whose title matches the shown
     * text, so clicks and descriptions then use the new one.
     */
    private PaymentMethod paymentMethod;
    private PaymentPresenter listener;
    /**
     * Seeded by the constructor, recomputed by id on each selection emission, and set to false
     * when an alternative update disables the chosen method.
     */
    private boolean selected;
    private ViewHolder viewHolder;

    /**
     * One unsubscribe on this container ends all four streams together, and after that the item
     * reacts to nothing.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private View.OnClickListener itemClickListener;
    private View.OnClickListener descriptionClickListener;

    OneCheckoutPaymentChildSelectedPayLaterItem(PaymentPresenter listener, PaymentMethod paymentMethod, boolean selected) {
        this.paymentMethod = paymentMethod;
        this.listener = listener;
        this.selected = selected;

        // Emissions that arrive while no holder is bound are dropped before updateSelection runs,
        // so selected is not updated for them.
        subscriptions.add(listener.observePaymentMethod()
                .filter(method -> hasViewHolder(method))
                .subscribe(method -> {
                    updateSelection(method);
                }));

        // Completion of the session-clearing stream ends every subscription of this item, this one
        // included.
        subscriptions.add(listener.clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                }));

        subscriptions.add(listener.isSessionActive()
                .filter(enabled -> isViewBound(enabled))
                .subscribe(enabled -> applyAlpha(enabled)));

        subscriptions.add(listener.observeAlternativeMethod()
                .filter(method -> matchesTitle(method))
                .subscribe(method -> onPaymentMethodChanged(method)));

        itemClickListener = view -> onItemClicked(listener, view);
        descriptionClickListener = view -> onDescriptionClicked(listener, view);
    }

    private Boolean hasViewHolder(PaymentMethod paymentMethod) {
        return viewHolder != null;
    }

    /**
     * A null selection ends all subscriptions. Otherwise this row is selected exactly when its id
     * equals the emitted id: an equal id draws the active radio and orange border, and any other
     * id draws the inactive radio and grey border.
     */
    private void updateSelection(PaymentMethod paymentMethod) {
        if (paymentMethod == null) {
            RxUtil.unsubscribeIfNotNull(subscriptions);
        } else {
            selected = this.paymentMethod.getId().equals(paymentMethod.getId());
            if (selected) {
                viewHolder.ivIsSelected.setBackgroundResource(R.drawable.mmv2_ic_radiobutton_active);
                setBackgroundCompat(viewHolder.itemView, viewHolder.selectedBackground);
            } else {
                viewHolder.ivIsSelected.setBackgroundResource(R.drawable.mmv2_ic_radiobutton_inactive);
                setBackgroundCompat(viewHolder.itemView, viewHolder.unselectedBackground);
            }
        }
    }

    private Boolean isViewBound(Boolean enabled) {
        return viewHolder != null;
    }

    private void applyAlpha(Boolean enabled) {
        // Inactive sessions dim the whole row to 0.2 alpha, and active ones restore it to 1.
        viewHolder.itemView.setAlpha(enabled ? 1f : 0.2f);
    }

    private Boolean matchesTitle(PaymentMethod paymentMethod) {
        // The checks run in order, so the holder and the method are tested for null before the
        // shown title is read.
        return viewHolder != null
                && paymentMethod != null
                && viewHolder.txtPaymentMethod.getText().toString().equals(paymentMethod.getTitle());
    }

    private void onPaymentMethodChanged(PaymentMethod paymentMethod) {
        // The method is stored before the checks, so later clicks read the updated enable flag and
        // description.
        this.paymentMethod = paymentMethod;

        // Only acts when the presenter has a selected payment. Enabled methods get full opacity
        // and the saturation-1 filter, and disabled ones get 0.2 alpha and the saturation-0
        // filter. With no selected payment the row keeps its current look.
        if (listener.hasSelectedPayment() && paymentMethod.isEnablePayment()) {
            viewHolder.itemView.setAlpha(1.0f);
            viewHolder.ivLogoBank.setColorFilter(viewHolder.normalFilter);
        } else if (listener.hasSelectedPayment() && !paymentMethod.isEnablePayment()) {
            viewHolder.itemView.setAlpha(0.2f);
            viewHolder.ivLogoBank.setColorFilter(viewHolder.grayFilter);
            // A disabled method that was chosen loses its selection here, and the presenter is
            // asked to remove the coupon for its id.
            if (OneCheckoutPaymentChildSelectedPayLaterItem.this.selected) {
                OneCheckoutPaymentChildSelectedPayLaterItem.this.selected = false;
                viewHolder.ivIsSelected.setBackgroundResource(R.drawable.mmv2_ic_radiobutton_inactive);
                setBackgroundCompat(viewHolder.itemView, viewHolder.unselectedBackground);
                listener.removeCoupon(OneCheckoutPaymentChildSelectedPayLaterItem.this.paymentMethod.getId());
            }
        }
    }

    private void onItemClicked(PaymentPresenter listener, View view) {
        // Disabled methods ignore clicks. For enabled ones the presenter is reset with the method
        // before it is set as the choice.
        if (paymentMethod.isEnablePayment()) {
            listener.resetPaymentMethod(paymentMethod);
            listener.setPaymentMethod(paymentMethod);
        }
    }

    private void onDescriptionClicked(PaymentPresenter listener, View view) {
        if (paymentMethod.getDescription() != null) {
            listener.checkPaymentStatus(paymentMethod.getDescription());
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_child_selected_pay_later;
    }

    @Override
    public int getType() {
        // The class hash is the view type, so rows of this class share and recycle holders of this
        // layout.
        return OneCheckoutPaymentChildSelectedPayLaterItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Kept so stream callbacks can redraw the row later. It points at the bound holder and is
        // cleared when that holder is unbound.
        viewHolder = holder;

        holder.itemView.setOnClickListener(itemClickListener);
        holder.ivBtnDescription.setOnClickListener(descriptionClickListener);

        holder.txtPaymentMethod.setText(paymentMethod.getTitle());

        holder.ivBtnDescription.setVisibility(
                TextUtils.isEmpty(paymentMethod.getDescription())
                        ? View.INVISIBLE : View.VISIBLE);

        // Bind draws the radio and background from the current selection. A row created as
        // selected reports itself to the presenter on every bind, and updateSelection redraws the
        // selection when it changes.
        holder.ivIsSelected.setBackgroundResource(this.selected
                ? R.drawable.mmv2_ic_radiobutton_active : R.drawable.mmv2_ic_radiobutton_inactive);
        setBackgroundCompat(holder.itemView, this.selected
                ? holder.selectedBackground : holder.unselectedBackground);
        if (this.selected) {
            listener.setPaymentMethod(paymentMethod);
        }

        // Without an image URL the logo is hidden but keeps its space, so setImageUrl only ever
        // gets non-empty text.
        if (!TextUtils.isEmpty(paymentMethod.getImage())) {
            holder.ivLogoBank.setVisibility(View.VISIBLE);
            holder.ivLogoBank.setImageUrl(paymentMethod.getImage());
        } else {
            holder.ivLogoBank.setVisibility(View.INVISIBLE);
        }

        // Unlike the alternative-method callback, this has an else: no selected payment or a
        // disabled method dims the row and applies the saturation-0 filter.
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
        // Clears only when the stored holder is the one being unbound, so a newer holder bound to
        // this item is kept.
        if (viewHolder == holder) {
            viewHolder = null;
        }
    }

    @Override
    public ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Uses setBackground from API 16 (JELLY_BEAN) on and setBackgroundDrawable below it, and
     * ignores a null view.
     */
    private void setBackgroundCompat(View view, Drawable d) {
        if (view == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(d);
        } else {
            view.setBackgroundDrawable(d);
        }
    }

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
        /**
         * Built with saturation 0 and 1, applied to disabled and enabled rows respectively.
         */
        private ColorMatrixColorFilter grayFilter;
        private ColorMatrixColorFilter normalFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            selectedBackground = ContextCompat.getDrawable(itemView.getContext(), R.drawable.mmv2_rounded_corner_border_orange);
            unselectedBackground = ContextCompat.getDrawable(itemView.getContext(), R.drawable.mmv2_rounded_corner_border_grey);

            // Row height is a fixed fraction of the screen width.
            itemHeight = ImageUtils.getScreenWidth(itemView.getContext()) / 11;
            // Integer division: a 1080-pixel-wide screen gives 1080 / 11 = 98 pixels.
            // getLayoutParams must be non-null here.
            itemView.getLayoutParams().height = itemHeight;

            grayFilter = AppUtils.saturationFilter(0.0f);
            normalFilter = AppUtils.saturationFilter(1.0f);
        }
    }


}
