/*
 * A list row for one bank transfer option. It shows the account number, a bank logo loaded from a
 * URL or a local fallback drawable, and a check mark that follows the public `selected` flag.
 * Tapping a row whose flag is false passes this item and its `BankTransferInfo` to the listener.
 * Tapping a row already marked selected does nothing. The item never changes `selected` itself, so
 * the owner must set it and rebind the row to move the check mark.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.ItemDataConsumer;

public class BankTransferListItem extends AbstractItem {

    private final ItemDataConsumer<BankTransferListItem, BankTransferInfo> listener;
    private BankTransferInfo bankTransferInfo;
    private View.OnClickListener clickListener;
    /**
     * Read on every bind and in the click guard, but only written from outside this class.
     */
    public boolean selected = false;

    public BankTransferListItem(BankTransferInfo bankTransferInfo,
                                ItemDataConsumer<BankTransferListItem, BankTransferInfo> listener) {
        this.bankTransferInfo = bankTransferInfo;
        this.listener = listener;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a repeated tap on the chosen row from reporting the same choice again.
                if (!selected) {
                    BankTransferListItem.this.listener.accept(BankTransferListItem.this,
                            BankTransferListItem.this.bankTransferInfo);
                }
            }
        };
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_bank_transfer_info;
    }

    @Override
    public int getType() {
        // Every instance returns the same value, so all rows of this class share one view type and
        // can reuse each other's holders.
        return BankTransferListItem.class.hashCode();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        // The cast holds because the holder for this type always comes from `getViewHolder`, which
        // builds a `ViewHolder`.
        this.bindViewHolder((ViewHolder) viewHolder, list);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void bindViewHolder(ViewHolder holder, List<Object> payloads) {
        // Lets the base item apply its own state to the holder before the row-specific fields are
        // set.
        super.bindView(holder, payloads);
        holder.bankAccountNumber.setText(bankTransferInfo.accountNo);
        // Set again on every bind because a reused holder may still carry the listener of the item
        // it showed before.
        holder.itemView.setOnClickListener(clickListener);
        holder.imageCheck.setSelected(selected);
        // A null or empty `imageUrl` falls back to the bundled bank drawable. Otherwise the URL is
        // loaded, with the same drawable passed in alongside it.
        if (!TextUtils.isEmpty(bankTransferInfo.imageUrl)) {
            holder.bankImageView.setImageUrl(bankTransferInfo.imageUrl, R.drawable.mmv2_bank_transfer, 0.8f);
        } else {
            holder.bankImageView.setImageResource(R.drawable.mmv2_bank_transfer);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_checklist) ImageView imageCheck;
        @Bind(R.id.bank_account_no)
        RobotoBoldTextView bankAccountNumber;
        @Bind(R.id.bank_image) MMImageView bankImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three `@Bind` fields from `itemView`, so the holder is ready as soon as it
            // is built.
            ButterKnife.bind(this, itemView);
        }
    }
}
