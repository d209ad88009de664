/*
 * Runs the one-page checkout screen as the view side of a CheckoutContract presenter. initData
 * attaches the list and then builds the presenter through CheckoutFactory. From then on the
 * presenter pushes rows into a FastItemAdapter and asks this activity to open address,
 * payment-method, card, voucher and web confirmation screens. Each of those screens is started for
 * a result under a numeric request code, and onActivityResult maps the code back to a presenter
 * call, so the launch site and the handler must keep the same number. creditCardInfo and the
 * static selectedCardIndex carry state across those round trips. The tracking methods fill events
 * from the session caches before handing them to the tracker.
 */
package com.lordarix.mmandroid.mmv2.onecheckout;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O.AddressListO2OActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.applyvoucher.DialogApplyVoucherCode;
import com.lordarix.mmandroid.mmv2.onecheckout.cardinfo.CardInfoActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.CreditCardConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.SprintConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.listitems.OneCheckoutShippingItem;
import com.lordarix.mmandroid.mmv2.onecheckout.model.PaymentCreditCardInformation;
import com.lordarix.mmandroid.mmv2.onecheckout.ovopaymentconfirm.OvoConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice.PaymentMethodChoiceActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.PaymentSuccess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddressBookNavigator;
import unnamed.AddressListItemViewModel;
import unnamed.AddressNavigator;
import unnamed.AnalyticsTracker;
import unnamed.CartItemRemoval;
import unnamed.CheckoutContract;
import unnamed.CheckoutEventPayload;
import unnamed.CheckoutFactory;
import unnamed.CheckoutTracking;
import unnamed.CheckoutView;
import unnamed.CustomAlertDialog;
import unnamed.DecreaseCartItemEvent;
import unnamed.FacebookCheckoutPayload;
import unnamed.IdentifierCache;
import unnamed.IncreaseCartItemEvent;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.IItem;
import unnamed.AffiliateCache;
import unnamed.LoadMoreItem2;
import rx.Observable;
import unnamed.PurchasePayloadBuilder;
import rx.subjects.PublishSubject;
import unnamed.SessionCache;
import unnamed.SessionTokenCache;
import unnamed.UiHelper;
import unnamed.UserCache;

public class OneCheckoutActivity extends BaseV2Activity implements CheckoutView {
    /**
     * Static, so one value is shared by every instance and outlives this activity. When the card
     * screen (348) returns no card, this value goes to presenter.selectPosition. It starts at -1.
     */
    public static int selectedCardIndex = -1;
    /**
     * Nothing in this class assigns these public fields. initData and the tracking methods read
     * them, so they must be set before those run or the calls on them fail.
     */
    public AffiliateCache voucherRepository;
    public SessionTokenCache cartRepository;
    public SessionCache checkoutSession;
    public UserCache orderRepository;
    public IdentifierCache userSession;
    public AnalyticsTracker tracker;
    @Bind(R.id.listOneCheckout) RecyclerView mRecyclerView;
    @Bind(R.id.oneCheckout_btnAddNewAddress) LinearLayout mBtnAddNewAddress;
    @Bind(R.id.oneCheckout_container) RelativeLayout layoutContainer;
    @Bind(R.id.toolbar_text_title) TextView toolbarTitle;
    @Bind(R.id.toolbar_image_back) ImageView buttonBack;
    private CheckoutContract presenter;
    private ProgressDialog progressDialog;
    /**
     * Set by showCreditCard and openCreditCardPayment just before they launch, then passed back to
     * the presenter when request code 3 or 2 returns. A later launch overwrites the earlier value.
     */
    private PaymentCreditCardInformation creditCardInfo;
    /**
     * Only sprintRequestCode, creditCardRequestCode and voucherRequestCode are used by name; the
     * other request codes appear as literals in the launch calls and in onActivityResult, and both
     * sides must match.
     */
    private final int sprintRequestCode = 2;
    private final int creditCardRequestCode = 3;
    private final int voucherRequestCode = 172;
    /**
     * The placeholder row. hideEmptyState finds it by object identity through contains and
     * getAdapterPosition, so this same instance must be the one that was added.
     */
    private LoadMoreItem2 addAddressItem = new LoadMoreItem2();
    private FastItemAdapter<IItem> itemAdapter = new FastItemAdapter<>();

