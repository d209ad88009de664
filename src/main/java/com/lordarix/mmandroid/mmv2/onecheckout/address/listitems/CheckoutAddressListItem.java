/*
 * Shows one address as a selectable row in a checkout address list, styled as selected or normal
 * from the address's highlight flag. FastAdapter uses getType, getLayoutRes and getViewHolder to
 * create the row, then calls bindView for each display, which casts the holder and passes it to
 * bindViewHolder. Taps on the row and on its radio button go to the item click listener, while the
 * three-dot button goes to a separate menu listener. The item only renders the highlight flag, so
 * a new selection shows once the Address is changed and the row is bound again.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.listitems;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.Address;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * List item for showing {@link Address}
 *
 */
public class CheckoutAddressListItem extends AbstractItem {

    /**
     * Read on every bind for text, default flag, highlight flag and coordinates; getFgDefault must
     * not return null.
     */
    private Address address;
    private View.OnClickListener itemClickListener;
    private ViewHolder viewHolder;
    /**
     * Kept apart from itemClickListener so the menu button can act differently from selecting the
     * row.
     */
    private View.OnClickListener menuClickListener;

    public CheckoutAddressListItem(Address address, View.OnClickListener itemClickListener, View.OnClickListener menuClickListener) {
        this.address = address;
        this.itemClickListener = itemClickListener;
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getType() {
        // Every checkout row reports this one view type, taken from the class's hash code.
        return CheckoutAddressListItem.class.hashCode();
    }

    /**
     * Create ViewHolder object for this List item
     */
    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // Safe only because getViewHolder built this holder; any other holder class would throw
        // ClassCastException here.
        bindViewHolder((ViewHolder) holder, payloads);
    }

    /**
     * Perform action to bind view holder.
     */
    public void bindViewHolder(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Stores the holder in the field; the local declared next shadows that field for the rest
        // of the method.
        viewHolder = holder;
        ViewHolder viewHolder = holder;
        //set value

        viewHolder.textViewLabel.setText(address.getAddressLabel());
        viewHolder.textViewName.setText(address.getReceiverName());
        viewHolder.textViewAddress.setText(address.getAddress());

        // Province P and city C render as "P, C"; a null part becomes the text null.
        String provinceCity = address.getProvince() + ", " + address.getCity();
        viewHolder.textViewProvinceCity.setText(provinceCity);

        viewHolder.textViewDistrict.setText(address.getDistrict());
        viewHolder.textViewZipCode.setText(address.getZipCode());
        viewHolder.textViewPhone.setText(address.getPhone());
        // Unlike the address book row, the radio button and the status label are visible on every
        // bind here.
        viewHolder.radioPrimaryAddress.setVisibility(View.VISIBLE);
        viewHolder.textViewMainAddress.setVisibility(View.VISIBLE);

        // Flag "1" labels the row as the main address; any other value gives it the
        // use-this-address text instead.
        if(address.getFgDefault().equals("1")) {
            viewHolder.textViewMainAddress.setText(viewHolder.itemView.getContext().getString(R.string.main_address)); //main address
        } else {
            viewHolder.textViewMainAddress.setText(viewHolder.itemView.getContext().getString(R.string.use_this_address));
        }

        // Both branches set the same six properties: card background, title background, label
        // color, menu icon, separator visibility and radio check. So a recycled holder carries no
        // styling over from the address it showed before.
        if(address.isHighlighted()) {
            //selected state
            viewHolder.wrapperCardView.setBackgroundResource(R.drawable.mmv2_selector_card_view_address_active);
            viewHolder.wrapperTitle.setBackgroundResource(R.drawable.mmv2_cardview_title_orange);
            // White text sits on the orange title; the normal branch below resolves charcoal
            // through ContextCompat from the row's context.
            viewHolder.textViewMainAddress.setTextColor(Color.WHITE);
            viewHolder.btnMenu.setImageResource(R.drawable.mmv2_three_dot_white);
            viewHolder.lineSeparator.setVisibility(View.GONE);
            // The radio check mirrors the highlight flag. A tap on the radio only reaches
            // itemClickListener, and the next bind resets the check from the flag.
            viewHolder.radioPrimaryAddress.setChecked(true);
        } else {
            //normal state
            viewHolder.wrapperCardView.setBackgroundResource(R.drawable.mmv2_selector_card_view_address_inactive);
            viewHolder.wrapperTitle.setBackgroundResource(R.drawable.mmv2_cardview_title_white);
            viewHolder.textViewMainAddress.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.charcoal));
            viewHolder.btnMenu.setImageResource(R.drawable.mmv2_three_dot_black);
            viewHolder.lineSeparator.setVisibility(View.VISIBLE);
            viewHolder.radioPrimaryAddress.setChecked(false);
        }

        // The marker needs both coordinates to be non-empty. Otherwise it is hidden, and the
        // pin-point prompt shows only when isSupportPinPoint is true.
        if(!TextUtils.isEmpty(address.getLatitude()) && !TextUtils.isEmpty(address.getLongitude())) {
            viewHolder.wrapperMarker.setVisibility(View.VISIBLE);
            viewHolder.textViewPinPoint.setVisibility(View.GONE);
        } else {
            viewHolder.wrapperMarker.setVisibility(View.GONE);
            viewHolder.textViewPinPoint.setVisibility(address.isSupportPinPoint() ? View.VISIBLE : View.GONE);
        }

        {
            //click listener
            viewHolder.itemView.setOnClickListener(itemClickListener);
            // A RadioButton handles its own taps instead of passing them to the row, so it needs
            // the same listener for taps on it to select the address.
            viewHolder.radioPrimaryAddress.setOnClickListener(itemClickListener);
            viewHolder.btnMenu.setOnClickListener(menuClickListener);
        }
    }


    @Override
    public int getLayoutRes() {
        // Shares the layout with AddressBookListItem, so both items' holders bind the same fifteen
        // view ids.
        return R.layout.mmv2_list_item_address_new;
    }


    /**
     * Holds the row's views in package-private fields, which the binder class in this package
     * assigns.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.radio_primary_address)
        RadioButton radioPrimaryAddress;

        @Bind(R.id.text_view_label)
        RobotoBoldTextView textViewLabel;

        @Bind(R.id.text_view_name)
        RobotoRegularTextView textViewName;

        @Bind(R.id.text_view_main_address)
        RobotoMediumTextView textViewMainAddress;

        @Bind(R.id.text_view_address)
        RobotoRegularTextView textViewAddress;

        @Bind(R.id.text_view_province_city)
        RobotoRegularTextView textViewProvinceCity;

        @Bind(R.id.text_view_district)
        RobotoRegularTextView textViewDistrict;

        @Bind(R.id.text_view_zip_code)
        RobotoRegularTextView textViewZipCode;

        @Bind(R.id.text_view_phone)
        RobotoRegularTextView textViewPhone;

        @Bind(R.id.wrapper_card_view)
        LinearLayout wrapperCardView;

        @Bind(R.id.wrapper_title)
        LinearLayout wrapperTitle;

        @Bind(R.id.line_separator)
        View lineSeparator;

        @Bind(R.id.btn_menu)
        ImageView btnMenu;

        @Bind(R.id.wrapper_marker)
        RelativeLayout wrapperMarker;

        @Bind(R.id.text_view_pin_point)
        RobotoRegularTextView textViewPinPoint;

        /**
         * Constructor
         */
        public ViewHolder(View view) {
            super(view);
            // Fills the fields once per inflated row, so bindViewHolder can rewrite them on every
            // rebind without looking views up again.
            ButterKnife.bind(this, view);
        }
    }
}
