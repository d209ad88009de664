/*
 * Runs the screen for entering a BPJS customer number, picking a nominal amount and confirming.
 * Typing into the number field drives the nominal view, the clear button and the confirm button
 * through onBpjsNoTextChanged, and both picking a nominal and confirming require more than ten
 * characters. Tapping the nominal passes the number to the presenter, and a BpjsDataResponse
 * delivered to showBpjsData opens a variant picker whose result (request 189) fills the nominal
 * view. Confirm first checks login and phone, resuming through onActivityResult, before passing
 * the pay range and number to presenter.showVariants. The presenter, bpjsData and lastNumber carry
 * the state shared by these steps.
 */
package com.lordarix.mmandroid.mmv2.digital.bpjs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.lordarix.mmandroid.mmv2.digital.varian.DigitalVarianActivity;
import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.response.BpjsDataResponse;

import java.util.List;

import org.parceler.Parcels;

import unnamed.ApiCaller;
import unnamed.BpjsPresenter;
import unnamed.BpjsView;
import unnamed.BpjsView2;
import com.squareup.picasso.Picasso;
import unnamed.NetworkServiceFragment;
import unnamed.SessionCache;
import unnamed.UserInfoPreferences;
import unnamed.ViewUtils;

public class BpjsFragment extends NetworkServiceFragment implements BpjsView2 {

    @Bind(R.id.tvTagline)
    RobotoMediumTextView                    tvTagline;
    @Bind(R.id.tvSubTitle)
    RobotoMediumTextView                    tvSubTitle;
    @Bind(R.id.tvWarning)
    RobotoMediumTextView                    tvWarning;
    @Bind(R.id.bpjs_container_progress)
    LinearLayout                            containerProgressLl;
    @Bind(R.id.bpjs_container_input)
    LinearLayout                            containerInputLl;

    @Bind(R.id.tvNominalTitle)
    RobotoMediumTextView                tvNominalTitle;
    @Bind(R.id.number)
    RobotoMediumEditTextView            number;
    @Bind(R.id.logoOperator)
    MMImageView                         mLogoOperator;
    @Bind(R.id.btnClearNumber)
    ImageView                   mBtnClearNumber;
    @Bind(R.id.confirm_button)
    Button                              mBtnConfirm;
    @Bind(R.id.buttonVarian)
    RelativeLayout                      mBtnVarian;
    @Bind(R.id.txtNominalVarian)
    RobotoMediumTextView                mNominal;
    @Bind(R.id.wrapperLoadingBottom)
    RelativeLayout                      mWrapperLoadingButton;
    @Bind(R.id.wrapperVarian)
    RelativeLayout                      mWrapperVarian;
    /**
     * Tag shared by the views that showLoading enables or disables together through ViewUtils.
     */
    @BindString(R.string.bpjs_tag)
    String                              viewsTag;

