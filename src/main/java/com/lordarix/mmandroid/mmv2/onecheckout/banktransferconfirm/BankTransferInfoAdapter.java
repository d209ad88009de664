/*
 * Shows a list of bank accounts, one row per BankTransferInfo, with its account number and bank
 * image. When a row gains focus, its position goes to the OnItemFocusListener; when it loses
 * focus, its checklist icon is reset to a selector drawable. The list is kept as the reference
 * passed in, and a null list counts as empty.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

import java.util.List;

public class BankTransferInfoAdapter extends RecyclerView.Adapter<BankTransferInfoAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.bank_image)
        MMImageView mBankImageView;

        @Bind(R.id.bank_account_no)
        RobotoBoldTextView mBankAccountNoView;

        @Bind(R.id.img_checklist)
        ImageView imgChecklist;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Saved from the parent each time a row view is created; the focus listener later reads
     * resources through it.
     */
    private Context context;
    private List<BankTransferInfo> bankTransferInfos;

    private BankTransferInfoAdapter.OnItemFocusListener listener;

    public BankTransferInfoAdapter(List<BankTransferInfo> bankTransferInfos, BankTransferInfoAdapter.OnItemFocusListener listener) {
        this.bankTransferInfos = bankTransferInfos;
        this.listener = listener;
    }

    @Override
    public BankTransferInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be set before any bind, because the focus listener reads this field.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.mmv2_list_item_bank_transfer_info, parent, false);
        return new BankTransferInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BankTransferInfoAdapter.ViewHolder holder, int position) {
        // This is the position at bind time. If rows move without rebinding, the listener reports
        // the old index.
        final int pos = position;
        final BankTransferInfo bankInfo = bankTransferInfos.get(position);

        holder.mBankAccountNoView.setText(bankInfo.accountNo);

        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A null listener means gaining focus does nothing.
                    if (listener != null) {
                        listener.onItemFocused(pos);
                    }
                } else {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.mmv2_delivery_method_check_image_selector);

                    holder.imgChecklist.setImageDrawable(drawable);
                }
            }
        });

        // An empty URL is treated like a missing one
        if ("".equals(bankInfo.imageUrl)) {
            // Writes null back into the shared model object, so later binds of this row see no
            // URL.
            bankInfo.imageUrl = null;
        }
        // With no URL the image view shows the default bank image.
        if (bankInfo.imageUrl != null) {
            holder.mBankImageView.setImageUrl(bankInfo.imageUrl, R.drawable.mmv2_bank_transfer, 0.8f);
        } else {
            holder.mBankImageView.setImageResource(R.drawable.mmv2_bank_transfer);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return bankTransferInfos != null ? bankTransferInfos.size() : 0;
    }

    public interface OnItemFocusListener {
        void onItemFocused(int position);
    }
}
