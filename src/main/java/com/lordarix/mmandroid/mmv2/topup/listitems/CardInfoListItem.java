/*
 * A FastAdapter list row that shows one saved card and reports selection and delete taps to an
 * OnCardActionListener. bindView remembers the holder it last filled and stamps that holder's
 * boundItem with this item. setChecked and setDeleteButtonVisible act only while that stamp still
 * points back here, because RecyclerView can reuse the holder for another row. Click handlers read
 * the holder's adapter position at tap time rather than at bind time, so the index stays current
 * after rows are inserted or removed.
 */
package com.lordarix.mmandroid.mmv2.topup.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularRadioButton;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;

public class CardInfoListItem extends AbstractItem {

    private CardInfo cardInfo;
    /**
     * Holder from the most recent bindView; it may since have been rebound to another item, which
     * ViewHolder.boundItem reveals.
     */
    private ViewHolder currentHolder;
    private OnCardActionListener listener;

    public CardInfoListItem(CardInfo cardInfo, OnCardActionListener listener) {
        this.cardInfo = cardInfo;
        this.listener = listener;
    }

    public interface OnCardActionListener {
        void onItemSelected(CardInfo cardInfo, int index);

        void onDeleteClick(CardInfo cardInfo, int index);
    }

    @Override
    public int getType() {
        // The type id comes from the class hash, so every card row shares one view type and card
        // rows can reuse each other's holders.
        return CardInfoListItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_card_info;
    }

    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        currentHolder = holder;
        holder.boundItem = this;
        // The check state is reset on every bind because the holder may carry a previous row's
        // state; selection has to be applied again through setChecked after binding.
        currentHolder.rbCreditCard.setChecked(false);
        // An empty card number clears the text view.
        if (!TextUtils.isEmpty(cardInfo.getCardNumber())) {
            currentHolder.tvCardNumber.setText(cardInfo.getCardNumberWithSeparator());
        } else {
            currentHolder.tvCardNumber.setText("");
        }
        // The listener is replaced on each bind, so a reused holder reports this card and not the
        // one it showed before.
        currentHolder.ivButtonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped
                // while the adapter is changing.
                listener.onDeleteClick(cardInfo, currentHolder.getAdapterPosition());
            }
        });
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(cardInfo, currentHolder.getAdapterPosition());
            }
        };
        // Both the wrapper and the radio button share one handler, so tapping the button itself
        // also goes to onItemSelected.
        currentHolder.listItemWrapper.setOnClickListener(itemClickListener);
        currentHolder.rbCreditCard.setOnClickListener(itemClickListener);
    }

    public void setDeleteButtonVisible(boolean visible) {
        // Both setters do nothing until the item has been bound, or after its holder is bound to another item.
        if (currentHolder != null && currentHolder.boundItem == this) {
            currentHolder.ivButtonDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setChecked(boolean checked) {
        if (currentHolder != null && currentHolder.boundItem == this) {
            currentHolder.rbCreditCard.setChecked(checked);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rb_credit_card)
        RobotoRegularRadioButton rbCreditCard;
        @Bind(R.id.iv_visa)
        ImageView ivVisa;
        @Bind(R.id.tv_card_number)
        RobotoRegularTextView tvCardNumber;
        @Bind(R.id.iv_button_delete)
        ImageView ivButtonDelete;
        @Bind(R.id.list_item_wrapper)
        LinearLayout listItemWrapper;
        /**
         * Back-reference to the item last bound to this holder, set in bindView and compared by
         * identity in the setters.
         */
        CardInfoListItem boundItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder vh, List payloads) {
        // FastAdapter calls this untyped overload; the cast assumes the holder came from
        // getViewHolder for this item's view type.
        bindView((ViewHolder) vh, payloads);
    }

    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }
}
