/*
 * Shows addresses in a RecyclerView, one row per address. A row gets the active radio icon when
 * its id equals the selected address's id. The list and the selected address are each replaced
 * whole through setters, and each setter triggers a full refresh. Row taps are passed up by
 * adapter position to the single listener the owner sets.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.Address;

import java.util.List;

public class AddressListO2OAdapter extends RecyclerView.Adapter<AddressListO2OAdapter.ViewHolder> {

    interface OnItemClickListener { void onItemClick(View view, int position); }

    /**
     * Held by reference, so changes the owner makes to the same list show on the next refresh.
     */
    private List<Address> addresses;
    private Address selectedAddress;
    private OnItemClickListener listener;

    AddressListO2OAdapter(List<Address> addresses) {
        setAddresses(addresses);
    }

    void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        // A full refresh rebinds every visible row, since any row's check state may change.
        notifyDataSetChanged();
    }

    void setSelectedAddress(Address selectedAddress) {
        this.selectedAddress = selectedAddress;
        notifyDataSetChanged();
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mmv2_list_item_address_list_o2o, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        Address address = addresses.get(position);
        holder.mAddressTitle.setText(address.getAddressLabel());
        holder.mAddressDesc.setText(address.getAddress());

        // Ids compare ignoring case. selectedAddress must be set before rows bind, because its id
        // is read for every row.
        boolean selected = address.getId().equalsIgnoreCase(selectedAddress.getId());
        // Marking the item view selected also updates state-based drawables on the row.
        holder.itemView.setSelected(selected);
        if (selected) {
            holder.mAddressCheck.setImageResource(R.drawable.mmv2_ic_radiobutton_active);
        } else {
            holder.mAddressCheck.setImageResource(R.drawable.mmv2_ic_radiobutton_inactive);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.address_layout) LinearLayout mAddressLayout;
        @Bind(R.id.address_check) ImageView mAddressCheck;
        @Bind(R.id.address_title) RobotoBoldTextView mAddressTitle;
        @Bind(R.id.address_desc) RobotoRegularTextView mAddressDesc;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return NO_POSITION (-1) while data is refreshing, and the
            // listener receives it unchanged.
            listener.onItemClick(v, getAdapterPosition());
        }

    }

}
