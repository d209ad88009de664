/*
 * Screen for entering a phone number, picking a nominal and submitting a top-up, with the work
 * delegated to a TopUpOperatorPresenter built from the operator list passed in the arguments. As
 * the user types, onPhoneNoTextChanged resets the operator state for short input and forwards
 * longer numbers to the presenter. The presenter answers through the TopUpView callbacks, for
 * example by showing the operator logo, an error or the cart. Submitting requires login first,
 * and, where the stored phone is empty, a change-phone step, each started for a result and resumed
 * in onActivityResult. The presenter and the user preferences are created in onCreate and outlive
 * the bound views, which exist only between onCreateView and onDestroyView.
 */
package com.lordarix.mmandroid.mmv2.digital.pulsa;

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
import com.lordarix.module.network.jsonapi.model.OperatorModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

import org.parceler.Parcels;

import unnamed.ApiCaller;
import com.squareup.picasso.Picasso;
import unnamed.NetworkServiceFragment;
import unnamed.SessionCache;
import unnamed.TopUpOperatorContract;
import unnamed.TopUpOperatorPresenter;
import unnamed.TopUpView;
import unnamed.UserInfoPreferences;

public class PulsaFragment extends NetworkServiceFragment implements TopUpView {

  /**
   * Filled by the generated binder during onCreateView and set back to null in onDestroyView, so
   * these fields are only usable while the view exists.
   */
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
   * Created only when a context is available in onCreate; submitPhoneNumber and the login result
   * branch call it without a null check.
   */
  private UserInfoPreferences userSession;
  /**
   * Stays null when the fragment has no arguments, which is why most text-change and picker paths
   * check it first.
   */
  private TopUpOperatorContract presenter;
  /**
   * Resolved in onActivityCreated and used as the nominal hint color: gray while no operator is
   * recognized, green once a logo is shown. Both stay 0 until then.
   */
  private int grayColor;
  private int greenColor;

  /**
   * The list is wrapped with Parceler under the "operator" key, which onCreate unwraps to build
   * the presenter.
   */
  public static PulsaFragment newInstance(List<OperatorModel> models) {
    Bundle args = new Bundle();
    args.putParcelable("operator", Parcels.wrap(models));
    PulsaFragment fragment = new PulsaFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      List<OperatorModel> models = Parcels.unwrap(getArguments().getParcelable("operator"));
      presenter = new TopUpOperatorPresenter(this, models);
    }
    if (getContext() != null) {
      userSession = new UserInfoPreferences(getContext().getSharedPreferences("com.lordarix.mmandroid", Context.MODE_PRIVATE));
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.mmv2_fragment_pulsa, container, false);

    // Binding has to happen here, before onViewCreated touches any bound field.
    ButterKnife.bind(this, rootView);
    return rootView;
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
    // Needs the bound number field, so it relies on the binding done in onCreateView.
    setClickListeners(view);

    //input view
    tvWarning.setVisibility(View.GONE);
    tvTagline.setText(getString(R.string.tagline_pulsa));
    tvSubTitle.setText(getString(R.string.pulsa_edittext_title));
    number.setHint(getString(R.string.pulsa_edittext_hint));
    tvNominalTitle.setText(getString(R.string.nominal_pulsa));

