/*
 * A list row for either one PaymentMethod or a PaymentMethodList group. The constructor used
 * decides which model and which ItemDataConsumer are set, and the other pair stays null. Both
 * constructors copy the image, title and info lines up front. bindView then shows or hides each
 * view depending on whether its value is empty, wires a click to whichever consumer is set, and
 * dims and disables a group that holds no methods.
 */
package com.lordarix.mmandroid.mmv2.topup.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoItalicTextView;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

import unnamed.AppUtils;
import unnamed.ItemDataConsumer;
import com.mikepenz.fastadapter.items.AbstractItem;

public class PaymentMethodListItem extends AbstractItem {
    private String imageUrl;
    private String title;
    /**
     * Starts as "" so the constructors can append to it; if info is null or empty it stays "" and
     * bindView hides tvInfo.
     */
    private String infoText = "";
    private String atmLogoUrl;
    private PaymentMethod paymentMethod;
    private PaymentMethodList paymentMethodList;
    private ItemDataConsumer<PaymentMethodListItem, PaymentMethod> paymentMethodListener;
    private ItemDataConsumer<PaymentMethodListItem, PaymentMethodList> paymentMethodListListener;

    public PaymentMethodListItem(PaymentMethod paymentMethod, ItemDataConsumer<PaymentMethodListItem, PaymentMethod> paymentMethodListener) {
        this.paymentMethod = paymentMethod;
        this.imageUrl = paymentMethod.getImage();
        this.title = paymentMethod.getTitle();
        // Entries are joined with a newline only between them: info ["A", "B", "C"] gives
        // "A\nB\nC" with no trailing newline.
        if (paymentMethod.getInfo() != null && paymentMethod.getInfo().size() > 0) {
            for (int i = 0; i < paymentMethod.getInfo().size(); ++i) {
                infoText += paymentMethod.getInfo().get(i);
                if (i < paymentMethod.getInfo().size() - 1) {
                    infoText += "\n";
                }
            }
        }
        // Only this constructor sets atmLogoUrl, so a group row keeps it null and bindView hides
        // the ATM logo.
        this.atmLogoUrl = paymentMethod.getShowAtmLogo();
        this.paymentMethodListener = paymentMethodListener;
    }

    /**
     * The group variant: paymentMethod and paymentMethodListener stay null, so bindView uses only
     * the list consumer for clicks.
     */
    public PaymentMethodListItem(PaymentMethodList paymentMethodList, ItemDataConsumer<PaymentMethodListItem, PaymentMethodList> paymentMethodListListener) {
        this.paymentMethodList = paymentMethodList;
        this.imageUrl = paymentMethodList.getImage();
        this.title = paymentMethodList.getTitle();
        if (paymentMethodList.getInfo() != null && paymentMethodList.getInfo().size() > 0) {
            for (int i = 0; i < paymentMethodList.getInfo().size(); ++i) {
                infoText += paymentMethodList.getInfo().get(i);
                if (i < paymentMethodList.getInfo().size() - 1) {
                    infoText += "\n";
                }
            }
        }
        this.paymentMethodListListener = paymentMethodListListener;
    }

    @Override
    public int getType() {
        // All payment-method rows share one view type taken from the class hash.
        return PaymentMethodListItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_payment_method;
    }

    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // An empty URL hides the icon so a recycled holder does not show an earlier row's image.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setImageUrl(imageUrl);
        } else {
            // INVISIBLE rather than GONE keeps the icon's layout space.
            holder.ivIcon.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(title);
        } else {
            holder.tvName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoText)) {
            holder.tvInfo.setVisibility(View.VISIBLE);
            holder.tvInfo.setText(infoText);
        } else {
            holder.tvInfo.setVisibility(View.GONE);
        }
        // Each constructor sets just one consumer, so at most one of these two blocks installs a
        // click handler for an item.
        if (paymentMethodListListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paymentMethodListListener.accept(PaymentMethodListItem.this, paymentMethodList);
                }
            });
        }
        if (paymentMethodListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paymentMethodListener.accept(PaymentMethodListItem.this, paymentMethod);
                }
            });
        }
        // The value "0" is treated like an empty URL; for example, getShowAtmLogo returning "0"
        // leaves the logo GONE.
        if (!TextUtils.isEmpty(atmLogoUrl) && !atmLogoUrl.equals("0")) {
            holder.ivAtmLogo.setVisibility(View.VISIBLE);
            holder.ivAtmLogo.setImageUrl(atmLogoUrl);
        } else {
            holder.ivAtmLogo.setVisibility(View.GONE);
        }
        // A list without any payment methods is shown dimmed and disabled
        if (paymentMethodList != null && paymentMethodList.getPaymentMethods().size() == 0) {
            holder.itemView.setAlpha(0.55f);
            AppUtils.setEnabledRecursive(holder.itemView, false);
        } else {
            // The else branch restores full opacity and enabled state, which a reused holder may
            // have lost while showing an empty group.
            holder.itemView.setAlpha(1f);
            AppUtils.setEnabledRecursive(holder.itemView, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder vh, List payloads) {
        // The untyped overload that FastAdapter calls; it casts to this item's ViewHolder.
        bindView((ViewHolder) vh, payloads);
    }

    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Holds the five row views, which ButterKnife fills through the generated binder in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        MMImageView ivIcon;
        @Bind(R.id.tv_name)
        RobotoBoldTextView tvName;
        @Bind(R.id.tv_info)
        RobotoItalicTextView tvInfo;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.iv_atm_logo)
        MMImageView ivAtmLogo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
