/*
 * Shows one saved payment card as a list row: masked number, card logo, a radio button and an
 * orange or white border that reflect whether it is the selected card, plus an overflow menu with
 * a delete entry. The constructor fixes the selection state and builds the click listeners once.
 * bindView records the holder it was given and attaches those listeners to it. The row, its radio
 * button and the delete menu entry report to the CardInfoListener. The delete report passes this
 * item as well, so the host can find the row to remove.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularAutofitTextView;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.ImageUtils;

public class CardInfoListItem extends AbstractItem<CardInfoListItem, CardInfoListItem.ViewHolder> {

    /**
     * Callbacks to the host: a tap on the row or radio gives the card, and the delete menu entry
     * gives both the item and its card.
     */
    public interface CardInfoListener {
        void onInfoClicked(CardInfo cardInfo);
        void onDeleteRequested(CardInfoListItem listItem, CardInfo cardInfo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.wrapper_list_item_cc_info) CardView wrapperListItemCcInfo;
        @Bind(R.id.wrapper_cc_info) ConstraintLayout wrapperCcInfo;
        @Bind(R.id.rb_credit_card) RadioButton rbCreditCard;
        @Bind(R.id.tv_cc_number) RobotoRegularAutofitTextView tvCcNumber;
        @Bind(R.id.iv_cc_type) MMImageView ivCcType;
        @Bind(R.id.btn_menu) ImageView btnMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Card height is a fifth of the screen width
            int screenWidth = ImageUtils.getScreenWidth(itemView.getContext());
            // Integer division truncates, so a 1080 px wide screen gives a 216 px tall card.
            int height = screenWidth/5;
            wrapperListItemCcInfo.getLayoutParams().height = height;
        }
    }
    
    /**
     * Null until the first bindView, and the menu button does nothing until then; afterwards it is
     * the holder most recently bound to this item.
     */
    private ViewHolder viewHolder;
    private CardInfo cardInfo;
    private PopupMenu popupMenu;
    private CardInfoListener listener;
    /**
     * Computed only in the constructor, so showing a different selection means building new items.
     */
    private boolean selected;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener menuClickListener;
    
    public CardInfoListItem(CardInfo cardInfo, CardInfoListener listener, String selectedCardId) {
        this.cardInfo = cardInfo;
        this.listener = listener;
        // A null selectedCardId leaves the card unselected, because equals(null) returns false.
        selected = cardInfo.getTokenId().equals(selectedCardId);
        PopupMenu.OnMenuItemClickListener menuListener  = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(item.getItemId() == R.id.menu_delete) {
                    CardInfoListItem.this.listener.onDeleteRequested(CardInfoListItem.this, CardInfoListItem.this.cardInfo);
                }
                // Returning true consumes every menu click, including entries other than delete.
                return true;
            }
        };
        // One instance serves both the row and its radio button, so tapping either reports the
        // same info click.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardInfoListItem.this.listener.onInfoClicked(CardInfoListItem.this.cardInfo);
            }
        };

        menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder == null)
                    return;

                // The popup is built anchored to the menu button of the holder bound at that
                // moment, and reused on later clicks until the item is bound to another holder.
                if (popupMenu == null) {
                    popupMenu = new PopupMenu(viewHolder.itemView.getContext(), viewHolder.btnMenu, Gravity.END);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_cc_info_list, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(menuListener);
                }
                popupMenu.show();
            }
        };
    }

    @Override
    public int getType() {
        // Every card row returns the same type, so all of them share one view type and layout.
        return CardInfoListItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_card_info_new;
    }

    @Override
    public void bindView(ViewHolder bindedViewHoler, List<Object> payloads) {
        super.bindView(bindedViewHoler, payloads);
        // A popup built earlier is anchored to the old holder's button, so it is dropped and
        // rebuilt on the next menu click against the new holder.
        if (viewHolder != bindedViewHoler) {
            popupMenu = null;
        }
        viewHolder = bindedViewHoler;
        
        viewHolder.tvCcNumber.setText(Html.fromHtml(cardInfo.getMaskingCardNumber()));
        viewHolder.rbCreditCard.setChecked(selected);
        viewHolder.ivCcType.setImageResource(cardInfo.getCardLogo());
        viewHolder.wrapperCcInfo.setBackgroundResource(selected? R.drawable.mmv2_cardview_border_orange : R.drawable.mmv2_cardview_border_white);
        viewHolder.itemView.setOnClickListener(itemClickListener);
        viewHolder.rbCreditCard.setOnClickListener(itemClickListener);
        viewHolder.btnMenu.setOnClickListener(menuClickListener);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }
}
