/*
 * A fragment where the user picks a PDAM area and enters a customer number, then starts a purchase
 * through a PdamPresenter. The presenter is built in onCreate on a bound network service, attached
 * to this PdamView in onViewCreated, detached in onDestroyView and unsubscribed in onDestroy.
 * While attached it calls back into the show methods. The confirm button is enabled only when
 * canConfirm sees a chosen area label and a customer number of valid length; text changes, area
 * updates, clearing and the region error all recompute it. Area picking, login and phone change
 * run as activities for result, and onActivityResult routes their answers back to the presenter or
 * straight into purchase.
 */
package com.lordarix.mmandroid.mmv2.digital.pdam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.digital.pdam.digitalvariant.PdamDigitalVariantActivity;
import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.List;

import org.parceler.Parcels;

import com.squareup.picasso.Picasso;
import unnamed.NetworkServiceFragment;
import unnamed.PdamPresenter;
import unnamed.PdamPresenterImpl;
import unnamed.PdamView;
import unnamed.SessionCache;
import unnamed.UserInfoPreferences;
import unnamed.ViewUtils;

public class PdamFragment extends NetworkServiceFragment implements PdamView {

    private static final String TAG = "PdamFragment";
    /**
     * Inclusive length bounds for the customer number, applied by isCustNumberValid.
     */
    public final int minLength = 6, maxLength = 16;
    private PdamPresenter presenter;
    private SessionCache preferences;
    /**
     * Read from the pdam_is_new argument in onCreate; it stays false when arguments are missing or
     * lack the key.
     */
    private boolean isNew;

    @Bind(R.id.pdam_fragment) FrameLayout pdamFragment;
    @Bind(R.id.pdam_container_progress) LinearLayout containerProgressLl;
    @Bind(R.id.pdam_container_input) LinearLayout containerInputLl;
    @Bind(R.id.pdam_tagline) RobotoMediumTextView tagLineRmTv;
    @Bind(R.id.pdam_area_wrapper) RelativeLayout areaWrapperRl;
    @Bind(R.id.pdam_area_title) RobotoMediumTextView areaTitleRmTv;
    @Bind(R.id.pdam_area_option) RobotoMediumTextView areaOptionRmTv;
    @Bind(R.id.pdam_cust_wrapper) RelativeLayout custWrapperRl;
    @Bind(R.id.pdam_cust_title) RobotoMediumTextView custTitleRmTv;
    @Bind(R.id.pdam_cust_number) RobotoMediumEditTextView custNumberRmEt;
    @Bind(R.id.pdam_cust_logo) MMImageView custLogoIv;
    @Bind(R.id.pdam_cust_clear) AppCompatImageView custClearIv;
    @Bind(R.id.pdam_confirm_button) Button confirmButton;
    @Bind(R.id.pdam_progress_button_wrapper) RelativeLayout progressButtonWrapperRl;
    @Bind(R.id.pdam_progress_bar_button) ProgressBar progressBarButton;


    @BindString(R.string.pdam_tag) String viewsTag;