    private BpjsView                    presenter;
    private SessionCache                sessionManager;
    /**
     * Copied from the "new_label" argument in onCreate; false when the argument is absent.
     */
    private boolean                     newLabel;
    /**
     * Resolved in onActivityCreated; until then both hold 0, which as a color int is fully
     * transparent.
     */
    private int                         grayColor, greenColor;
    /**
     * Number for which nominal data was last requested; because it starts empty, the first nominal
     * tap with a valid number always goes to the presenter.
     */
    private String                      lastNumber = "";
    /**
     * Cached response whose pay range feeds the variant picker and showVariants; replaced by an
     * empty response whenever a new number is requested.
     */
    private BpjsDataResponse bpjsData = null;
    /**
     * The flag is always put into the arguments, so onCreate finds a non-null Bundle and creates
     * the presenter and bpjsData.
     */
    public static BpjsFragment newInstance(boolean newLabel) {
        Bundle args = new Bundle();
        args.putBoolean("new_label", newLabel);
        BpjsFragment fragment = new BpjsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter and bpjsData are created only when arguments exist; paths that use presenter
        // without a null check depend on the fragment coming from newInstance.
        if(getArguments()!=null) {
            bpjsData = new BpjsDataResponse(null);
            presenter = new BpjsPresenter(this);
            newLabel = getArguments().getBoolean("new_label", false);
        }

        if(getContext()!=null) {
            // Login state and phone number are read from the app's private shared-preferences file.
            this.sessionManager = new UserInfoPreferences(getContext().getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mmv2_fragment_bpjs, container, false);

        // Fills every @Bind field from this view; none of them may be used before this call or
        // after onDestroyView unbinds them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            grayColor = ContextCompat.getColor(getActivity(), R.color.gray_chateau);
            greenColor = ContextCompat.getColor(getActivity(), R.color.rangoon_green);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners(view);
        Context context = view.getContext();
        boolean newLabel = this.newLabel;
        int color = ContextCompat.getColor(context, R.color.rangoon_green);
        tvWarning.setVisibility(View.GONE);
        tvTagline.setText(getString(R.string.tagline_bpjs));
        tvSubTitle.setText(getString(R.string.bpjs_edittext_title));
        number.setHint(getString(R.string.bpjs_edittext_hint));
        tvNominalTitle.setText(getString(R.string.nominal_bpjs));
        tvTagline.setTextColor(color);
        mLogoOperator.setVisibility(View.VISIBLE);
        loadOperatorLogo(R.drawable.mmv2_ic_bpjs_logo);

        // Restores a number the presenter already holds, such as the value stored after a variant
        // choice in onActivityResult, into the nominal view and recomputes the confirm state.
        if(presenter!=null && !TextUtils.isEmpty(presenter.getCustomerNumber())){
            applyNumber(presenter.getCustomerNumber());
        }
        }

    @OnTextChanged(value = R.id.number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onBpjsNoTextChanged(Editable s) {
        // Worked case: with 10 characters the first block clears the nominal text, so
        // setConfirmEnabled sees an empty nominal and disables confirm; with 11 characters the
        // nominal hint turns green and confirm is enabled only if the nominal already holds text.
        int length = s.length();
        if(length <= 10){
            showError2("");
            setConfirmLoading(false);
            showNotAgreed();
            unhighlightNominal();
        }

        // The length is passed as the visibility argument, so the clear button shows for any
        // non-empty input and hides at 0.
        setClearButtonVisibility(length);
        onInputLengthChanged(length);

        if(length > 10){
            highlightNominal();
        }

    }

    @OnClick(R.id.btnClearNumber)
    void onClickClearNumber(){
        // Emptying the field also fires onBpjsNoTextChanged with length 0, which runs the same
        // reset; the calls below repeat it directly.
        number.setText("");
        showError2("");
        setConfirmLoading(false);
        mNominal.setHintTextColor(grayColor);
        presenter.showLoading();
    }

    @OnClick(R.id.confirm_button)
    void onClickConfirm()  {
        // More than ten characters is the same threshold the text watcher and onClickNominal use.
        if(number.getText().toString().length()>10){
            if (presenter != null) {
                // The button shows its spinner before branching; the login and phone branches hide
                // it at once because they only leave for another screen, whose result
                // onActivityResult handles.
                setConfirmLoading(true);

                if (!sessionManager.isLoggedIn()) {
                    if (getActivity() != null) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), LoginActivity.Companion.getLoginRequestCode());
                    }
                    hideConfirmLoading();
                } else if (TextUtils.isEmpty(sessionManager.getHp())) {
                    openChangePhone();
                    hideConfirmLoading();
                } else {
                    // bpjsData is the response cached by showBpjsData; after a new nominal request
                    // it stays an empty BpjsDataResponse until data arrives.
                    presenter.showVariants(bpjsData.getPayRange(), number.getText().toString());
                }
            }
        }
    }

    @OnClick(R.id.txtNominalVarian)
    void onClickNominal(){
        onNumberFieldClicked();
        if(number.getText().toString().length()>10){
            if (presenter != null) {
                // A new number is sent to the presenter and remembered in lastNumber. Repeating
                // the same number reuses the cached bpjsData, once it holds a pay range, and opens
                // the variant list directly.
                if(!lastNumber.equalsIgnoreCase(number.getText().toString())
                        || bpjsData.getPayRange().isEmpty()){
                    lastNumber = number.getText().toString();
                    // Clearing the cache before the request means a later confirm never sends the
                    // pay range that belonged to the previous number.
                    bpjsData = new BpjsDataResponse(null);
                    presenter.showMessage(lastNumber);
                }else{
                    showBpjsData(bpjsData);
                }
            }
        }
    }

    /**
     * Picasso loads the drawable resource and resizes it to 40 by 40 pixels before setting it on
     * the logo view.
     */
    private void loadOperatorLogo(int logoOperator) {
        Picasso.get().load(logoOperator).resize(40, 40).into(mLogoOperator);
    }

    /**
     * Writes the value into the nominal view, not the number field, then recomputes confirm from
     * the field's current length, so a value arriving while the field holds ten characters leaves
     * confirm disabled.
     */
    private void applyNumber(String number){
        showError2(number);
        setConfirmEnabled(this.number.length() > 10);
    }

    private void hideConfirmLoading() {
        setConfirmLoading(false);
    }

    private void openChangePhone() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
            intent.putExtra("EXTRA_PHONE", "");
            startActivityForResult(intent, 125);
        }
    }

    // Hook for clicks on the number field or the layout; does nothing here.
    public void onNumberFieldClicked(){

    }

    public void onInputLengthChanged(int length) {
        setConfirmEnabled(length > 10);
    }

    /**
     * Null and empty input both clear the nominal text; any other string is shown as it is.
     */
    public void showError2(String error){
        mNominal.setText((TextUtils.isEmpty(error)) ? "" : error);
    }

    public void setClearButtonVisibility(int visibility){
        if(visibility>0){
            mBtnClearNumber.setVisibility(View.VISIBLE);
        }else{
            mBtnClearNumber.setVisibility(View.GONE);
        }
    }

    public void showNotAgreed() {
        if(presenter!=null)
            presenter.showLoading();
    }

    public void highlightNominal() {
        mNominal.setHintTextColor(greenColor);
    }

    public void unhighlightNominal() {
        mNominal.setHintTextColor(grayColor);
    }

    /**
     * Confirm needs both a long enough number and a chosen nominal; for example, 12 digits with an
     * empty nominal keeps it disabled.
     */
    private void setConfirmEnabled(boolean enabled) {
        this.mBtnConfirm.setEnabled(enabled && !TextUtils.isEmpty(mNominal.getText().toString()));
    }

    @Override
    public void showLoading(boolean active) {
        // While active, the input area is dimmed to 30% opacity, the tagged views are disabled and
        // the progress container is shown; false reverses all three.
        float alpha = active ? (float)0.3 : 1;
        containerInputLl.setAlpha(alpha);
        ViewUtils.setEnabledByTag(!active, getActivity(), viewsTag);

        containerProgressLl.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public void setConfirmLoading(boolean loading){
        // INVISIBLE rather than GONE keeps the hidden view's space, so swapping the button and the
        // spinner does not shift the layout.
        if(loading){
            mWrapperLoadingButton.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.INVISIBLE);
        }else{
            mBtnConfirm.setVisibility(View.VISIBLE);
            mWrapperLoadingButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so methods that touch them must not run until
        // onCreateView binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.hideLoading();
    }

    @Override
    public ApiCaller getApiService() {
        return bindNetworkService(BpjsFragment.class.getSimpleName());
    }

    @Override
    public void showBpjsData(BpjsDataResponse bpjsData){
        // A null response passes lastNumber back to the presenter instead of opening the picker.
        if (bpjsData == null) {
            presenter.showMessage(lastNumber);
        } else {
            this.bpjsData = bpjsData;
            if(getActivity()!=null){
                Intent intent = new Intent(getActivity(), DigitalVarianActivity.class);
                // The pay range is wrapped with Parceler so it can travel in the Intent, and the
                // presenter's current quantity goes along as resultChoicePosition.
                intent.putExtra("resultChoiceBpjs", Parcels.wrap(this.bpjsData.getPayRange()));
                intent.putExtra("resultChoicePosition", presenter.getQuantity());
                // Request code 189 is matched in onActivityResult to read the choice back.
                startActivityForResult(intent,189);
                getActivity().overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
            }
        }
    }
    @Override
    public void showEmptyState() {
        hideConfirmLoading();
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void showCart(TopUpCart cart, List<PaymentMethodList> paymentMethodLists) {
        TopUpActivity.start(getActivity(), cart, paymentMethodLists);
    }

    @Override
    public void showError(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(getContext(), ""+message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both the number field and the root layout send taps to onNumberFieldClicked, which is empty
     * here, so these listeners have no effect unless that method is overridden.
     */
    public void bindClickListeners(View layout){
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNumberFieldClicked();
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNumberFieldClicked();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Variant result: the returned value goes into the nominal view and, together with the
        // position (-1 when missing), into the presenter; the position key has the same name as
        // the extra that carried the pay range out.
        if (requestCode == 189 && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null) {
            int position = data.getExtras().getInt("resultChoiceBpjs", -1);
            String number = data.getExtras().getString("resultValue");
            applyNumber(number);
            presenter.showQuantity(position);
            presenter.setCustomerNumber(number);
        }else if(requestCode == LoginActivity.Companion.getLoginRequestCode()
                && resultCode == Activity.RESULT_OK) {
            // After login the phone check from onClickConfirm is repeated; a missing phone leads
            // to ChangePhoneActivity, whose result comes back as request 125.
            if (TextUtils.isEmpty(sessionManager.getHp())) {
                openChangePhone();
            }else{
                setConfirmLoading(true);
                presenter.showVariants(bpjsData.getPayRange(), number.getText().toString());
            }
        }else if (requestCode == 125
                && resultCode == Activity.RESULT_OK) {
            // Returning from the phone change with RESULT_OK resumes the confirm flow directly,
            // without checking the phone again.
            setConfirmLoading(true);
            presenter.showVariants(bpjsData.getPayRange(), number.getText().toString());
        }
    }

    @Override
    public void showNetworkNotActive() {
        showErrorDialog(R.string.message_network_not_active);
    }

    @Override
    public void showNetworkProblem() {
        showErrorDialog(R.string.message_network_problem);
    }

    @Override
    public void onRequestFailed(Throwable cause) {
        showErrorDialog(R.string.message_failed_to_process_request);
    }
}
