/*
 * Shows and drives the checkout shipping card in a FastAdapter list: two tabs switch between
 * delivery to a saved address and pickup at a store or e-locker, and the chosen address is shown
 * below them. The constructor picks the starting mode from the order information, formats both
 * addresses, builds four click listeners and subscribes to the callback's address, session-clear
 * and pickup-availability streams. bindView stores the holder in viewHolder, and the listeners and
 * subscribers then change those views directly. Before the first bind they return early or are
 * filtered out. The mode is one of two literal strings, held in shippingMethod and copied into
 * OrderInformation.deliveryShipping, which the subscribers read.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.OrderInformation;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import rx.functions.Func1;
import rx.Observable;
import rx.functions.Action1;
import unnamed.RxUtil;
import unnamed.SessionService;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutShippingItem extends AbstractItem<OneCheckoutShippingItem, OneCheckoutShippingItem.ViewHolder> {
    /**
     * Set from AppUtils.bothNonZero on the delivery address's longitude and latitude. It decides
     * whether the pin flag shows in delivery mode.
     */
    private boolean hasPinLocation;
    /**
     * Only ever set to false in this class, when a pickup address arrives, so the address
     * subscriber always hides the pin flag in pickup mode.
     */
    private boolean pinOnPickup;

    /**
     * Supplies the shared OrderInformation and receives every selection the card makes. It must
     * stay non-null, because every listener dereferences it.
     */
    private ShippingCallback callback;
    private Address selectedAddress;
    private Address pickupAddress;

    /**
     * Holds either the delivery label or the pickup label. bindView and addressClickListener
     * compare it with equals, so any other value makes bindView skip both mode branches.
     */
    private String shippingMethod;
    /**
     * Cached formatAddress output for the delivery address. It stays null if none was passed in,
     * and bindView then leaves the address text unchanged.
     */
    private String deliveryAddressText;
    private String pickupAddressText;

    /**
     * Last holder passed to bindView, and null until then. The listeners and subscribers write
     * through it, so they affect only the most recently bound row.
     */
    private ViewHolder viewHolder;
    private View.OnClickListener deliveryClickListener;
    private View.OnClickListener pickupClickListener;
    private View.OnClickListener addressClickListener;
    private View.OnClickListener changeAddressClickListener;

    /**
     * Collects all three stream subscriptions, so the session-clear handler can drop them
     * together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * getOrderInformation() must return non-null here, because it is dereferenced right away to
     * choose the starting mode and to record it.
     */
    public OneCheckoutShippingItem(ShippingCallback callback, Address selectedAddress, Address pickupAddress) {
        shippingMethod = callback.getOrderInformation().deliveryMethod == OrderInformation.DELIVERY_METHOD_PICKUP ?
                "Lokasi Toko / E-Locker O2O" :
                "Daftar Alamat Pengirim";
        // Writing the mode back into the order information lets the subscribers, which read
        // deliveryShipping rather than this field, agree with bindView from the start.
        callback.getOrderInformation().deliveryShipping = shippingMethod;

        this.callback = callback;

        // With a null delivery address, deliveryAddressText stays null and hasPinLocation stays
        // false, so bindView shows the no-address notice.
        if(selectedAddress != null) {
            this.selectedAddress = selectedAddress;
            deliveryAddressText = formatAddress(this.selectedAddress);
            hasPinLocation = AppUtils.bothNonZero(this.selectedAddress.getLongitude(),
                    this.selectedAddress.getLatitude());
        }

        if(pickupAddress != null) {
            this.pickupAddress = pickupAddress;
            pickupAddressText = formatAddress(this.pickupAddress);
        }

        // Switches the card to delivery mode. It highlights the left tab, shows the delivery note
        // and address, records the mode and reports the delivery address to the callback.
        deliveryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a click arriving before bindView has supplied a holder.
                if(viewHolder == null) {
                    return;
                }

                if (OneCheckoutShippingItem.this.callback.getOrderInformation() == null) {
                    return;
                }

                // The selected tab gets the white text colour and the select background; the other
                // tab gets grey text and the unselect background.
                viewHolder.txtShippingDelivery.setTextColor(viewHolder.selectedColor);
                viewHolder.txtShippingO2O.setTextColor(viewHolder.unselectedColor);
                viewHolder.btnShippingDelivery.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_select);
                viewHolder.btnShippingO2O.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_unselect);

                if (!TextUtils.isEmpty(OneCheckoutShippingItem.this.callback.getOrderInformation().txtAddDescShipping)) {
                    viewHolder.txtShippingNote.setVisibility(View.VISIBLE);
                    viewHolder.txtShippingNote.setText(OneCheckoutShippingItem.this.callback.getOrderInformation().txtAddDescShipping);
                } else {
                    viewHolder.txtShippingNote.setVisibility(View.GONE);
                    viewHolder.txtShippingNote.setText("");
                }

                // An address counts as shown only when it also has a receiver name. Otherwise the
                // notice and the shipping error message are shown instead.
                if (OneCheckoutShippingItem.this.selectedAddress != null && !TextUtils.isEmpty(OneCheckoutShippingItem.this.selectedAddress.getReceiverName())) {
                    viewHolder.wrapperAddress.setVisibility(View.VISIBLE);
                    viewHolder.btnChangeAddress.setVisibility(View.VISIBLE);

                    viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + OneCheckoutShippingItem.this.selectedAddress.getAddressLabel());
                    viewHolder.txtReceiverName.setText(OneCheckoutShippingItem.this.selectedAddress.getReceiverName());
                    viewHolder.txtShippingAddress.setText(deliveryAddressText);
                } else {
                    viewHolder.btnChangeAddress.setVisibility(View.GONE);
                    viewHolder.wrapperNotificationNoAddress.setVisibility(View.VISIBLE);
                    viewHolder.wrapperAddress.setVisibility(View.GONE);
                    viewHolder.txtTitleSelectAddress.setText("");
                    viewHolder.txtReceiverName.setText("");
                    viewHolder.txtErrorMessage.setText(OneCheckoutShippingItem.this.callback.getOrderInformation().errorMessageShipping);
                }

                viewHolder.txtReceiverName.setVisibility(View.VISIBLE);
                viewHolder.txtShippingAddress.setVisibility(View.VISIBLE);
                viewHolder.flagingPinLocation.setVisibility(hasPinLocation ? View.VISIBLE : View.GONE);
                // This overrides the notice visibility set in the branch above: a non-null address
                // with an empty receiver name ends with the notice hidden.
                viewHolder.wrapperNotificationNoAddress.setVisibility(OneCheckoutShippingItem.this.selectedAddress == null ?
                        View.VISIBLE :
                        View.GONE);

                shippingMethod = "Daftar Alamat Pengirim";
                OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping = shippingMethod;
                viewHolder.txtTitleSelectAddress.setText(shippingMethod);
                // Removing the listener from the active tab makes a second tap do nothing, and the
                // other tab is armed to switch back.
                viewHolder.btnShippingDelivery.setOnClickListener(null);
                viewHolder.btnShippingO2O.setOnClickListener(pickupClickListener);

                // Delivery mode always marks the address as not editable before it reports the
                // method and the delivery address.
                OneCheckoutShippingItem.this.callback.setAddressEditable(false);
                OneCheckoutShippingItem.this.callback.setShippingMethodAndAddress(shippingMethod, OneCheckoutShippingItem.this.selectedAddress);
            }
        };

        // Switches to pickup mode, with three cases: a labelled pickup address while pickup is
        // available, pickup available with nothing chosen, or pickup unavailable.
        pickupClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewHolder == null) {
                    return;
                }

                if (OneCheckoutShippingItem.this.callback.getOrderInformation() == null) {
                    return;
                }

                viewHolder.txtShippingDelivery.setTextColor(viewHolder.unselectedColor);
                viewHolder.txtShippingO2O.setTextColor(viewHolder.selectedColor);
                viewHolder.btnShippingDelivery.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_unselect);
                viewHolder.btnShippingO2O.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_select);

                if (!TextUtils.isEmpty(OneCheckoutShippingItem.this.callback.getOrderInformation().txtAddDescPickup)) {
                    viewHolder.txtShippingNote.setVisibility(View.VISIBLE);
                    viewHolder.txtShippingNote.setText(OneCheckoutShippingItem.this.callback.getOrderInformation().txtAddDescPickup);
                } else {
                    viewHolder.txtShippingNote.setVisibility(View.GONE);
                    viewHolder.txtShippingNote.setText("");
                }

                // Shows the chosen pickup location only when it has a label and the order says
                // pickup is available. Its label fills the receiver-name slot.
                if (OneCheckoutShippingItem.this.pickupAddress != null &&
                        !TextUtils.isEmpty(OneCheckoutShippingItem.this.pickupAddress.getAddressLabel()) &&
                        OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable) {
                    viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + OneCheckoutShippingItem.this.pickupAddress.getAddressLabel());
                    viewHolder.txtReceiverName.setText(OneCheckoutShippingItem.this.pickupAddress.getAddressLabel());
                    viewHolder.txtShippingAddress.setText(pickupAddressText);
                    viewHolder.txtReceiverName.setVisibility(View.VISIBLE);
                    viewHolder.txtShippingAddress.setVisibility(View.VISIBLE);

                    shippingMethod = "Lokasi Toko / E-Locker O2O";
                    OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping = shippingMethod;
                    OneCheckoutShippingItem.this.callback.setShippingMethodAndAddress(shippingMethod, OneCheckoutShippingItem.this.pickupAddress);
                } else if(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable) {
                    viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + viewHolder.itemView.getContext().getString(R.string.choose_pickup_o2o));
                    viewHolder.txtReceiverName.setText("");
                    viewHolder.txtShippingAddress.setText("");
                    viewHolder.txtReceiverName.setVisibility(View.GONE);
                    viewHolder.txtShippingAddress.setVisibility(View.GONE);

                    shippingMethod = "Lokasi Toko / E-Locker O2O";
                    OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping = shippingMethod;
                    OneCheckoutShippingItem.this.callback.setShippingMethodAndAddress(shippingMethod, OneCheckoutShippingItem.this.pickupAddress);

                } else {
                    // Pickup is unavailable. The view shows the pickup error, then calls
                    // resetPickup, reports pickup mode and passes the availability flag, which is
                    // false here, to setPickupAvailable.
                    viewHolder.txtErrorMessage.setText(OneCheckoutShippingItem.this.callback.getOrderInformation().errorMessagePickup);
                    viewHolder.btnChangeAddress.setVisibility(View.GONE);
                    viewHolder.txtTitleSelectAddress.setText("");
                    viewHolder.txtReceiverName.setText("");
                    OneCheckoutShippingItem.this.callback.resetPickup();
                    OneCheckoutShippingItem.this.callback.setShippingMethodAndAddress("Lokasi Toko / E-Locker O2O", OneCheckoutShippingItem.this.pickupAddress);
                    OneCheckoutShippingItem.this.callback.setPickupAvailable(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable);
                }

                // The address block and the no-address notice always follow the availability flag,
                // whichever branch ran above.
                viewHolder.wrapperAddress.setVisibility(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable ?
                        View.VISIBLE :
                        View.GONE);

                viewHolder.btnChangeAddress.setVisibility(View.GONE);
                viewHolder.flagingPinLocation.setVisibility(View.GONE);
                viewHolder.wrapperNotificationNoAddress.setVisibility(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable ?
                        View.GONE :
                        View.VISIBLE);
                // Pickup mode is recorded after every branch, so even the unavailable case leaves
                // the card in pickup mode.
                shippingMethod = "Lokasi Toko / E-Locker O2O";
                OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping = shippingMethod;
                viewHolder.txtTitleSelectAddress.setText(shippingMethod);

                // Swaps the tab listeners so only the delivery tab responds from now on.
                viewHolder.btnShippingDelivery.setOnClickListener(deliveryClickListener);
                viewHolder.btnShippingO2O.setOnClickListener(null);

                // The address is editable in pickup mode only when pickup is unavailable.
                OneCheckoutShippingItem.this.callback.setAddressEditable(!OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable);
            }
        };

        // Shared by the select-address text and the arrow. In pickup mode it asks the callback to
        // choose a location, passing the current pickupAddress. In any other mode it passes only
        // the mode.
        addressClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewHolder == null) {
                    return;
                }

                if (shippingMethod.equals("Lokasi Toko / E-Locker O2O")) {
                    OneCheckoutShippingItem.this.callback.selectAddressForMethod(OneCheckoutShippingItem.this.pickupAddress, shippingMethod);
                } else {
                    OneCheckoutShippingItem.this.callback.setShippingMethod(shippingMethod);
                }
            }
        };

        // Needs no holder check, because it only hands the current delivery address to the
        // callback and touches no views.
        changeAddressClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OneCheckoutShippingItem.this.callback.selectAddress(OneCheckoutShippingItem.this.selectedAddress);
            }
        };

        // Incoming addresses are dropped until a holder is bound, and null addresses are dropped
        // too. The address replaces whichever address deliveryShipping names; if deliveryShipping
        // matches neither label, it is ignored.
        subscriptions.add(callback.observeAddresses()
                .filter(new Func1<Address, Boolean>() {
                    @Override
                    public Boolean call(Address address) {
                        return viewHolder != null && address != null;
                    }
                })
                .subscribe(new Action1<Address>() {
                    @Override
                    public void call(Address address) {
                        if(OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping.equals("Daftar Alamat Pengirim")) {
                            OneCheckoutShippingItem.this.selectedAddress = address;
                            deliveryAddressText = formatAddress(OneCheckoutShippingItem.this.selectedAddress);
                            hasPinLocation = AppUtils.bothNonZero(
                                    address.getLongitude(),
                                    address.getLatitude());
                            viewHolder.txtShippingAddress.setText(deliveryAddressText);

                            // The filter already ensures the address is non-null, so this branch
                            // depends only on the receiver name being present.
                            if (OneCheckoutShippingItem.this.selectedAddress != null && !TextUtils.isEmpty(address.getReceiverName())) {
                                viewHolder.wrapperAddress.setVisibility(View.VISIBLE);
                                viewHolder.wrapperNotificationNoAddress.setVisibility(View.GONE);
                                viewHolder.btnChangeAddress.setVisibility(View.VISIBLE);
                                viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + address.getAddressLabel());
                                viewHolder.txtReceiverName.setText(address.getReceiverName());
                                viewHolder.txtTitleSelectAddress.setText("Daftar Alamat Pengirim");
                            } else {
                                viewHolder.btnChangeAddress.setVisibility(View.GONE);
                                viewHolder.wrapperNotificationNoAddress.setVisibility(View.VISIBLE);
                                viewHolder.wrapperAddress.setVisibility(View.GONE);
                                viewHolder.txtReceiverName.setText("");
                            }

                            viewHolder.txtReceiverName.setVisibility(View.VISIBLE);
                            viewHolder.txtShippingAddress.setVisibility(View.VISIBLE);
                            // Since selectedAddress was just set to a non-null address, this
                            // always hides the notice.
                            viewHolder.wrapperNotificationNoAddress.setVisibility(OneCheckoutShippingItem.this.selectedAddress == null ?
                                    View.VISIBLE :
                                    View.GONE);

                            viewHolder.flagingPinLocation.setVisibility(hasPinLocation ? View.VISIBLE : View.GONE);
                        }
                        else if(OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping.equals("Lokasi Toko / E-Locker O2O")) {
                            OneCheckoutShippingItem.this.pickupAddress = address;
                            pickupAddressText = formatAddress(OneCheckoutShippingItem.this.pickupAddress);

                            pinOnPickup = false;
                            viewHolder.txtShippingAddress.setText(pickupAddressText);
                            viewHolder.txtTitleSelectAddress.setText("Lokasi Toko / E-Locker O2O");

                            if (!TextUtils.isEmpty(address.getAddressLabel())) {
                                viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + address.getAddressLabel());
                                viewHolder.txtReceiverName.setText(address.getAddressLabel());
                                viewHolder.txtReceiverName.setVisibility(View.VISIBLE);
                                viewHolder.txtShippingAddress.setVisibility(View.VISIBLE);
                            } else {
                                // With no label, the availability flag chooses between a prompt to
                                // pick a location and the pickup error state.
                                if(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable) {
                                    viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + viewHolder.itemView.getContext().getString(R.string.choose_pickup_o2o));
                                    viewHolder.txtReceiverName.setText("");
                                    viewHolder.txtShippingAddress.setText("");
                                    viewHolder.txtReceiverName.setVisibility(View.GONE);
                                    viewHolder.txtShippingAddress.setVisibility(View.GONE);
                                } else {
                                    viewHolder.txtErrorMessage.setText(OneCheckoutShippingItem.this.callback.getOrderInformation().errorMessagePickup);
                                    viewHolder.btnChangeAddress.setVisibility(View.GONE);
                                    viewHolder.wrapperNotificationNoAddress.setVisibility(View.VISIBLE);
                                    viewHolder.wrapperAddress.setVisibility(View.GONE);
                                    viewHolder.txtTitleSelectAddress.setText("");
                                    viewHolder.txtReceiverName.setText("");
                                }
                            }

                            // The first call is overridden two lines later: the notice ends up
                            // following the availability flag.
                            viewHolder.wrapperNotificationNoAddress.setVisibility(View.GONE);
                            viewHolder.btnChangeAddress.setVisibility(View.GONE);
                            viewHolder.wrapperNotificationNoAddress.setVisibility(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable ?
                                    View.GONE :
                                    View.VISIBLE);
                            viewHolder.flagingPinLocation.setVisibility(pinOnPickup ? View.VISIBLE : View.GONE);
                        }
                    }
                }));

        // Handles only completion of the session-clear stream. On completion it unsubscribes the
        // whole composite, which includes this subscription, so the card stops reacting to every
        // stream.
        subscriptions.add(callback.clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                }));

        // Only true values pass once a holder is bound. A change to false is never acted on here;
        // the pickup listener's unavailable branch handles that state.
        subscriptions.add(callback.observePickupAvailability()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean pickupAvailability) {
                        return viewHolder != null && pickupAvailability;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean pickupAvailable) {
                        // Refreshes the view only in pickup mode, using the same three cases as
                        // the pickup listener.
                        if(OneCheckoutShippingItem.this.callback.getOrderInformation().deliveryShipping.equals("Lokasi Toko / E-Locker O2O")) {
                            viewHolder.txtTitleSelectAddress.setText("Lokasi Toko / E-Locker O2O");
                            viewHolder.txtShippingAddress.setText(pickupAddressText);

                            if(OneCheckoutShippingItem.this.pickupAddress != null && !TextUtils.isEmpty(OneCheckoutShippingItem.this.pickupAddress.getAddressLabel())) {
                                viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + OneCheckoutShippingItem.this.pickupAddress.getAddressLabel());
                                viewHolder.txtReceiverName.setText(OneCheckoutShippingItem.this.pickupAddress.getAddressLabel());
                                viewHolder.txtReceiverName.setVisibility(View.VISIBLE);
                                viewHolder.txtShippingAddress.setVisibility(View.VISIBLE);
                                viewHolder.wrapperAddress.setVisibility(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable ?
                                        View.VISIBLE :
                                        View.GONE);
                                // Only the labelled case reports the selection again. The prompt
                                // and error cases change the view only.
                                OneCheckoutShippingItem.this.callback.setShippingMethodAndAddress("Lokasi Toko / E-Locker O2O", OneCheckoutShippingItem.this.pickupAddress);
                            } else if(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable) {
                                viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + viewHolder.itemView.getContext().getString(R.string.choose_pickup_o2o));
                                viewHolder.txtReceiverName.setText("");
                                viewHolder.txtShippingAddress.setText("");
                                viewHolder.txtReceiverName.setVisibility(View.GONE);
                                viewHolder.txtShippingAddress.setVisibility(View.GONE);
                                viewHolder.wrapperAddress.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.txtTitleSelectAddress.setText("");
                                viewHolder.txtReceiverName.setText("");
                                viewHolder.btnChangeAddress.setVisibility(View.GONE);
                                viewHolder.wrapperAddress.setVisibility(View.GONE);
                            }
                            // The notice shows exactly when the order says pickup is unavailable.
                            viewHolder.wrapperNotificationNoAddress.setVisibility(OneCheckoutShippingItem.this.callback.getOrderInformation().pickupOptionAvailable ?
                                    View.GONE :
                                    View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_shipping;
    }

    /**
     * The class hash code is the same for every instance, so the adapter treats every shipping
     * card as the same view type.
     */
    @Override
    public int getType() {
        return OneCheckoutShippingItem.class.hashCode();
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * Draws the current mode on a newly bound holder and keeps a reference to that holder for
     * later listener and stream updates.
     */
    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        viewHolder = holder;
        // The mode label is set first. The no-address case in delivery mode then blanks it again.
        viewHolder.txtTitleSelectAddress.setText(shippingMethod);

        if(shippingMethod.equals("Daftar Alamat Pengirim")) {

            // When the cached text is empty, the address line keeps whatever text the view already
            // had.
            if(!TextUtils.isEmpty(deliveryAddressText)) {
                holder.txtShippingAddress.setText(deliveryAddressText);
            }

            if (selectedAddress != null && !TextUtils.isEmpty(selectedAddress.getReceiverName())) {
                holder.wrapperAddress.setVisibility(View.VISIBLE);
                holder.wrapperNotificationNoAddress.setVisibility(View.GONE);
                holder.btnChangeAddress.setVisibility(View.VISIBLE);
                holder.txtBtnSelectAddress.setText(holder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + selectedAddress.getAddressLabel());
                holder.txtReceiverName.setText(selectedAddress.getReceiverName());
            }
            else {
                holder.btnChangeAddress.setVisibility(View.GONE);
                holder.wrapperNotificationNoAddress.setVisibility(View.VISIBLE);
                holder.wrapperAddress.setVisibility(View.GONE);
                holder.txtTitleSelectAddress.setText("");
                holder.txtReceiverName.setText("");
            }

            // In delivery mode only the pickup tab gets a listener here, and the delivery tab's
            // listener is left unchanged.
            holder.btnShippingO2O.setOnClickListener(pickupClickListener);
            // With a non-null address, this hides the notice even when the receiver name is empty.
            holder.wrapperNotificationNoAddress.setVisibility(selectedAddress == null ?
                    View.VISIBLE :
                    View.GONE);

            holder.flagingPinLocation.setVisibility(hasPinLocation ? View.VISIBLE : View.GONE);
            holder.txtShippingDelivery.setTextColor(viewHolder.selectedColor);
            holder.txtShippingO2O.setTextColor(viewHolder.unselectedColor);
            holder.btnShippingDelivery.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_select);
            holder.btnShippingO2O.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_unselect);
        } else if(shippingMethod.equals("Lokasi Toko / E-Locker O2O")) {
            // Pickup mode never shows the pin flag.
            holder.flagingPinLocation.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(pickupAddressText)) {
                viewHolder.txtShippingAddress.setText(pickupAddressText);
            }

            if (pickupAddress != null && !TextUtils.isEmpty(pickupAddress.getAddressLabel())) {
                viewHolder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + pickupAddress.getAddressLabel());
                viewHolder.txtReceiverName.setText(pickupAddress.getAddressLabel());
                viewHolder.txtReceiverName.setVisibility(View.VISIBLE);
                viewHolder.txtShippingAddress.setVisibility(View.VISIBLE);
                holder.wrapperAddress.setVisibility(callback.getOrderInformation().pickupOptionAvailable ?
                        View.VISIBLE :
                        View.GONE);
            } else if(callback.getOrderInformation().pickupOptionAvailable) {
                holder.txtBtnSelectAddress.setText(viewHolder.itemView.getContext().getString(R.string.address_choice_hint_prefix) + " " + viewHolder.itemView.getContext().getString(R.string.choose_pickup_o2o));
                holder.txtReceiverName.setText("");
                holder.txtShippingAddress.setText("");
                holder.txtReceiverName.setVisibility(View.GONE);
                holder.txtShippingAddress.setVisibility(View.GONE);
                holder.wrapperAddress.setVisibility(View.VISIBLE);
            } else {
                holder.btnChangeAddress.setVisibility(View.GONE);
                holder.wrapperAddress.setVisibility(View.GONE);
                holder.txtTitleSelectAddress.setText("");
                holder.txtReceiverName.setText("");
                holder.txtErrorMessage.setText(callback.getOrderInformation().errorMessagePickup);
            }

            holder.wrapperNotificationNoAddress.setVisibility(callback.getOrderInformation().pickupOptionAvailable ?
                    View.GONE :
                    View.VISIBLE);

            // The delivery tab can be tapped only when a delivery address exists. Otherwise
            // whatever listener the tab already had stays attached.
            if(selectedAddress != null) {
                holder.btnShippingDelivery.setOnClickListener(deliveryClickListener);
            }

            holder.txtShippingDelivery.setTextColor(viewHolder.unselectedColor);
            holder.txtShippingO2O.setTextColor(viewHolder.selectedColor);
            holder.btnShippingDelivery.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_unselect);
            holder.btnShippingO2O.setBackgroundResource(R.drawable.mmv2_rounded_corner_checkout_select);
        }

        // These three listeners are attached in both modes. The address listener decides what to
        // do from shippingMethod when it is clicked.
        holder.btnChangeAddress.setOnClickListener(changeAddressClickListener);
        holder.txtBtnSelectAddress.setOnClickListener(addressClickListener);
        holder.imageArrow.setOnClickListener(addressClickListener);
    }

    /**
     * Builds one address line and adds a phone line after a newline. A part that is empty or "-"
     * is skipped, and each part kept is followed by a space. Example: address A, province P, city
     * "-", district empty, zip Z and phone "08 1" give "A P Z \nHp: 08 1". A phone of "+62 8..."
     * has its spaces removed before the prefix check, so it also gets Hp.
     */
    private String formatAddress(Address address) {
        if(address == null) {
            return "";
        }
        // The street part is always added, even when it is empty.
        String template = address.getAddress() + " ";
        if(!TextUtils.isEmpty(address.getProvince()) && !address.getProvince().equalsIgnoreCase("-") ) {
            template = template + address.getProvince();
            template += " ";
        }

        if(!TextUtils.isEmpty(address.getCity()) && !address.getCity().equalsIgnoreCase("-")) {
            template = template + address.getCity();
            template += " ";
        }

        if(!TextUtils.isEmpty(address.getDistrict()) && !address.getDistrict().equalsIgnoreCase("-")) {
            template = template + address.getDistrict();
            template += " ";
        }

        if(!TextUtils.isEmpty(address.getZipCode()) && !address.getZipCode().equalsIgnoreCase("-")) {
            template = template + address.getZipCode();
            template += " ";
        }

        if(!TextUtils.isEmpty(address.getPhone()) && !address.getPhone().equalsIgnoreCase("-")) {
            // Numbers starting with 08 or +628 get the "Hp" label, all others "Telp"
            if(address.getPhone().startsWith("08") || address.getPhone().replaceAll(" ", "").startsWith("+628")) {
                template += "\nHp: " + address.getPhone();
            } else {
                template += "\nTelp: " + address.getPhone();
            }
        }

        return template;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor from the ids in their
     * annotations, and the item reads them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tab_left) LinearLayout btnShippingDelivery;
        @Bind(R.id.tab_right) LinearLayout btnShippingO2O;
        @Bind(R.id.text_tab_left) RobotoMediumTextView txtShippingDelivery;
        @Bind(R.id.text_tab_right) RobotoMediumTextView txtShippingO2O;
        @Bind(R.id.shippingNote) RobotoRegularTextView txtShippingNote;
        @Bind(R.id.txtTitleSelectAddress) RobotoMediumTextView txtTitleSelectAddress;
        @Bind(R.id.txtBtnSelectAddress) RobotoMediumTextView txtBtnSelectAddress;
        @Bind(R.id.btnPinLocation) RelativeLayout btnPinLocation;
        @Bind(R.id.flagingPinPointMap) LinearLayout flagingPinLocation;
        @Bind(R.id.wrapperBtnChangeAddress) LinearLayout btnChangeAddress;
        @Bind(R.id.wrapperBtnSelectAddress) RelativeLayout wrapperAddress;
        @Bind(R.id.shippingAddress) RobotoRegularTextView txtShippingAddress;
        @Bind(R.id.wrapperNotificationNoAddress) LinearLayout wrapperNotificationNoAddress;
        @Bind(R.id.shipping_full_name) RobotoMediumTextView txtReceiverName;
        @Bind(R.id.errorMessage) RobotoRegularTextView txtErrorMessage;
        @Bind(R.id.imageArrow) ImageView imageArrow;

        private int selectedColor;
        private int unselectedColor;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // White marks the selected tab's text and grey the unselected one. The listeners and
            // bindView read both values.
            selectedColor = Color.parseColor("#FFFFFF");
            unselectedColor = Color.parseColor("#7a7a7a");
        }
    }

    /**
     * The card's link to the checkout screen. clearSession, which the constructor subscribes to,
     * comes from SessionService, not from this interface.
     */
    public interface ShippingCallback extends SessionService {
        Observable<Address> observeAddresses();
        OrderInformation getOrderInformation();
        Observable<Boolean> observePickupAvailability();
        void setPickupAvailable(Boolean pickupAvailable);
        void setAddressEditable(boolean editable);
        void selectAddressForMethod(Address address, String injectedShippingMethod);
        void resetPickup();
        void setShippingMethodAndAddress(String shippingMethod, Address address);
        void setShippingMethod(String shippingMethod);
        void selectAddress(Address address);
    }
}
