/*
 * Collects a customer number and a nominal, then starts a purchase through PlnPresenter and shows
 * the returned cart in TopUpActivity. onCreate turns the variant list passed to newInstance into
 * the presenter. Typing in the number field decides whether the chosen nominal is kept and whether
 * confirm is enabled. Choosing a nominal, logging in and adding a phone number each run in another
 * activity started for a result, and onActivityResult picks the flow up again from there. The
 * presenter reports back through the PlnView callbacks, which toggle the loader, load the operator
 * logo or show errors.
 */
package com.lordarix.mmandroid.mmv2.digital.pln;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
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
import com.lordarix.module.network.jsonapi.model.VarianPln;

import java.util.List;

import org.parceler.Parcels;

import unnamed.ApiCaller;
import com.squareup.picasso.Picasso;
import unnamed.NetworkServiceFragment;
import unnamed.PlnPresenter;
import unnamed.PlnPresenterImpl;
import unnamed.PlnView;
import unnamed.SessionCache;
import unnamed.UserInfoPreferences;

public class PlnFragment extends NetworkServiceFragment implements PlnView {

    @Bind(R.id.tvTagline) RobotoMediumTextView tvTagline;
    @Bind(R.id.tvSubTitle) RobotoMediumTextView tvSubTitle;
    @Bind(R.id.tvNominalTitle) RobotoMediumTextView tvNominalTitle;
    @Bind(R.id.number) RobotoMediumEditTextView number;
    @Bind(R.id.logoOperator) MMImageView mLogoOperator;
    @Bind(R.id.btnClearNumber) ImageView mBtnClearNumber;
    @Bind(R.id.confirm_button) Button mBtnConfirm;
    @Bind(R.id.buttonVarian) RelativeLayout mBtnVarian;
    @Bind(R.id.txtNominalVarian) RobotoMediumTextView mNominal;
    @Bind(R.id.wrapperLoadingBottom) RelativeLayout mWrapperLoadingButton;
    @Bind(R.id.tvWarning) RobotoMediumTextView tvWarning;

    /**
     * Stays null when the fragment was created without arguments.
     */
    private PlnPresenter presenter;
    /**
     * Hint colours for the nominal label: gray while the number has 6 characters or fewer, green
     * once it is longer. Both are 0 until onActivityCreated resolves them.
     */
    private int grayColor;
    private int greenColor;
    /**
     * Supplies login state and the stored phone number, which decide whether submitNumber can
     * purchase directly.
     */
    private SessionCache userSession;

