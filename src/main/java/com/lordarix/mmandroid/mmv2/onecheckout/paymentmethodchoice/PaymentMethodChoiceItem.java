/*
 * Models one row of the payment method list: a FastAdapter item showing the method's title, its
 * first info line and a radio-style check icon. The constructor works out the title, description
 * and selected flag once, and builds a click listener that reports to an OnPaymentMethodListener.
 * bindView writes these into a ViewHolder, keeps that holder for setCheckIcon, and dims and
 * disables the row when the item is not enabled. ViewHolder binds its views with ButterKnife, sets
 * the row height to one eighth of the screen height and loads both icons.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.ImageUtils;
import unnamed.UiHelper;

public class PaymentMethodChoiceItem extends AbstractItem<PaymentMethodChoiceItem, PaymentMethodChoiceItem.ViewHolder> {

    private String title;
    private String description;
    private boolean selected;
    private boolean enabled;

    private View.OnClickListener clickListener;

    private ViewHolder boundHolder;

    /**
     * onAlreadySelected fires for a tap on the row that is already selected;
     * onPaymentMethodSelected fires for any other row and carries that row's method.
     */
    public interface OnPaymentMethodListener {
        void onPaymentMethodSelected(PaymentMethodList paymentMethodList);

        void onAlreadySelected();
    }

    public PaymentMethodChoiceItem(final OnPaymentMethodListener listener, final PaymentMethodList paymentMethodList, String selectedTitle, boolean enabled) {
        this.enabled = enabled;
        // A null or empty title becomes "", so setText never gets null.
        this.title = !TextUtils.isEmpty(paymentMethodList.getTitle()) ? paymentMethodList.getTitle() : "";
        // Only the first info entry is used, and only when the list is non-null, non-empty and
        // that entry is non-empty; for example, info ["A","B"] gives "A", and [""] gives "".
        this.description = (paymentMethodList.getInfo() != null && paymentMethodList.getInfo().size() > 0 && !TextUtils.isEmpty(paymentMethodList.getInfo().get(0)))
                ? paymentMethodList.getInfo().get(0) : "";
        // The row is selected only when both titles are non-empty and match exactly, case
        // included. The flag is set once here and changed nowhere in this class.
        this.selected = !TextUtils.isEmpty(selectedTitle) && !TextUtils.isEmpty(paymentMethodList.getTitle()) && paymentMethodList.getTitle().equals(selectedTitle);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click checks selected when it happens, so a selected row never reports
                // itself as a new choice.
                if (selected) {
                    listener.onAlreadySelected();
                } else
                    listener.onPaymentMethodSelected(paymentMethodList);
            }
        };
    }


    @Override
    public int getType() {
        // Every instance returns the same class hash, so FastAdapter treats all these rows as one
        // view type.
        return PaymentMethodChoiceItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_payment_method_choice;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        this.boundHolder = holder;
        holder.paymentName.setText(title);
        holder.paymentDescription.setText(description);
        // GONE, not INVISIBLE, so an empty description takes no space in the row.
        holder.paymentDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(clickListener);
        setCheckIcon(selected ? holder.activeIcon : holder.inactiveIcon);
        // Disabled rows are drawn at a quarter opacity, and UiHelper receives the same enabled
        // flag for the whole row view.
        holder.itemView.setAlpha(enabled ? 1.0f : 0.25f);
        UiHelper.setEnabledRecursive(holder.itemView, enabled);
    }
    
    private void setCheckIcon(Drawable icon) {
        // Does nothing until bindView has stored a holder.
        if (boundHolder == null)
            return;
        // setBackground exists from API 16; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            boundHolder.ivCheckMethod.setBackground(icon);
        } else {
            boundHolder.ivCheckMethod.setBackgroundDrawable(icon);
        }
    }

    //region VIEW HOLDER
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ivCheck)
        ImageView ivCheckMethod;
        @Bind(R.id.paymentMethodName)
        RobotoMediumTextView paymentName;
        @Bind(R.id.paymentMethodDescription)
        RobotoMediumTextView paymentDescription;
        @Bind(R.id.wrapperPaymentMethod)
        LinearLayout wrapperPaymentMethod;

        private Drawable activeIcon;
        private Drawable inactiveIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Integer division by 8; for example, a screen height of 1920 px gives a 240 px row.
            int height = ImageUtils.getScreenHeight(view.getContext()) / 8;
            wrapperPaymentMethod.getLayoutParams().height = height;

            // Both icons load once per holder, so bindView only picks one of them and does not
            // reload resources.
            activeIcon = view.getResources().getDrawable(R.drawable.mmv2_ic_radiobutton_active);
            inactiveIcon = view.getResources().getDrawable(R.drawable.mmv2_ic_radiobutton_inactive);
        }
    }
    //endregion
}
