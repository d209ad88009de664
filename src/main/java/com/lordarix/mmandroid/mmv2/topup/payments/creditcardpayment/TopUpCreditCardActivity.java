/*
 * Runs the credit-card payment step of a top-up, paying either with a newly typed card or with a
 * saved card picked from a list. The activity is the view side of a CreditCardPaymentPresenter: it
 * builds the presenter from the cart, payment method and discounts in its launching intent, and
 * forwards clicks, BIN entry and pay requests to it. The presenter calls back into the
 * CreditCardPaymentView methods to show totals, errors, saved cards, a 3-D Secure confirmation
 * page or the waiting page. The selectedCard field decides which path is active: when it is null
 * the typed-card form is validated and read, otherwise only the saved card's CVV is checked. Child
 * screens report back through onActivityResult by request code.
 */
package com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Bind;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.CreditCardConfirmationActivity;
import com.lordarix.mmandroid.mmv2.topup.creditcardlist.CreditCardListActivity;
import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc.PageWaitingCreditCardActivity;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

import unnamed.AnalyticsTracker;
import unnamed.ApiCaller;
import unnamed.CreditCardPaymentPresenter;
import unnamed.CreditCardPaymentView;
import unnamed.CustomAlertDialog;
import unnamed.PaymentPresenter;
import unnamed.PreferencesHelper;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import unnamed.TopUpCartPayload;
import unnamed.TopUpDiscountEvent;
import com.jakewharton.rxbinding.view.RxView;

