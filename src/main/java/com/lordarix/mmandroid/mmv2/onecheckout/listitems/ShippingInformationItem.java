/*
 * Builds one RecyclerView row per store that shows a shipping note and a GoSend delivery checkbox
 * with an info button. The constructor copies the store name and note from the review model,
 * creates the two click listeners, and subscribes to the presenter's review and submit-enabled
 * streams. Both streams update the last bound holder, so they do nothing before the first bind.
 * Review updates are matched to this row through the store-based view type; they replace the
 * stored model and note and refresh the checkbox, note text and visibility. Everything
 * unsubscribes when the presenter's session-clearing stream completes.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import unnamed.Labeled;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class ShippingInformationItem extends AbstractItem implements Labeled {

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((ViewHolder) holder, list);
    }

    private String storeName;
    private String shippingNote;
    private boolean showDivider;
    private CheckoutContract.ReviewPresenter listener;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CheckoutReviewModel reviewModel;
    private View.OnClickListener gosendClickListener;
    private View.OnClickListener infoClickListener;
    private ViewHolder viewHolder;
    
    /**
     * reviewModel must not be null, since its store name and note are read immediately; an empty
     * or null note is stored as "" so the regex check and setText always get a string.
     */
    public ShippingInformationItem(final CheckoutContract.ReviewPresenter listener, CheckoutReviewModel reviewModel) {
        this.storeName = reviewModel.getStoreName();
        this.listener = listener;
        this.reviewModel = reviewModel;
        this.shippingNote = !TextUtils.isEmpty(reviewModel.getTxtShippingNote()) ? reviewModel.getTxtShippingNote() : "";
        this.gosendClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the field rather than the constructor argument, so clicks use
                // the latest model delivered by the review stream.
                CheckoutReviewModel current = ShippingInformationItem.this.reviewModel;
                if (current != null && current.getGoSendListItemModel() != null) {
                    // When GoSend is already active, the shipping method id is sent as an empty
                    // string; otherwise the GoSend method id is sent, along with the store id and
                    // the applicability flag.
                    listener.setDeliveryOption(current.isApplicableGosend(),
                            current.getGoSendListItemModel().storeId,
                            current.isActiveGosend() ? "" : current.getGoSendListItemModel().shippingMethodId);
                }
            }
        };
        this.infoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckoutReviewModel current = ShippingInformationItem.this.reviewModel;
                if (current != null && current.getGoSendListItemModel() != null) {
                    // With GoSend active, the store's own shipping note is applied; otherwise the
                    // GoSend item's message is applied.
                    if (current.isActiveGosend())
                        listener.applyNote(shippingNote);
                    else
                        listener.applyNote(current.getGoSendListItemModel().shippingMessage);
                }
            }
        };

        subscriptions.add(
                listener.getCheckoutReview()
                        // only react to updates for this item's store
                        .filter(new Func1<CheckoutReviewModel, Boolean>() {
                            @Override
                            public Boolean call(CheckoutReviewModel checkoutReviewModel) {
                                // This recomputes getType for the incoming model: for a store "A",
                                // both sides are the class hash plus "A".hashCode(). Only updates
                                // for this row's store pass, and only while a holder is bound.
                                final int hashCode = ShippingInformationItem.class.hashCode() + checkoutReviewModel.getStoreName().hashCode();
                                return viewHolder != null && ShippingInformationItem.this.getType() == hashCode;
                            }
                        })
                        .subscribe(new Action1<CheckoutReviewModel>() {
                            @Override
                            public void call(CheckoutReviewModel checkoutReviewModel) {
                                ShippingInformationItem.this.reviewModel = checkoutReviewModel;
                                shippingNote = !TextUtils.isEmpty(checkoutReviewModel.getTxtShippingNote()) ? checkoutReviewModel.getTxtShippingNote() : "";
                                viewHolder.chkGosend.setImageResource(checkoutReviewModel.isActiveGosend() ? R.drawable.mmv2_ic_checkbox_active : R.drawable.mmv2_ic_checkbox_inactive);
                                // "Ready <b>today</b>" contains a tag and is rendered as HTML,
                                // while "Ready today" is set as plain text; because . does not
                                // match line breaks, a note spanning several lines is treated as
                                // plain text.
                                if (shippingNote.matches(".*\\<[^>]+>.*")) {
                                    viewHolder.mNotification.setText(Html.fromHtml(shippingNote));
                                } else {
                                    viewHolder.mNotification.setText(shippingNote);
                                }
                                // Visibility is computed from the newly stored model, so the
                                // assignment above must come first.
                                updateGosendVisibility();
                            }
                        })
        );

        subscriptions.add(
                listener.observeSubmitEnabled()
                        .filter(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean aBoolean) {
                                // Only GoSend-capable stores re-evaluate visibility; the emitted
                                // value itself is ignored.
                                return viewHolder != null && ShippingInformationItem.this.reviewModel.isSupportGosend();
                            }
                        })
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                updateGosendVisibility();
                            }
                        })
        );

        subscriptions.add(
                listener.clearSession().subscribe(
                        new RxUtil.SimpleSubscriber<Void>() {
                            @Override public void onCompleted() {
                                // This clears every subscription of this item, including this one.
                                RxUtil.unsubscribeIfNotNull(subscriptions);
                            }
                        }
                )
        );
    }

    /**
     * Hides both the GoSend block and the note when the order's delivery option equals the literal
     * store/e-locker text. Otherwise, the GoSend block follows isSupportGosend, and the note is
     * shown only when GoSend is inactive and notes are enabled. A bound holder is required.
     */
    private void updateGosendVisibility() {
        if(listener.getOrderInformation().deliveryShipping.equals("Lokasi Toko / E-Locker O2O")) {
            viewHolder.wrapperGosend.setVisibility(View.GONE);
            viewHolder.mNotification.setVisibility(View.GONE);
        } else {
            viewHolder.wrapperGosend.setVisibility(reviewModel.isSupportGosend() ? View.VISIBLE : View.GONE);
            if(!reviewModel.isActiveGosend() && reviewModel.isShowNotes()) {
                if(reviewModel.isShowNotes())
                    viewHolder.mNotification.setVisibility(View.VISIBLE);
                else
                    viewHolder.mNotification.setVisibility(View.GONE);
            } else {
                viewHolder.mNotification.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getType() {
        // The review filter recomputes this same sum to match updates to rows, so the two formulas
        // must change together.
        return ShippingInformationItem.class.hashCode() + storeName.hashCode();
    }

    public void bind(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The holder is stored for the subscriptions, which write to whichever holder was bound
        // last.
        this.viewHolder = holder;
        // The checkbox and visibility come from the stored model, so a rebind shows the state from
        // the latest review update.
        holder.chkGosend.setImageResource(reviewModel.isActiveGosend() ? R.drawable.mmv2_ic_checkbox_active : R.drawable.mmv2_ic_checkbox_inactive);
        updateGosendVisibility();
        if(shippingNote.matches(".*\\<[^>]+>.*")) {
            holder.mNotification.setText(Html.fromHtml(shippingNote));
        } else {
            holder.mNotification.setText(shippingNote);
        }

        holder.mDivinder.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // Listeners are reattached on every bind because RecyclerView may hand this row a holder
        // recycled from another row.
        holder.chkGosend.setOnClickListener(gosendClickListener);
        holder.btnInformationGosend.setOnClickListener(infoClickListener);
    }

    public ViewHolder createViewHolder(final View view) {
        return new ViewHolder(view);
    }

    @Override
    public String getLabel() {
        // The store name serves as the row's label.
        return storeName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_shipping_information;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.messageInformation) RobotoRegularTextView mNotification;
        @Bind(R.id.divinder) View mDivinder;
        @Bind(R.id.wrapperGosend) LinearLayout wrapperGosend;
        @Bind(R.id.btnCheckboxGosend) MMImageView chkGosend;
        @Bind(R.id.btnInformationGosend) ImageView btnInformationGosend;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