    public static void start(final Context context) {
        context.startActivity(new Intent(context, OneCheckoutActivity.class));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_one_checkout;
    }

    @Override public void initViews() {
        toolbarTitle.setText("Checkout");
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void setupRecyclerView() {
        mBtnAddNewAddress.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                OneCheckoutActivity.this.openNewAddressEditor();
            }
        });
        // RecyclerView refuses to change stable-id mode once the adapter has observers, so this
        // has to come before setAdapter below.
        itemAdapter.setHasStableIds(true);
        // Adds the placeholder before the adapter is attached, so the list starts with that single
        // row.
        showEmptyState();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(itemAdapter);
    }

    @Override public void initData() {
        // The list and its adapter are attached first. Rows the presenter pushes through
        // showSummaryItems or showAddressItem then land in an adapter that is already on screen.
        setupRecyclerView();
        presenter = CheckoutFactory.create(OneCheckoutActivity.this, getNetworkService(), voucherRepository, cartRepository, checkoutSession, orderRepository);
        presenter.showRetry();
    }

    @Override public void showSummaryItems(List<IItem> list) {
        itemAdapter.add(list);
    }

    @Override public void showAddressItem(IItem item) {
        itemAdapter.add(item);
    }

    /**
     * Reuses one non-cancelable ProgressDialog and only replaces its message on later calls.
     * hideProgressDialog is what dismisses it.
     */
    @Override public void showErrorMessage(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(OneCheckoutActivity.this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override public void hideProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override public void showNotice(String message) {
        UiHelper.showToast(OneCheckoutActivity.this, message, R.drawable.mmv2_icon_error);
    }

    /**
     * Turns the address strings into the editor's typed arguments. For id, cityId, districtId,
     * latitude and longitude, an empty value or "-" becomes null, and anything else is parsed. For
     * example, an id of "-" gives null and "42" gives 42L. A non-numeric value other than "-"
     * makes the parse throw NumberFormatException. fgDefault is true only when it equals "1".
     */
    @Override public void showShippingAddress(final Address address) {
        AddressNavigator.launcher.startEditAddress(OneCheckoutActivity.this, false,
                !TextUtils.isEmpty(address.getId()) && !address.getId().equals("-") ?
                        Long.parseLong(address.getId()) : null,
                !TextUtils.isEmpty(address.getFgDefault()) ?
                        address.getFgDefault().equals("1") : false,
                address.getAddressLabel(), address.getReceiverName(), address.getPhone(),
                address.getProvince(), address.getCity(),
                !TextUtils.isEmpty(address.getCityId()) && !address.getCityId().equals("-") ?
                        Long.parseLong(address.getCityId()) : null,
                address.getDistrict(),
                !TextUtils.isEmpty(address.getDistrictId()) && !address.getDistrictId()
                        .equals("-") ?
                        Long.parseLong(address.getDistrictId()) : null, address.getZipCode(),
                address.getAddress(),
                !TextUtils.isEmpty(address.getLatitude()) && !address.getLatitude().equals("-") ?
                        Double.parseDouble(address.getLatitude()) : null,
                !TextUtils.isEmpty(address.getLongitude()) && !address.getLongitude()
                        .equals("-") ?
                        Double.parseDouble(address.getLongitude()) : null,
                address.isSupportPinPoint());
    }

    @Override public void openNewAddressEditor() {
        // Opens the same editor as showShippingAddress, but with every field taken from a blank
        // view model, so the user starts a new address.
        AddressListItemViewModel viewModel = AddressListItemViewModel.factory.empty();
        AddressNavigator.launcher.startEditAddress(OneCheckoutActivity.this, false,
                viewModel.getId(), viewModel.isDefault(), viewModel.getLabel(),
                viewModel.getFullName(), viewModel.getPhone(), viewModel.getProvince(),
                viewModel.getCity(), viewModel.getCityId(), viewModel.getDistrict(),
                viewModel.getDistrictId(), viewModel.getZipCode(), viewModel.getAddress(),
                viewModel.getLatitude(), viewModel.getLongitude(), viewModel.isSupportPinPoint());
    }

    /**
     * The first chain reacts to its codes whatever the result code and even when data is null. The
     * switch further down only runs for RESULT_OK with data. A code can appear in both parts, so
     * both can fire for one result.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            presenter.hideProgress();
        } else if (requestCode == 5) {
            // Code 5 comes from showConfirmation. The presenter is told only whether the web
            // screen ended with RESULT_OK.
            presenter.setLoading(resultCode == RESULT_OK);
        } else if (requestCode == creditCardRequestCode) {
            presenter.updateCardInformation(resultCode == RESULT_OK, creditCardInfo);
        } else if (requestCode == sprintRequestCode) {
            // Starts as an empty map, so updateInstallmentInfo gets a non-null map even when the
            // screen returns no post data. The extra is read back as the HashMap that
            // openCreditCardPayment sent.
            Map sprintPostData = new ArrayMap();
            if (data != null && data.getSerializableExtra("SPRINT_URL_POST_DATA") != null) {
                sprintPostData = (HashMap) data.getSerializableExtra("SPRINT_URL_POST_DATA");
            }
            presenter.updateInstallmentInfo(resultCode == RESULT_OK, sprintPostData,
                    creditCardInfo);
        } else if (requestCode == 488) { // result of the OVO payment confirmation
            // On success the payment model and status come from the result intent. On any other
            // result the presenter gets the status "failed", the canceled-or-failed text and a
            // null model.
            if (resultCode == RESULT_OK) {
                PaymentSuccess paymentModel =
                        org.parceler.Parcels.unwrap(data.getParcelableExtra("payment_model"));
                String statusCode = data.getStringExtra("payment_status_code");
                String statusMessage = data.getStringExtra("payment_status_message");
                presenter.showPaymentSuccess(statusCode, statusMessage, paymentModel);
            } else {
                presenter.showPaymentSuccess("failed",
                        getResources().getString(R.string.e_wallet_canceled_or_failed), null);
            }
        } else if (requestCode == 6) {
            // Code 6 comes from showPriceBreakdown and finishes the checkout whatever the result
            // code.
            presenter.finishCheckout();
        }
        // Handles results that carry data back. A canceled screen or a missing intent skips this
        // switch entirely.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 200 comes from showBillingAddress. A null unwrapped address leaves the
                // current one in place.
                case 200:
                    Address address =
                            org.parceler.Parcels.unwrap(data.getParcelableExtra("resultAddress"));
                    if (address != null) {
                        presenter.setShippingAddress(address);
                    }
                    break;
                case 287:
                    PaymentMethodList paymentMethodList = org.parceler.Parcels.unwrap(
                            data.getParcelableExtra("method_result"));
                    // A list with an empty id counts as no choice, so the presenter keeps its
                    // current method.
                    if (paymentMethodList != null && !TextUtils.isEmpty(paymentMethodList.getId())) {
                        presenter.selectPaymentMethodList(paymentMethodList);
                    }
                    break;
                // Code 763 comes from goBack through the address book.
                case 763:
                    presenter.showMessage(data.getStringExtra("AddressListActivity.EXTRA_ADDRESSID"));
                    break;
                case 764:
                    presenter.showMessage(
                            data.getStringExtra("EditAddressActivity.EXTRA_ADDRESSID"));
                    break;
                // Code 348 comes from showCards. A non-empty removal list is handed over first.
                // Then either the returned card is selected or, when none came back, the index
                // stored in selectedCardIndex is.
                case 348:
                    CardInfo selectedCard = org.parceler.Parcels.unwrap(
                            data.getParcelableExtra("cardInfo"));
                    List<CardInfo> removeList = org.parceler.Parcels.unwrap(
                            data.getParcelableExtra("cardRemoveList"));
                    if (removeList != null && removeList.size() > 0) {
                        presenter.showCards(removeList);
                    }
                    if (selectedCard != null) {
                        presenter.selectCard(selectedCard);
                    } else {
                        presenter.selectPosition(selectedCardIndex);
                    }
                    break;
                // Code 172 passes the phone number and voucher strings to
                // presenter.showCouponResult.
                case voucherRequestCode:
                    String phoneNumber = data.getStringExtra("EXTRA_PHONE");
                    String voucherCode = data.getStringExtra("EXTRA_VOUCHER");
                    presenter.showCouponResult(phoneNumber, voucherCode);
                    break;
                // Code 546 comes from finishView. The returned VOUCHERCODE string goes to
                // presenter.showError.
                case 546:
                    String code = data.getStringExtra("VOUCHERCODE");
                    presenter.showError(code);
            }
        }
    }

    @Override public void setPaymentVisible(boolean visible) {
        // The flag works in reverse: true hides the add-address button and false shows it.
        mBtnAddNewAddress.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Removes rows from index 1 on, or clears everything when there are none. It then takes out
     * the placeholder and always returns true.
     */
    @Override public boolean removeItemsAfterFirst() {
        if (itemAdapter.getAdapterItemCount() > 0) {
            itemAdapter.removeRange(1, itemAdapter.getAdapterItemCount());
        } else {
            itemAdapter.clear();
        }
        hideEmptyState();
        return true;
    }

    @Override public void showEmptyState() {
        itemAdapter.add(addAddressItem);
    }

    @Override public void hideEmptyState() {
        // Removes the placeholder only while it is present, so calling this again, or calling it
        // when showEmptyState never ran, changes nothing.
        if (itemAdapter.getAdapterItems().contains(addAddressItem)) {
            itemAdapter.remove(itemAdapter.getAdapterPosition(addAddressItem));
        }
    }

    @Override public Context getContext() {
        // Gives the presenter the application context instead of this activity, so holding that
        // reference does not keep the activity alive.
        return getApplicationContext();
    }

    @Override public void showMessageDialog(String phoneNum, String couponCode) {
        // Builds the message as HTML: couponCode goes inside the <b> span, and phoneNum follows
        // two <br> breaks.
        new CustomAlertDialog(OneCheckoutActivity.this, 0).setMessage(
                "Anda hanya bisa membeli <b>maksimum " + couponCode + "</b> untuk produk<br><br>"
                        + phoneNum)
                .show();
    }

    @Override public void onDestroy() {
        // The presenter is only created in initData, hence the null check. The progress dialog is
        // dismissed before super.onDestroy, so no dialog window outlives the activity.
        if (presenter != null) {
            presenter.refresh();
        }
        hideProgressDialog();
        super.onDestroy();
    }

    @Override public List<IItem> getItems() {
        return itemAdapter.getAdapterItems();
    }

    /**
     * Drops each listed item found in the adapter, looked up by its current position, then asks
     * the presenter to rebuild the summary. Items that are not present are skipped.
     */
    @Override public void showItems(List<IItem> orderItems) {
        for (IItem item : orderItems) {
            if (itemAdapter.getAdapterItems().contains(item)) {
                itemAdapter.remove(itemAdapter.getAdapterPosition(item));
            }
        }
        reloadCheckout();
    }

    /**
     * Same as showItems for a single item: remove it if present, then reload the summary.
     */
    @Override public void updateItem(IItem selectedItem) {
        if (itemAdapter.getAdapterItems().contains(selectedItem)) {
            itemAdapter.remove(itemAdapter.getAdapterPosition(selectedItem));
        }
        reloadCheckout();
    }

    @Override public void showPaymentMethods(String total, List<PaymentMethodList> paymentMethods) {
        Intent intent = new Intent(OneCheckoutActivity.this, PaymentMethodChoiceActivity.class);
        intent.putExtra("method", total);
        intent.putExtra("payment_method",
                org.parceler.Parcels.wrap(paymentMethods));
        // Request code 287. onActivityResult reads the choice back from the "method_result" extra.
        startActivityForResult(intent, 287);
        overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
    }

    @Override public void showBillingAddress(Address address) {
        Intent intent = new Intent(OneCheckoutActivity.this, AddressListO2OActivity.class);
        intent.putExtra("current_address", org.parceler.Parcels.wrap(address));
        // Request code 200. The chosen address returns under "resultAddress".
        startActivityForResult(intent, 200);
        overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
    }

    @Override public void goBack() {
        // Request code 763. The result's address id goes to presenter.showMessage.
        AddressBookNavigator.INSTANCE.openAddressBook(this, 763);
    }

    @Override public void showCards(List<CardInfo> list, String tokenId) {
        Intent intent = new Intent(OneCheckoutActivity.this, CardInfoActivity.class);
        intent.putExtra("cardList",
                org.parceler.Parcels.wrap(list));
        intent.putExtra("tokenId", tokenId);
        // Request code 348. The selected card and any removed cards return under "cardInfo" and
        // "cardRemoveList".
        startActivityForResult(intent, 348);
        overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
    }

    @Override public void showAlert(String html, String url) {
        Intent intent = new Intent(OneCheckoutActivity.this, WebConfirmationActivity.class);
        intent.putExtra("URL", html);
        intent.putExtra("CALLBACK_URL", url);
        // Request code 4. Any result from this screen makes onActivityResult call
        // presenter.hideProgress.
        startActivityForResult(intent, 4);
    }

    @Override public void showConfirmation(String html, String url, Boolean isBcaKlikPay) {
        Intent intent = new Intent(OneCheckoutActivity.this, WebConfirmationActivity.class);
        intent.putExtra("URL", html);
        intent.putExtra("CALLBACK_URL", url);
        intent.putExtra("IS_BCA_KLIKPAY", isBcaKlikPay);
        // Request code 5. onActivityResult passes on only whether the result was RESULT_OK.
        startActivityForResult(intent, 5);
    }

    @Override public void showPriceBreakdown(String html, String url) {
        Intent intent = new Intent(OneCheckoutActivity.this, WebConfirmationActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("CALLBACK_URL", html);
        intent.putExtra("IS_PAY_LATER", true);
        // Request code 6, marked with IS_PAY_LATER. Any result ends in presenter.finishCheckout.
        startActivityForResult(intent, 6);
    }

    @Override
    public void showCreditCard(CreditCard creditCardBank, String callBackURL, PaymentCreditCardInformation cardInformation) {
        // Kept so that onActivityResult for code 3 can give the presenter the same card
        // information along with the outcome.
        creditCardInfo = cardInformation;
        Intent intent = new Intent(OneCheckoutActivity.this, CreditCardConfirmationActivity.class);
        intent.putExtra("URL", callBackURL);
        intent.putExtra("CREDIT_CARD",
                org.parceler.Parcels.wrap(creditCardBank));
        startActivityForResult(intent, creditCardRequestCode);
    }

    @Override public void openCreditCardPayment(HashMap<String, String> params, String url, String referer, String callbackUrl, PaymentCreditCardInformation cardInformation) {
        creditCardInfo = cardInformation;
        Intent intent = new Intent(OneCheckoutActivity.this, SprintConfirmationActivity.class);
        intent.putExtra("URL", url);
        // The same params map is what the confirmation screen is expected to return under this
        // key, and onActivityResult reads it back for code 2.
        intent.putExtra("SPRINT_URL_POST_DATA", params);
        intent.putExtra("SPRINT_URL_REFERER", referer);
        intent.putExtra("SPRINT_URL_CALLBACK", callbackUrl);
        startActivityForResult(intent, sprintRequestCode);
    }

    @Override public void showPaymentMethod(String url, String thankYouPageUrl, PaymentMethod paymentMethod) {
        Intent intent = new Intent(OneCheckoutActivity.this, OvoConfirmationActivity.class);
        intent.putExtra("so_number", url);
        intent.putExtra("url_thank_you_page", thankYouPageUrl);
        intent.putExtra("payment_method",
                org.parceler.Parcels.wrap(paymentMethod));
        // Request code 488. The result carries the payment model and status extras that
        // onActivityResult reads.
        startActivityForResult(intent, 488);
    }

    @Override public void navigateToPayment() {
        List<IItem> items = itemAdapter.getAdapterItems();
        // Finds the first shipping row and removes only that row. For example, with rows [address,
        // shipping, summary], removal becomes 1 and the summary moves up to index 1. If there is
        // no shipping row, or the list is empty, nothing changes.
        if (items.size() == 0) return;
        Integer removal = null;
        for (int i = 0; i < items.size(); i++) {
            IItem item = items.get(i);
            if (item instanceof OneCheckoutShippingItem) {
                removal = i;
                break;
            }
        }
        if (removal != null) {
            // remove also notifies the adapter of the removal at that index.
            itemAdapter.remove(removal);
        }
    }

    @Override public void navigateToReview() {
        // runOnUiThread runs the block at once on the main thread, or posts it there otherwise, so
        // callers on any thread are handled.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                presenter.setAddresses(null, null);
                presenter.clearCheckout();
            }
        });
    }

    @Override public void showTitle(String message) {
        hideProgressDialog();
        // Any visible progress dialog is dismissed first, so the alert is not left behind it.
        new CustomAlertDialog(OneCheckoutActivity.this, 0, getResources().getString(R.string.ok))
                .setMessage(message).show();
    }

    @Override public void showWarning(String message) {
        hideProgressDialog();
        new CustomAlertDialog(this, 0, getResources().getString(R.string.ok)).setMessageSize(
                14f).setMessage(message).show();
    }

    @Override public void showStatusLabel(String message) {
        Snackbar.make(layoutContainer, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override public void showPickupAddress(final Address pickupAddress) {
        hideProgressDialog();
        // Confirming reopens the address editor filled from pickupAddress through
        // showShippingAddress. Cancel only closes the dialog.
        new CustomAlertDialog(this, 0, getString(R.string.updates),
                getString(R.string.cancel).toUpperCase()).setMessage(
                getString(R.string.update_location_message)).setButtonVisible(true)
                .setOnPositiveListener(new CustomAlertDialog.OnPositiveListener() {
                    @Override public void onClick(CustomAlertDialog dialog) {
                        showShippingAddress(pickupAddress);
                    }
                }).show();
    }

    @Override public void finishView() {
        // Request code 546. The voucher code typed in the dialog returns under "VOUCHERCODE".
        startActivityForResult(new Intent(OneCheckoutActivity.this, DialogApplyVoucherCode.class),
                546);
        overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
    }

    @Override public void showPaymentSuccess(final PaymentSuccess success) {
        // Dismisses the progress dialog on the main thread, then opens the thank-you screen with
        // the order id, URL, payment method and review flag from the success object.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                hideProgressDialog();
                ThankYouActivity.start(OneCheckoutActivity.this, success.getOrderId(),
                        success.getUrl(), success.getPaymentMethod(), success.isShowReviewApps());
            }
        });
    }

    @Override public void onBackPressed() {
        // The presenter can still be null if back is pressed before initData has run. It is called
        // before super.onBackPressed closes the activity.
        if (presenter != null) {
            presenter.navigateNext();
        }
        super.onBackPressed();
    }

    private void reloadCheckout() {
        // Posts presenter.showSummary to the main thread, so showItems and updateItem can rebuild
        // the summary from any thread.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                presenter.showSummary();
            }
        });
    }

    @Override public void updateItems(int position, List<IItem> items) {
        // Inserts the rows starting at position, shifting the later rows down.
        itemAdapter.add(position, items);
    }

    /**
     * Removes the listed items like showItems does, but does not reload the summary afterwards.
     */
    @Override public void showPaymentItems(List<IItem> items) {
        for (IItem item : items) {
            if (itemAdapter.getAdapterItems().contains(item)) {
                itemAdapter.remove(itemAdapter.getAdapterPosition(item));
            }
        }
    }

    @Override
    public Observable<Boolean> checkCouponValidity(boolean showNo, String message, String yes) {
        // Each button tap emits true for the positive button and false for the negative one. The
        // subject never completes. Because a PublishSubject does not replay, callers must
        // subscribe before the user taps, or the answer is lost.
        final PublishSubject result = PublishSubject.create();
        hideProgressDialog();
        // An empty yes label falls back to R.string.text_ya. showNo sets whether the dialog's
        // buttons are shown.
        new CustomAlertDialog(OneCheckoutActivity.this, 0,
                TextUtils.isEmpty(yes) ? getString(R.string.text_ya) : yes,
                getString(R.string.text_tidak)).setMessageSize(
                14f).setTextColor("#187BFB")
                .setMessage(message)
                .setButtonVisible(showNo)
                .setOnNegativeListener(new CustomAlertDialog.OnNegativeListener() {
                    @Override public void onPositiveClick(CustomAlertDialog dialog) {
                        result.onNext(true);
                    }

                    @Override public void onNegativeClick(CustomAlertDialog dialog) {
                        result.onNext(false);
                    }
                }).show();
        return result;
    }

    @Override public String getOrderId() {
        // Returns what checkoutSession.getEmail gives, or an empty string when no session is set.
        return checkoutSession != null ? checkoutSession.getEmail() : "";
    }

    @Override public void showLoading() {
        // Sends a screen view for the checkout screen, named after this class, to the tracker.
        tracker.trackScreenView(this, getString(R.string.checkout), getClass().getSimpleName());
    }

    @Override public void hideLoading() {
        // Sends a CheckoutEventPayload built from the session's getHp value. checkoutSession must
        // be set for this to work.
        tracker.trackEvent(new CheckoutEventPayload(checkoutSession.getHp()));
    }

    @Override public void showInstallments(FacebookCheckoutPayload event) {
        tracker.trackEvent(event);
    }

    @Override public void showBankList(PurchasePayloadBuilder event) {
        // Adds the session's getHp value to the event before it is tracked.
        event.setPhoneNumber(checkoutSession.getHp());
        tracker.trackEvent(event);
    }

    @Override public void showAddressList(CheckoutTracking event) {
        event.setSessionId(userSession.getIdentifier());
        // The user id is stored as a string and parsed here. A non-numeric value throws
        // NumberFormatException and the event is not sent. The same holds in the three methods
        // below.
        event.setCustomerId(Integer.parseInt(checkoutSession.getUserId()));
        tracker.trackEvent(event);
    }

    @Override public void showCardList(CartItemRemoval event) {
        // Adds the session id, the parsed customer id and the phone number, then tracks the event.
        // showVoucher and the DecreaseCartItemEvent overload fill their events the same way.
        event.setSessionId(userSession.getIdentifier());
        event.setCustomerId(Integer.parseInt(checkoutSession.getUserId()));
        event.setPhoneNumber(checkoutSession.getHp());
        tracker.trackEvent(event);
    }

    @Override public void showVoucher(IncreaseCartItemEvent event) {
        event.setSessionId(userSession.getIdentifier());
        event.setCustomerId(Integer.parseInt(checkoutSession.getUserId()));
        event.setPhoneNumber(checkoutSession.getHp());
        tracker.trackEvent(event);
    }

    @Override public void showPaymentMethods(DecreaseCartItemEvent event) {
        event.setSessionId(userSession.getIdentifier());
        event.setCustomerId(Integer.parseInt(checkoutSession.getUserId()));
        event.setPhoneNumber(checkoutSession.getHp());
        tracker.trackEvent(event);
    }
}