    //nominal view
    mBtnClearNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        number.setText("");
        setNominalText("");
        setLoadingVisible(false);
        mNominal.setHintTextColor(grayColor);
        presenter.clearSelection();
      }
    });

    mBtnConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitPhoneNumber();
      }
    });

    mBtnVarian.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onNumberFieldClicked();
        openVarianPicker();
      }
    });

    // The presenter survives view recreation, so any value it returns from getPhoneNumber is put
    // back into the nominal label and the confirm button is re-evaluated.
    if (presenter != null && !TextUtils.isEmpty(presenter.getPhoneNumber())) {
      showNominalAndValidate(presenter.getPhoneNumber());
    }
  }

  /**
   * Works by length bands. 0 to 3 characters clear the operator state, and 0 also hides the clear
   * button. More than 9 allow confirm, provided a nominal is set. 4 to 13 are sent to the
   * presenter. For example, "0812" (4) goes to the presenter, while an 11-digit number both goes
   * to the presenter and enables confirm once a nominal is chosen.
   */
  @OnTextChanged(value = R.id.number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onPhoneNoTextChanged(Editable editable) {
    int length = editable.length();
    if (length <= 3) {
      mLogoOperator.setVisibility(View.INVISIBLE);
      setNominalText("");
      setLoadingVisible(false);
      mNominal.setHintTextColor(grayColor);
      if(presenter != null)
        presenter.clearSelection();
    }

    if (length > 0) {
      mBtnClearNumber.setVisibility(View.VISIBLE);
    } else {
      mLogoOperator.setVisibility(View.INVISIBLE);
      mBtnClearNumber.setVisibility(View.INVISIBLE);
    }

    refreshConfirmState(length);

    // Numbers of 14 or more characters are not sent to the presenter, so the last recognized
    // operator stays in place.
    if (length > 3 && length < 14) {
      if(presenter != null)
        presenter.onPhoneNumberChanged(editable.toString());
    }
  }

  /**
   * Loads the image at the given URL, scaled to 65 by 45, and turns the nominal hint green to show
   * that an operator was recognized.
   */
  private void showOperatorLogo(String operatorImage) {
    mLogoOperator.setVisibility(View.VISIBLE);
    Picasso.get()
        .load(operatorImage)
        .resize(65, 45)
        .into(mLogoOperator);

    mNominal.setHintTextColor(greenColor);
  }

  private void submitPhoneNumber() {
    // Needs at least 10 characters; shorter input or a missing presenter makes the tap do nothing.
    if(number.getText().toString().length() > 9 && presenter != null) {
      setLoadingVisible(true);

      // A logged-out user is sent to login for a result and the spinner is hidden again at once;
      // onActivityResult resumes the submission after a successful login.
      if(!userSession.isLoggedIn()) {
        if(getActivity() != null)
          startActivityForResult(new Intent(getActivity(), LoginActivity.class), LoginActivity.Companion.getLoginRequestCode());
        hideLoading();
      } else {
        presenter.submitTopUp(number.getText().toString());
      }
    }
  }

  /**
   * Does nothing until the presenter has a selected operator with at least one variant.
   */
  private void openVarianPicker() {
    if (presenter == null || presenter.getSelectedOperator() == null
        || presenter.getSelectedOperator().getVarian().size() == 0)
      return;

    if (getActivity() != null) {
      Intent intent = new Intent(getActivity(), DigitalVarianActivity.class);
      intent.putExtra("resultChoicePulsa", Parcels.wrap(presenter.getSelectedOperator().getVarian()));
      // The current index lets the picker preselect the last choice; request code 187 is matched
      // in onActivityResult.
      intent.putExtra("resultChoicePosition", presenter.getNominalIndex());
      startActivityForResult(intent, 187);
      getActivity().overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
    }
  }

  private void showNominalAndValidate(String nominal) {
    setNominalText(nominal);
    setConfirmEnabled(number.length() > 9);
  }

  private void hideLoading() {
    setLoadingVisible(false);
  }

  private void refreshConfirmState(int length) {
    setConfirmEnabled(length > 9);
  }

  private void setNominalText(String text) {
    mNominal.setText(TextUtils.isEmpty(text) ? "" : text);
  }

  private void setConfirmEnabled(boolean enabled) {
    // Confirm needs both the length rule and a non-empty nominal label, so typing a valid number
    // alone never enables it.
    mBtnConfirm.setEnabled(enabled && !TextUtils.isEmpty(mNominal.getText().toString()));
  }

  /**
   * The loading wrapper and the confirm button swap places, so exactly one of them is visible
   * after each call.
   */
  private void setLoadingVisible(boolean visible) {
    if(visible) {
      mWrapperLoadingButton.setVisibility(View.VISIBLE);
      mBtnConfirm.setVisibility(View.INVISIBLE);
    } else {
      mBtnConfirm.setVisibility(View.VISIBLE);
      mWrapperLoadingButton.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Opened with an empty EXTRA_PHONE under request code 125; any result for that code resumes the
   * submission.
   */
  private void openChangePhone() {
    if(getActivity() != null) {
      Intent intent = new Intent(getActivity(), ChangePhoneActivity.class);
      intent.putExtra("EXTRA_PHONE", "");
      startActivityForResult(intent, 125);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if(presenter != null)
      presenter.onDestroy();
  }

  public void setClickListeners(View view) {
    number.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onNumberFieldClicked();
      }
    });

    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onNumberFieldClicked();
      }
    });
  }

  public void onNumberFieldClicked() {
  }


  /**
   * The presenter calls this with the built cart and payment methods; the next screen is opened
   * through TopUpActivity.start.
   */
  @Override public void showCart(TopUpCart cart, List<PaymentMethodList> methods) {
    TopUpActivity.start(getActivity(), cart, methods);
  }

  @Override public void showError(String invalidPhone) {
    // Concatenating with "" turns a null message into the text "null" instead of failing.
    Toast.makeText(getContext(), ""+invalidPhone, Toast.LENGTH_SHORT).show();
  }

  /**
   * Resets the same state as input of 3 characters or fewer, and passing length 0 disables
   * confirm.
   */
  @Override public void clearOperatorImage() {
    mLogoOperator.setVisibility(View.INVISIBLE);
    setNominalText("");
    setLoadingVisible(false);
    mNominal.setHintTextColor(grayColor);
    refreshConfirmState(0);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 187
        && resultCode == Activity.RESULT_OK
        && data != null
        && data.getExtras() != null) {
      // A missing index extra gives -1. The returned text is shown as the nominal and also handed
      // to the presenter through setPhoneNumber.
      int chosenNominalIndex = data.getExtras().getInt("resultChoicePulsa", -1);
      String nominalText = data.getExtras().getString("resultValue");

      showNominalAndValidate(nominalText); //amount

      presenter.setNominalIndex(chosenNominalIndex); //selected
      presenter.setPhoneNumber(nominalText);
    } else if (requestCode == LoginActivity.Companion.getLoginRequestCode()
        && resultCode == Activity.RESULT_OK) {

      // After login, an empty stored phone sends the user to change-phone first; otherwise the
      // typed number is submitted with the spinner shown.
      if (TextUtils.isEmpty(userSession.getHp())) {
        openChangePhone();
      } else {
        setLoadingVisible(true);
        presenter.submitTopUp(number.getText().toString());
      }
    } else if (requestCode == 125) {
      // Runs whatever the change-phone screen returned, since resultCode is not checked for code
      // 125.
      setLoadingVisible(true);
      presenter.submitTopUp(number.getText().toString());
    }
  }

  @Override public void onNetworkConnected() {

  }

  @Override public void onNetworkDisconnected() {

  }

  @Override public void showNetworkNotActive() {
    showErrorDialog(R.string.message_network_not_active);
  }

  @Override public void showNetworkProblem() {
    showErrorDialog(R.string.message_network_problem);
  }

  @Override public void onRequestFailed(Throwable throwable) {
    showErrorDialog(R.string.message_failed_to_process_request);
  }

  @Override public ApiCaller getApiCaller() {
    // Binds the network service under the tag "PulsaFragment", the class's simple name.
    return bindNetworkService(PulsaFragment.class.getSimpleName());
  }


  /**
   * The presenter passes a logo URL here, which is shown as the operator image.
   */
  @Override public void showError2(String url) {
    showOperatorLogo(url);
  }

  @Override public void hideProgress() {
    hideLoading();
  }
}