    /**
     * Passing the flag through the arguments Bundle keeps it across the framework re-creating the
     * fragment, where a constructor parameter would be lost.
     */
    public static PdamFragment newInstance(boolean isNew) {
        PdamFragment fragment = new PdamFragment();
        Bundle args = new Bundle();
        args.putBoolean("pdam_is_new", isNew);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the method returns before preferences and presenter are built, so both
        // stay null and the presenter != null checks later skip their work.
        if(arguments == null) return;
        isNew = arguments.getBoolean("pdam_is_new", false);
        if(getContext() != null) {
            preferences = new UserInfoPreferences(getContext().getSharedPreferences(
                    "com.lordarix.mmandroid", Context.MODE_PRIVATE));
        }
        String identifier = PdamFragment.class.getSimpleName();
        // The presenter receives whatever bindNetworkService returns for this fragment's simple
        // class name.
        presenter = new PdamPresenterImpl(bindNetworkService(identifier));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mmv2_fragment_pdam, container, false);
        // This fills the @Bind fields and wires the click and text handlers; they stay valid until
        // ButterKnife.unbind runs in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after the views are bound lets presenter callbacks touch the view fields
        // safely.
        if(presenter != null) presenter.attachView(this);
        bindClickListeners(view);
        Context context = view.getContext();
        boolean isNew = this.isNew;
        int color = ContextCompat.getColor(context, R.color.rangoon_green);
        tagLineRmTv.setTextColor(color);
        // The presenter outlives the view, so when the view is re-created, an area it already
        // holds is shown again and the label, logo and confirm state match it.
        if(presenter != null && presenter.getArea() != null)
            showAreaDetails(presenter.getArea());
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Only the view link is dropped here; the presenter keeps its state until onDestroy, so a
        // re-created view reattaches to the same presenter.
        if(presenter != null) presenter.detachView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) presenter.unsubscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 93 is the area picker opened by showArea; its extras are handed to the presenter
        // only on RESULT_OK with data present.
        if(requestCode == 93 && resultCode == Activity.RESULT_OK && data != null && presenter != null) {
            presenter.handleActivityResult(data.getExtras());
        } else if(requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == Activity.RESULT_OK) {
            // After a successful login, an empty stored phone number leads to
            // showEmptyRegionError; otherwise the purchase is retried with the typed number and
            // fresh login state.
            if(TextUtils.isEmpty(preferences.getHp())) showEmptyRegionError();
            else
                presenter.purchase(custNumberRmEt.getText().toString(),
                        preferences.isLoggedIn(), preferences.getHp());
        } else if(requestCode == 125 && resultCode == Activity.RESULT_OK) {
            // Request 125 is the phone change opened by showEmptyRegionError; on success the
            // purchase is retried with the number still in the field.
            presenter.purchase(custNumberRmEt.getText().toString(),
                    preferences.isLoggedIn(), preferences.getHp());
        }
    }

    @OnClick(R.id.pdam_area_options_wrapper) void
    onClickOptionWrapper(RelativeLayout view) {
        onAreaClicked();
        // The presenter decides how to respond; showArea below is the PdamView callback that opens
        // the picker.
        presenter.showArea();
    }

    @OnClick(R.id.pdam_cust_clear) void
    onClickCustClear(AppCompatImageView view) {
        // The icon is set to GONE whenever a text change leaves the field empty, so a click on a
        // hidden icon is ignored.
        if(view.getVisibility() == View.GONE) return;
        custNumberRmEt.setText("");
        view.setVisibility(View.GONE);
        // canConfirm(null) is always false because null fails isCustNumberValid. Clearing the field
        // therefore always disables confirm.
        confirmButton.setEnabled(canConfirm(null));
        // Also puts the confirm button back in place of the progress spinner.
        showLoading(false);
    }

    @OnClick(R.id.pdam_confirm_button) void
    onClickConfirm(Button view) {
        // Re-checks the enabled state that canConfirm last set before starting a purchase.
        if(!view.isEnabled()) return;
        presenter.purchase(custNumberRmEt.getText().toString(), preferences.isLoggedIn(),
                preferences.getHp());
    }

    @OnTextChanged(value = R.id.pdam_cust_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) void
    onTextChangedCustNumber(Editable editable) {
        final String custNumber = editable.toString();
        // Example: with an area chosen, typing "123456" shows the clear icon and enables confirm;
        // deleting one character keeps the icon but disables confirm, because 5 is below
        // minLength.
        custClearIv.setVisibility(custNumber.length() > 0 ? View.VISIBLE : View.GONE);
        confirmButton.setEnabled(canConfirm(custNumber));
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The progress wrapper and the confirm button trade places, so exactly one of them is
        // visible.
        progressButtonWrapperRl.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        confirmButton.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showArea(VariantPdamArea area) {
        if(getActivity() != null) {
            Intent intent = new Intent(getActivity(), PdamDigitalVariantActivity.class);
            // The area travels as a Parcels-wrapped extra under resultValue; when the area is null
            // the extra is left out.
            if(area != null)
                intent.putExtra("resultValue", Parcels.wrap(area));
            // Request code 93 routes the picker's answer to the first branch of onActivityResult.
            startActivityForResult(intent, 93);
            getActivity().overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
        }
    }

    @Override
    public void showAreaDetails(VariantPdamArea variant) {
        if(variant == null) return;
        // An empty label falls back to the hint text, which canConfirm treats as no area chosen.
        areaOptionRmTv.setText(TextUtils.isEmpty(variant.getLabel())
                ? getString(R.string.nominal_hint) : variant.getLabel());
        // Recomputed because the area label has just changed, using whatever number is already in
        // the field.
        confirmButton.setEnabled(canConfirm(custNumberRmEt.getText().toString()));
        if(!TextUtils.isEmpty(variant.getImage())) {
            custLogoIv.setVisibility(View.VISIBLE);
            // The logo URL is loaded by Picasso and resized to 65 by 45 pixels; an empty image
            // value hides the logo instead.
            Picasso.get().load(variant.getImage())
                    .resize(65, 45)
                    .into(custLogoIv);
        } else custLogoIv.setVisibility(View.GONE);
    }

    @Override
    public void showCart(TopUpCart cart, List<PaymentMethodList> paymentMethodLists) {
        // Hands the cart and payment methods produced by the presenter to TopUpActivity.
        TopUpActivity.start(getActivity(), cart, paymentMethodLists);
    }

    @Override
    public void showNotAgreed() {
        if(getActivity() != null)
            startActivityForResult(new Intent(getActivity(), LoginActivity.class),
                    LoginActivity.Companion.getLoginRequestCode());
    }

    @Override
    public void showEmptyRegionError() {
        // Resetting the label to the hint keeps confirm off through canConfirm until a new area is
        // picked.
        areaOptionRmTv.setText(getString(R.string.nominal_hint));
        confirmButton.setEnabled(false);
        // Passes the presenter an empty result Bundle, through the same method the area picker's
        // result uses.
        presenter.handleActivityResult(new Bundle());
        if(getActivity() != null) {
            Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
            String phone = "";
            intent.putExtra("EXTRA_PHONE", phone);
            // Request 125 returns the user to the third branch of onActivityResult, which retries
            // the purchase.
            startActivityForResult(intent, 125);
        }
    }

    public void bindClickListeners(View view) {
        // Both the customer number field and the fragment's root view route their clicks to
        // onAreaClicked.
        custNumberRmEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAreaClicked();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAreaClicked();
            }
        });
    }

    public void onAreaClicked() {

    }

    @Override
    public void showErrorMessage(String message) {
        // Snackbars anchor on pdamFragment, so these error methods need the views bound, between
        // onCreateView and onDestroyView.
        Snackbar.make(pdamFragment, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showConnectionError() {
        Snackbar.make(pdamFragment, getString(R.string.error_fetch_areas), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showGenericError() {
        Snackbar.make(pdamFragment, getString(R.string.error_processing_payment_pdam), Snackbar.LENGTH_LONG).show();
    }

    private boolean canConfirm(String custNumber) {
        // The label counts as unset when it matches the nominal_hint string ignoring case; for
        // example, a label equal to the hint in upper case still disables confirm.
        boolean result = !areaOptionRmTv.getText().toString().toLowerCase().
                equalsIgnoreCase(getString(R.string.nominal_hint).toLowerCase());
        return result && isCustNumberValid(custNumber);
    }

    private boolean isCustNumberValid(String custNumber) {
        // Null fails at once; otherwise the bounds are inclusive, so a 6-character or 16-character
        // number passes and 5 or 17 characters fail.
        return custNumber != null && custNumber.length() >= minLength &&
                custNumber.length() <= maxLength;
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void showNetworkNotActive() {
        // Each of these three network callbacks passes its own message resource to
        // showErrorDialog.
        showErrorDialog(R.string.message_network_not_active);
    }

    @Override
    public void showNetworkProblem() {
        showErrorDialog(R.string.message_network_problem);
    }

    @Override
    public void onRequestFailed(Throwable throwable) {
        showErrorDialog(R.string.message_failed_to_process_request);
    }
}