    /**
     * The list is wrapped with Parceler into the arguments, which the framework keeps across
     * fragment recreation. onCreate unwraps it under the same "varian" key.
     */
    public static PlnFragment newInstance(List<VarianPln> list) {
        Bundle args = new Bundle();
        args.putParcelable("varian", Parcels.wrap(list));
        PlnFragment fragment = new PlnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PlnFragment() {

    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            List<VarianPln> list = Parcels.unwrap(getArguments().getParcelable("varian"));
            presenter = new PlnPresenterImpl(this, list);
        }
        if (getContext() != null) {
            userSession = new UserInfoPreferences(getContext().getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE));
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mmv2_fragment_pln, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            grayColor = ContextCompat.getColor(getActivity(), R.color.gray_chateau);
            greenColor = ContextCompat.getColor(getActivity(), R.color.rangoon_green);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners(view);
        tvWarning.setVisibility(View.VISIBLE);
        tvTagline.setText(getString(R.string.tagline_pln));
        tvSubTitle.setText(getString(R.string.pln_edittext_title));
        number.setHint(getString(R.string.pln_edittext_hint));
        tvNominalTitle.setText(getString(R.string.nominal_token));
        mLogoOperator.setVisibility(View.VISIBLE);
        // Caps input at 12 characters, so the checks for more than 10 characters pass only at 11
        // or 12.
        number.setFilters(new InputFilter[] { new InputFilter.LengthFilter(12) });
        presenter.loadFirstImage();

        // Setting the text to empty also runs onPlnNoTextChanged with length 0, which hides this
        // button and disables confirm.
        mBtnClearNumber.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                number.setText("");
                setNominalText("");
                setLoading(false);
                mNominal.setHintTextColor(grayColor);
                presenter.reset();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                submitNumber();
            }
        });
        mBtnVarian.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onNumberTap();
                openVariantPicker();
            }
        });
        // Puts back a nominal the presenter already holds, so the label and the confirm state
        // match it when the view is rebuilt.
        if (presenter != null && !TextUtils.isEmpty(presenter.getInputValue())) {
            applyNominal(presenter.getInputValue());
        }
    }

    /**
     * Example: at 7 characters the hint turns green and the chosen nominal is kept. At 11, confirm
     * turns on only if a nominal label is set. Deleting back to 6 or fewer clears the nominal and
     * resets the presenter, which discards the selection.
     */
    @OnTextChanged(value = R.id.number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPlnNoTextChanged(Editable s) {
        int length = s.length();
        if (length <= 6) {
            setNominalText("");
            setLoading(false);
            mNominal.setHintTextColor(grayColor);
            if (presenter != null) {
                presenter.reset();
            }
        }
        if (length > 0) {
            mBtnClearNumber.setVisibility(View.VISIBLE);
        } else {
            mBtnClearNumber.setVisibility(View.GONE);
        }
        updateConfirmState(length);
        if (length > 6) {
            mNominal.setHintTextColor(greenColor);
        }
    }

    /**
     * Picasso loads the url asynchronously and scales the image to 65 by 45 pixels before setting
     * it on the logo view.
     */
    private void showOperatorLogo(String url) {
        mLogoOperator.setVisibility(View.VISIBLE);
        Picasso.get().load(url).resize(65, 45).into(mLogoOperator);
    }

    /**
     * Acts only above 10 characters. The steps run in this order: a logged-out user is sent to
     * login; a logged-in user without a phone number is sent to ChangePhoneActivity; otherwise the
     * purchase starts. The loader shown first stays visible only on the direct purchase path.
     */
    private void submitNumber() {
        if (number.getText().toString().length() > 10) {
            if (presenter != null) {
                setLoading(true);
                if (!userSession.isLoggedIn()) {
                    if (getActivity() != null) {
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), LoginActivity.Companion.getLoginRequestCode());
                    }
                    hideLoading();
                } else {
                    if (TextUtils.isEmpty(userSession.getHp())) {
                        openChangePhone();
                        hideLoading();
                    } else {
                        presenter.purchase(number.getText().toString());
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the presenter has a list. It passes the list and the current position,
     * and the choice comes back to onActivityResult under request code 188.
     */
    private void openVariantPicker() {
        if (presenter == null || presenter.getVarianList() == null) {
            return;
        }
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), DigitalVarianActivity.class);
            intent.putExtra("resultChoicePln", Parcels.wrap(presenter.getVarianList()));
            intent.putExtra("resultChoicePosition", presenter.getSelectedPosition());
            // 188: request code for choosing a PLN nominal
            startActivityForResult(intent, 188);
            getActivity().overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
        }
    }

    /**
     * Its body is empty, so taps routed here do nothing through it.
     */
    public void onNumberTap() {

    }

    @Override public void onNetworkConnected() {

    }

    @Override public void onNetworkDisconnected() {

    }

    /**
     * The label is set before the confirm state because setConfirmEnabled reads the label text.
     */
    private void applyNominal(String s) {
        setNominalText(s);
        setConfirmEnabled(number.length() > 10);
    }

    private void hideLoading() {
        setLoading(false);
    }

    private void updateConfirmState(int length) {
        setConfirmEnabled(length > 10);
    }

    private void setNominalText(String text) {
        mNominal.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * Example: 12 characters but an empty nominal label still leaves confirm disabled.
     */
    private void setConfirmEnabled(boolean enabled) {
            mBtnConfirm.setEnabled(enabled && !TextUtils.isEmpty(mNominal.getText().toString()));
    }

    /**
     * The loader and the confirm button share one slot, and only one of them shows at a time.
     * INVISIBLE keeps the space of the hidden one.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            mWrapperLoadingButton.setVisibility(View.VISIBLE);
            mBtnConfirm.setVisibility(View.INVISIBLE);
        } else {
            mBtnConfirm.setVisibility(View.VISIBLE);
            mWrapperLoadingButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The phone screen opens with an empty EXTRA_PHONE. On RESULT_OK, onActivityResult purchases
     * straight away.
     */
    private void openChangePhone() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
            intent.putExtra("EXTRA_PHONE", "");
            // 125: request code for entering a phone number
            startActivityForResult(intent, 125);
        }
    }

    /**
     * After this call the bound view fields are null, so callbacks must not reach them.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    /**
     * Returns the ApiCaller that bindNetworkService gives for this class's simple name.
     */
    @Override public ApiCaller showNotAgreed() {
        return bindNetworkService(PlnFragment.class.getSimpleName());
    }

    /**
     * The given url is loaded into the operator logo.
     */
    @Override public void showError2(String url) {
        showOperatorLogo(url);
    }

    /**
     * Only the loader is hidden here, and no message is shown.
     */
    @Override public void showRequiredSelection() {
        hideLoading();
    }

    @Override public void showCart(TopUpCart cart, List<PaymentMethodList> list) {
        TopUpActivity.start(getActivity(), cart, list);
    }

    @Override public void showError(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(getContext(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    public void bindClickListeners(View view) {
        number.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onNumberTap();
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onNumberTap();
            }
        });
    }

    /**
     * With 188, the position is read under "resultChoicePln" (default -1) and the nominal under
     * "resultValue", and both go to the view and the presenter. A login result leads to the phone
     * screen or to the purchase. With 125 the purchase runs at once. Any other result, including a
     * cancel, changes nothing.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            int selectedPosition = data.getExtras().getInt("resultChoicePln", -1);
            String selectedNominal = data.getExtras().getString("resultValue");
            applyNominal(selectedNominal);
            presenter.setSelectedPosition(selectedPosition);
            presenter.setInputValue(selectedNominal);
        } else if (requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == Activity.RESULT_OK) {
            if (TextUtils.isEmpty(userSession.getHp())) {
                openChangePhone();
            } else {
                setLoading(true);
                presenter.purchase(number.getText().toString());
            }
        } else if (requestCode == 125 && resultCode == Activity.RESULT_OK) {
            setLoading(true);
            presenter.purchase(number.getText().toString());
        }
    }

    @Override public void showNetworkNotActive() {
        showErrorDialog(R.string.message_network_not_active);
    }

    @Override public void showNetworkProblem() {
        showErrorDialog(R.string.message_network_problem);
    }

    /**
     * The throwable is not shown, and every failed request gets the same generic message.
     */
    @Override public void onRequestFailed(Throwable throwable) {
        showErrorDialog(R.string.message_failed_to_process_request);
    }

}
