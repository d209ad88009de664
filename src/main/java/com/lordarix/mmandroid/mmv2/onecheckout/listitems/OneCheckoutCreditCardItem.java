/*
 * Renders one saved credit card as a tile in the checkout payment list. It dims or greys the tile
 * according to presenter state. The constructor subscribes to session activity and to
 * installment-count changes. Those handlers only touch the view after bindViewHolder has stored a
 * holder. The installment handler also requires that the holder still points back to this item. A
 * click sends this card's position and info to the presenter, and a completed clearSession drops
 * every subscription.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.graphics.ColorMatrixColorFilter;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumAutofitTextView;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.CheckoutContract;
import unnamed.DimensionUtil;
import rx.functions.Func1;
import unnamed.ImageUtils;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutCreditCardItem extends AbstractItem {

    private CompositeSubscription subscriptions = new CompositeSubscription();

    private CardInfo cardInfo;
    private CheckoutContract.PaymentPresenter presenter;
    private ViewHolder viewHolder;
    /**
     * The card's index in the list. It is compared against the emitted installment index and
     * passed to setInstallmentTerm on click.
     */
    private int position;
    private boolean selected;

    private View.OnClickListener itemClickListener;

    public OneCheckoutCreditCardItem(final int position, final CardInfo cardInfo, final CheckoutContract.PaymentPresenter presenter) {
        this.presenter = presenter;
        this.position = position;
        // Before any installment update arrives, only the card at position 0 counts as selected.
        this.selected = position == 0;
        this.cardInfo = cardInfo;

        subscriptions.add(presenter.isSessionActive()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean visible) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean checkoutEnabled) {
                        // An inactive session shows the tile at 25% opacity and disables it and
                        // all of its child views.
                        viewHolder.itemView.setAlpha(checkoutEnabled ? 1f : 0.25f);
                        AppUtils.setEnabledRecursive(viewHolder.itemView, checkoutEnabled);
                    }
                }));

        subscriptions.add(presenter.observeInstallmentCount()
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer selectedIndex) {
                        // A recycled holder may now show another card. Only the item recorded as
                        // boundItem recolours it, so a stale item cannot paint over it.
                        return viewHolder != null && viewHolder.boundItem == OneCheckoutCreditCardItem.this;
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer selectedIndex) {
                        // Example: the item at position 2 becomes selected when index 2 is
                        // emitted, and unselected for any other index.
                        selected = position == selectedIndex;

                        // When the emitted index equals the activity's static selectedCardIndex,
                        // all three images turn grey whatever this item's selection is. Otherwise
                        // the images are reloaded and only the selected card is drawn in full
                        // colour.
                        if (selectedIndex == OneCheckoutActivity.selectedCardIndex) {
                            viewHolder.imgCard.setColorFilter(viewHolder.grayFilter);
                            viewHolder.imgLogo.setColorFilter(viewHolder.grayFilter);
                            viewHolder.imgChip.setColorFilter(viewHolder.grayFilter);
                        } else {
                            viewHolder.imgCard.setImageResource(cardInfo.getCardBackground());
                            viewHolder.imgLogo.setImageResource(cardInfo.getCardLogo());
                            viewHolder.imgCard.setColorFilter(selected? viewHolder.normalFilter : viewHolder.grayFilter);
                            viewHolder.imgLogo.setColorFilter(selected? viewHolder.normalFilter : viewHolder.grayFilter);
                            viewHolder.imgChip.setColorFilter(selected? viewHolder.normalFilter : viewHolder.grayFilter);
                        }
                    }
                }));

        subscriptions.add(presenter.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                // Unsubscribes the whole composite, including this clear-session subscription.
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a card passes its position as the installment term and its card info to
                // the presenter. The presenter's installment stream can then recolour the tiles.
                presenter.setInstallmentTerm(position);
                presenter.setCardInfo(cardInfo);
            }
        };
    }

    @Override
    public int getType() {
        // Every card tile shares one type, so any card item can reuse any card holder.
        return OneCheckoutCreditCardItem.class.hashCode();
    }

    public void bindViewHolder(ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        viewHolder = holder;
        // Records which item owns the holder, for the check in the installment filter.
        holder.boundItem = this;

        holder.imgCard.setImageResource(cardInfo.getCardBackground());
        holder.txtCardNumber.setText(Html.fromHtml(cardInfo.getMaskingCardNumber()));
        holder.imgLogo.setImageResource(cardInfo.getCardLogo());
        // Full colour needs both a selected payment in the presenter and this card being the
        // selected one. Anything else is grey.
        holder.imgLogo.setColorFilter(presenter.hasSelectedPayment() && (selected) ? holder.normalFilter : holder.grayFilter);
        holder.imgCard.setColorFilter(presenter.hasSelectedPayment() && (selected) ? holder.normalFilter : holder.grayFilter);
        holder.imgChip.setColorFilter(presenter.hasSelectedPayment() && (selected) ? holder.normalFilter : holder.grayFilter);
        holder.itemView.setOnClickListener(itemClickListener);
        // Uses hasSelectedPayment for the dimming and enabling done at bind time. The session
        // stream later drives the same two settings.
        holder.itemView.setAlpha(presenter.hasSelectedPayment()  ? 1f : 0.25f);
        AppUtils.setEnabledRecursive(holder.itemView, presenter.hasSelectedPayment());
    }

    public OneCheckoutCreditCardItem.ViewHolder createViewHolder(View view) {
        return new OneCheckoutCreditCardItem.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_card)
        MMImageView imgCard;

        @Bind(R.id.logoCard)
        MMImageView imgLogo;

        @Bind(R.id.ivChip)
        MMImageView imgChip;

        @Bind(R.id.cardNumber)
        RobotoMediumAutofitTextView txtCardNumber;

        private int cardWidth;
        private int cardHeight;
        private ColorMatrixColorFilter grayFilter;
        private ColorMatrixColorFilter normalFilter;
        private OneCheckoutCreditCardItem boundItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            cardWidth = ImageUtils.getScreenWidth(itemView.getContext());
            cardHeight = DimensionUtil.getDimensionForRatio(9, cardWidth, itemView.getContext());
            // Shrinks the holder's view by an eighth in each direction. For example, a 1080-pixel
            // screen width gives a width of 1080 − 135 = 945.
            itemView.getLayoutParams().height = cardHeight - (cardHeight/8);
            itemView.getLayoutParams().width = cardWidth - (cardWidth/8);

            // Both filters are built once per holder and reused on every bind. The 0f filter is
            // the grey state and the 1f filter is the full-colour state.
            grayFilter = AppUtils.saturationFilter(0f);
            normalFilter = AppUtils.saturationFilter(1f);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_checkout_credit_card;
    }

    @Override public RecyclerView.ViewHolder getViewHolder(View v) { return createViewHolder(v); }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) { bindViewHolder((ViewHolder) holder, list); }
}