public class TopUpCreditCardActivity extends BaseV2Activity
    implements CreditCardPaymentView {
  @Bind(R.id.tv_total_price)
  RobotoBoldTextView tvTotalPrice;
  @Bind(R.id.ll_btn_order_detail)
  RelativeLayout llBtnOrderDetail;
  @Bind(R.id.iv_arrow_order_detail)
  ImageView ivArrowOrderDetail;
  @Bind(R.id.ll_trusted_icon)
  LinearLayout llTrustedIcon;
  @Bind(R.id.et_credit_card)
  RobotoMediumEditTextView etCreditCard;
  @Bind(R.id.iv_icon_credit_card)
  MMImageView ivIconCreditCard;

  @Bind(R.id.spn_exp_month)
  Spinner spnExpMonth;
  @Bind(R.id.spn_exp_year)
  Spinner spnExpYear;

  @Bind(R.id.et_cvv)
  RobotoMediumEditTextView etCvv;
  @Bind(R.id.txt_cvv1)
  RobotoMediumEditTextView txtCvv1;
  @Bind(R.id.cb_agreement)
  RobotoRegularCheckBox cbAgreement;
  @Bind(R.id.btn_pay_now)
  AppCompatButton btnPayNow;
  @Bind(R.id.credit_card_container)
  LinearLayout methodCreditCard;
  @Bind(R.id.cb_save_credit_card)
  RobotoRegularCheckBox mCheckBoxSaveCard;
  @Bind(R.id.btnShowCreditCardForm)
  Button mBtnShowCreditCardForm;
  @Bind(R.id.wrapperCvv1) LinearLayout mCvvCreditCard;
  @Bind(R.id.txtSelectCard) RobotoMediumTextView mTxtSelectCard;
  @Bind(R.id.wrapperSelectCard) RelativeLayout mWrapperSelectCard;
  @Bind(R.id.img_drawer_menu) ImageView btnMenu;

  public AnalyticsTracker analytics;
  private PaymentPresenter presenter;
  private ProgressDialog progressDialog;
  /**
   * Null means the new-card path. It is set when CreditCardListActivity returns RESULT_OK and
   * cleared by resetCardForm.
   */
  private CardInfo selectedCard;
  /**
   * Collects the click subscriptions made in bindListeners so onDestroy can drop them all at once.
   */
  private CompositeSubscription subscriptions8 = new CompositeSubscription();

  @Override public ApiCaller getApiClient() {
    return super.getNetworkService();
  }

  /**
   * The three extra keys here must match the ones initData2 unwraps. Parceler wraps each object so
   * it can be carried in the intent.
   */
  public static void start(Context context,
      TopUpCart cart, PaymentMethod paymentMethod, List<DiscountModel> discount) {
    Intent intent = new Intent(context, TopUpCreditCardActivity.class);
    intent.putExtra("cart", Parcels.wrap(cart));
    intent.putExtra("payments", Parcels.wrap(paymentMethod));
    intent.putExtra("discount", Parcels.wrap(discount));
    context.startActivity(intent);
  }

  @Override public int getLayoutId() {
    return R.layout.mmv2_activity_top_up_credit_card;
  }

  @Override public void initData() {

  }

  /**
   * Intent data and the presenter are set up before the click listeners are bound, because several
   * of the click handlers call the presenter.
   */
  @Override public void initViews() {
    initData2();
    bindListeners();
  }

  /**
   * A missing payment method shows an error and backs out before the presenter is created.
   * presenter.start() runs before the spinners and focus listener are set up.
   */
  private void initData2() {
    TopUpCart cart = Parcels.unwrap(getIntent().getParcelableExtra("cart"));
    PaymentMethod paymentMethod = Parcels.unwrap(getIntent().getParcelableExtra("payments"));
    List<DiscountModel> discount = Parcels.unwrap(getIntent().getParcelableExtra("discount"));
    if (paymentMethod == null) {
      showErrorMessage(R.string.error_go_to_next_step);
      onBackPressed();
      return;
    }
    showTitleToolbar(paymentMethod.getTitle());
    analytics.trackScreenView(this,
        String.format(this.getString(R.string.ga_metode_pembayaran_digital_screens), paymentMethod.getTitle()),
        this.getClass().getSimpleName());
    showTrustedIcon(true);
    presenter = new CreditCardPaymentPresenter(this, cart, paymentMethod,
        discount, PreferencesHelper.getPreferences(this));
    presenter.start();
    setupExpirySpinners();
    setupFocusListener();
    etCreditCard.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Non-digits such as spaces from the card formatter are stripped. An empty result becomes
        // 0, which fails the validity check. A string longer than a long can hold makes
        // Long.parseLong throw.
        String cardStr = cs.toString().replaceAll("\\D", "");
        // Any change to the card number clears the CVV and the BIN discount, so neither is kept
        // from an earlier number.
        etCvv.setText("");
        long cardNo = !cardStr.equals("") ? Long.parseLong(cardStr) : 0;
        if (presenter != null) {
          presenter.clearBinDiscount();
        }

        // The brand icon shows only for a number of more than 10 digits that passes the Luhn and
        // prefix test. Visa (leading 4) and Mastercard (leading 5) get an image. A valid number
        // starting with 3 or 6 leaves the icon visible with whatever image it already had.
        if (!isValidCardNumber(cardNo) || cardStr.length() <= 10) {
          ivIconCreditCard.setVisibility(View.GONE);
        } else {
          ivIconCreditCard.setVisibility(View.VISIBLE);
          if (isVisa(cardNo)) {
            ivIconCreditCard.setVisibility(View.VISIBLE);
            ivIconCreditCard.setImageResource(R.drawable.mmv2_cc_visa);
          } else if (isMasterCard(cardNo)) {
            ivIconCreditCard.setVisibility(View.VISIBLE);
            ivIconCreditCard.setImageResource(R.drawable.mmv2_cc_mastercard);
          }
        }
        // The presenter receives this watcher together with the field after every change.
        presenter.attachCardFormatter(etCreditCard, this);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  public void setupExpirySpinners() {
    // Calendar.MONTH is zero-based, so it lines up with the position in getMonths. In March MONTH
    // is 2, which selects the entry "3".
    int defaultMonth = Calendar.getInstance().get(Calendar.MONTH);
    setupSpinner(spnExpMonth, getMonths(), defaultMonth);
    setupSpinner(spnExpYear, getYears());
  }

  public String[] getYears() {
    // Ten entries, from the current year through nine years ahead. If the year is Y, the entries
    // are "Y" to "Y+9".
    String[] years = new String[10];
    int year = Calendar.getInstance().get(Calendar.YEAR);
    for (int index = 0; index < years.length; index++) {
      years[index] = String.valueOf(year++);
    }
    return years;
  }

  public String[] getMonths() {
    String[] months = new String[12];
    // The index is advanced inside the body, so slot 0 gets "1" and slot 11 gets "12".
    for (int index = 0; index < months.length; ) {
      months[index] = String.valueOf(++index);
    }
    return months;
  }

  private void setupSpinner(Spinner spinner, String[] values) {
    if (spinner != null && values != null) {
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
          R.layout.mmv2_simple_spinner_item, values);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter);
    }
  }

  private void setupSpinner(Spinner spinner, String[] values, int selectedPosition) {
    if (spinner != null && values != null) {
      setupSpinner(spinner, values);
      spinner.setSelection(selectedPosition);
    }
  }

  private void bindListeners() {
    subscriptions8.add(RxView.clicks(btnMenu).subscribe(new Action1<Void>() {
      @Override
      public void call(Void unused) {
        finish();
      }
    }));
    subscriptions8.add(RxView.clicks(llBtnOrderDetail).subscribe(new Action1<Void>() {
      @Override
      public void call(Void unused) {
        presenter.submitCart();
      }
    }));
    subscriptions8.add(RxView.clicks(btnPayNow).subscribe(new Action1<Void>() {
      @Override
      public void call(Void unused) {
        submitPayment();
      }
    }));
    // Tapping the number's wrapper layout moves focus to the input field. When focus later leaves
    // that field, the BIN lookup in setupFocusListener runs.
    subscriptions8.add(RxView.clicks(findViewById(R.id.wrapperCreditCardNumber)).subscribe(new Action1<Void>() {
      @Override
      public void call(Void unused) {
        etCreditCard.requestFocus();
      }
    }));
    subscriptions8.add(RxView.clicks(mBtnShowCreditCardForm)
        .subscribe(new Action1<Void>() {
          @Override public void call(Void aVoid) {
            // A new card can be added only while the presenter allows it. Otherwise the
            // maximum-cards error is shown. showLoading(true) hides the select-card row, so that
            // row has to be made visible again afterward.
            if (presenter.canAddCard()) {
              resetCardForm();
              showLoading(true);
              mWrapperSelectCard.setVisibility(View.VISIBLE);
              presenter.clearBinDiscount();
            } else {
              showMaxCardError();
            }
          }
        })
    );
    // The card list goes to CreditCardListActivity, which returns the possibly edited list and the
    // chosen card under request code 150.
    subscriptions8.add(RxView.clicks(mWrapperSelectCard).subscribe(new Action1<Void>() {
      @Override
      public void call(Void unused) {
        Intent intent = new Intent(TopUpCreditCardActivity.this, CreditCardListActivity.class);
        intent.putExtra("card_info_list", Parcels.wrap(presenter.getCardList()));
        startActivityForResult(intent, 150);
      }
    }));
  }

  public void showMaxCardError() {
    showError(getString(R.string.card_credit_max));
  }

  /**
   * With a saved card selected, only its CVV and the agreement are checked. Otherwise the checks
   * run in order (number present, Luhn-valid with at least 16 digits, CVV present, agreement
   * ticked), and only the first failure is reported.
   */
  public void submitPayment() {
    if (selectedCard != null) {
      validateCvvAndPay();
    } else {
      final String noCc = getCardNumber2();
      final String cvvNumber = etCvv.getText().toString();
      final long cardNumber = !noCc.equals("") ? Long.parseLong(noCc) : 0;
      boolean isValidated = true;
      String errorMessage = "";
      if (TextUtils.isEmpty(noCc)) {
        isValidated = false;
        errorMessage = getString(R.string.payment_credit_card_required);
        etCreditCard.setError(errorMessage);
      } else if (!isValidCardNumber(cardNumber) || noCc.length() < 16) {
        isValidated = false;
        errorMessage = getResources().getString(R.string.invalid_cc_no);
        etCreditCard.setError(errorMessage);
      } else if (TextUtils.isEmpty(cvvNumber)) {
        isValidated = false;
        errorMessage = getString(R.string.payment_cvv_required);
        etCvv.setError(errorMessage);
      } else if (!cbAgreement.isChecked()) {
        isValidated = false;
        errorMessage = getString(R.string.cod_agreement_required);
      }
      // A failed check opens a dialog. The number and CVV checks also set an inline error, but the
      // agreement check does not.
      if (!isValidated) {
        CustomAlertDialog widget = new CustomAlertDialog(this, 1);
        widget.setMessage(errorMessage)
            .show();
      } else {
        presenter.payWithNewCard();
      }
    }
  }

  public void validateCvvAndPay() {
    // Reads the CVV field of the saved-card row (txtCvv1), not the new-card etCvv. A passing check
    // hands off to presenter.payWithNewCard.
    final String cvvCurrentNumber = txtCvv1.getText().toString();
    boolean isValidated = true;
    String errorMessage = "";
    if (TextUtils.isEmpty(cvvCurrentNumber)) {
      isValidated = false;
      errorMessage = getString(R.string.payment_cvv_required);
      txtCvv1.setError(errorMessage);
    } else if (!cbAgreement.isChecked()) {
      isValidated = false;
      errorMessage = getString(R.string.cod_agreement_required);
    }

    if (!isValidated) {
      CustomAlertDialog widget = new CustomAlertDialog(this, 1);
      widget.setMessage(errorMessage)
          .show();
    } else {
      presenter.payWithNewCard();
    }
  }

  // Luhn checksum plus a supported issuer prefix
  private boolean isValidCardNumber(long num) {
    // Worked example: for 4111111111111111, the digits in odd positions from the right sum to 8.
    // The doubled even-position digits are seven 2s and one 8, which sum to 22. The total 30 is
    // divisible by 10, and the leading digit 4 is accepted, so the number is valid.
    return (luhnSum(num) + sumOfDigits(num)) % 10 == 0 && isSupportedCardPrefix(num, 1);
  }

  /**
   * Sums the digits of a doubled Luhn digit, which is at most 18. For example, 14 gives 1+4=5.
   */
  private int sumOfDigits(int n) {
    if (n <= 9) {
      return n;
    } else {
      int a = n % 10;
      int b = n / 10;
      return a + b;
    }
  }

  /**
   * Steps by 100, so only the units, hundreds and further odd-position digits are summed. Those
   * are the digits Luhn leaves undoubled.
   */
  private int sumOfDigits(long n) {
    int sum = 0;
    while (n > 0) {
      sum = sum + (int) (n % 10);
      n = n / 100;
    }
    return sum;
  }

  /**
   * Takes the tens, thousands and further even-position digits, doubles each, and adds its digit
   * sum. For a digit 7 this gives 14, which adds 5.
   */
  private int luhnSum(long n) {
    int sum = 0;
    while (n > 0) {
      sum = sum + sumOfDigits((int) (((n / 10) % 10) * 2));
      n = n / 100;
    }
    return sum;
  }

  /**
   * Accepts the leading digits 3, 4, 5 or 6. The inner branches only print a brand name to
   * standard output and do not change the result.
   */
  private boolean isSupportedCardPrefix(long n, int d) {
    if (getLeadingDigits(n, d) == 3 || getLeadingDigits(n, d) == 4
        || getLeadingDigits(n, d) == 5 || getLeadingDigits(n, d) == 6) {
      if (getLeadingDigits(n, d) == 3) {
        System.out.println("\nAmerican Express Card ! ");
      } else if (getLeadingDigits(n, d) == 4) {
        System.out.println("\nVisa Card ! ");
      } else if (getLeadingDigits(n, d) == 5) {
        System.out.println("\nMaster Card !");
      } else if (getLeadingDigits(n, d) == 6) {
        System.out.println("\nDiscover Card !");
      }
      return true;
    }
    return false;
  }

  private int countDigits(long n) {
    int count = 0;
    while (n > 0) {
      count++;
      n = n / 10;
    }
    return count;
  }

  /**
   * Drops trailing digits until d digits remain. For 4111111111111111 with d=1, it divides 15
   * times and returns 4. A number with fewer than d digits, including 0, is returned unchanged.
   */
  private long getLeadingDigits(long n, int d) {
    if (countDigits(n) < d) {
      return n;
    }
    int i = 0;
    int n1 = countDigits(n);
    while (i < (n1 - d)) {
      n = n / 10;
      i++;
    }
    return n;
  }

  private boolean isVisa(long number) {
    return getLeadingDigits(number, 1) == 4;
  }

  private boolean isMasterCard(long number) {
    return getLeadingDigits(number, 1) == 5;
  }

  private void showTrustedIcon(boolean isVisible) {
    llTrustedIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override public void enableSaveCard() {

  }

  /**
   * Reuses one dialog across calls. Only its message is reset before showing.
   */
  @Override public void showLoadingIndicator() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
    }
    progressDialog.setMessage(getString(R.string.please_wait));
    progressDialog.show();
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override public void showTotal(String price) {
    tvTotalPrice.setText(price);
  }

  @Override public String getCardNumber() {
    return getCardNumber2();
  }

  @Override public String getCardHolderName() {
    return (selectedCard != null ? txtCvv1 : etCvv).getText().toString();
  }

  @Override public int getExpiryMonth() {
    // The spinner items are the strings from getMonths, so parsing yields 1 to 12. getExpiryYear
    // does the same with a full year.
    return Integer.valueOf((String) spnExpMonth.getSelectedItem());
  }

  @Override public int getExpiryYear() {
    return Integer.valueOf((String) spnExpYear.getSelectedItem());
  }

  @Override public void showError(String message) {
    if (!TextUtils.isEmpty(message)) {
      CustomAlertDialog widget = new CustomAlertDialog(this, 1);
      widget.setMessage(message)
          .show();
    }
  }

  @Override public void showNetworkNotActive() {
    showError(getString(R.string.message_network_not_active));
  }

  @Override public void showNetworkProblem() {
    showError(getString(R.string.message_network_problem));
  }

  @Override public void resetCvv() {
    showError(getString(R.string.three_d_secure_failed));
  }

  /**
   * The order-detail button is disabled and its arrow flipped until TopUpDetailActivity returns
   * under request code 12. Opening that screen is delayed by 500 ms.
   */
  @Override public void showCartDiscounts(final TopUpCart cart, final List<DiscountModel> discountList) {
    llBtnOrderDetail.setEnabled(false);
    ivArrowOrderDetail.setRotation(180);
    new Handler().postDelayed(
        new Runnable() {
          @Override public void run() {
            Intent intent = new Intent(TopUpCreditCardActivity.this, TopUpDetailActivity.class);
            intent.putExtra("cart", Parcels.wrap(cart));
            intent.putExtra("discount", Parcels.wrap(discountList));
            startActivityForResult(intent, 12);
          }
        }, 500);
  }

  @Override public void showPaymentResult(String nominal, String operator, String date,
      String paymentId) {
    PageWaitingCreditCardActivity.launch(this, operator, nominal, 0, false, paymentId);
  }

  @Override public void showCardToken(CreditCard creditCard, String redirectUrl) {
    Intent confirmationIntent = new Intent(this, CreditCardConfirmationActivity.class);
    confirmationIntent.putExtra("URL", redirectUrl);
    confirmationIntent.putExtra("CREDIT_CARD", Parcels.wrap(creditCard));
    startActivityForResult(confirmationIntent, 129);
  }

  /**
   * 129 is the card confirmation screen: RESULT_OK makes the presenter use the new card, and any
   * other result falls back to saved cards. 12 restores the order-detail button. 150 is the card
   * list.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 129) {
      if (RESULT_OK == resultCode) {
        presenter.useNewCard();
      } else {
        presenter.useTwoClick();
      }
    } else if (requestCode == 12) {
      llBtnOrderDetail.setEnabled(true);
      ivArrowOrderDetail.setRotation(0);
    } else if (requestCode == 150 && data != null) {
      // The returned list replaces the presenter's list even when no card was chosen, so cards
      // deleted there are reflected here.
      ArrayList<CardInfo> cardInfoList = Parcels.unwrap(data.getExtras().getParcelable("card_info_list"));
      presenter.setCardList(cardInfoList);
      showTwoClickCards();
      if (resultCode == RESULT_OK) {
        selectedCard = Parcels.unwrap(data.getExtras().getParcelable("card_info"));
        showSelectedCard(selectedCard);
        // The saved card's token id is what goes to the presenter here, not a typed number.
        presenter.onBinEntered(selectedCard.getTokenId());
      }
    }
  }

  private void showSelectedCard(CardInfo card) {
    mTxtSelectCard.setText(card != null ? card.getCardNumberWithSeparator() : getString(R.string.select_card));
  }

  /**
   * After unsubscribing and dismissing the dialog, the presenter is destroyed and set to null. The
   * null checks in the focus listener and text watcher then skip presenter calls.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    RxUtil.unsubscribeIfNotNull(subscriptions8);
    hideLoading();
    if (presenter != null) {
      presenter.onDestroy();
      presenter = null;
    }
  }

  /**
   * Despite its name, this switches between the forms. true shows the new-card form and save-card
   * checkbox, and false hides them. Both cases hide the saved-card rows and the show-form button,
   * then re-attach the focus listener.
   */
  @Override public void showLoading(boolean active) {
    methodCreditCard.setVisibility(active ? View.VISIBLE : View.GONE);
    mCheckBoxSaveCard.setVisibility(active ? View.VISIBLE : View.GONE);
    mWrapperSelectCard.setVisibility(View.GONE);
    mBtnShowCreditCardForm.setVisibility(View.GONE);
    mCvvCreditCard.setVisibility(View.GONE);
    setupFocusListener();
  }

  /**
   * Calling showLoading(false) first hides the new-card form. Then the saved-card CVV, selector
   * and add-card button are shown.
   */
  @Override public void showTwoClickCards() {
    showLoading(false);
    mCvvCreditCard.setVisibility(View.VISIBLE);
    mWrapperSelectCard.setVisibility(View.VISIBLE);
    mBtnShowCreditCardForm.setVisibility(View.VISIBLE);
  }

  /**
   * Clearing selectedCard puts submitPayment and getCardNumber2 back on the new-card path.
   */
  private void resetCardForm() {
    etCreditCard.setText("");
    etCvv.setText("");
    txtCvv1.setText("");
    mTxtSelectCard.setText(getString(R.string.select_card));
    selectedCard = null;
  }

  @Override public String getSavedTokenId() {
    return selectedCard != null ? selectedCard.getTokenId() : "";
  }

  /**
   * Counts as checked only if the box is also enabled and visible, so a box hidden by
   * showTwoClickCards never requests saving.
   */
  @Override public boolean isSaveCardChecked() {
    return mCheckBoxSaveCard.isChecked() && mCheckBoxSaveCard.isEnabled()
        && (mCheckBoxSaveCard.getVisibility() == View.VISIBLE);
  }

  /**
   * When the number field loses focus and holds any digits, those digits go to the presenter as a
   * BIN for discount lookup.
   */
  private void setupFocusListener() {
    etCreditCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && presenter != null) {
          if (!TextUtils.isEmpty(getCardNumber2())) {
            presenter.applyBin(getCardNumber2());
          }
        }
      }
    });
  }

  /**
   * Returns empty while a saved card is selected or before the views are bound. Otherwise it
   * returns the typed number with all non-digits removed.
   */
  private String getCardNumber2() {
    if (selectedCard != null) {
      return "";
    }
    if (etCreditCard == null) {
      return "";
    }
    return etCreditCard.getText().toString().replaceAll("\\D", "");
  }

  @Override
  public void showCart(TopUpCart cart, String paymentMethod) {
    // Failures while tracking, including a discount string that Double.parseDouble cannot read,
    // are logged to Crashlytics instead of being thrown. The discount event is sent only for a
    // discount above zero.
    try {
      analytics.trackEvent(new TopUpCartPayload(cart, paymentMethod));
      double discount = Double.parseDouble(cart.getDiscount());
      if (discount > 0) {
        analytics.trackEvent(new TopUpDiscountEvent(cart, paymentMethod));
      }
    } catch (Exception e) {
      Crashlytics.logException(e);
    }
  }

  @Override
  public Context getContext() {
    return this;
  }
}
