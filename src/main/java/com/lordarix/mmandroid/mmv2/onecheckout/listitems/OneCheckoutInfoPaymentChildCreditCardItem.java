/*
 * Builds the credit-card payment row of the checkout list as a FastAdapter item that works against
 * a CheckoutContract.PaymentPresenter. The constructor picks the first payment method of the
 * selected list, creates the click listeners and subscribes to the presenter's session, term and
 * card-validity streams. Those listeners and callbacks act only once bindView has stored a
 * ViewHolder, since each checks viewHolder first. The ViewHolder fills the expiry spinners and
 * attaches a card-number watcher whose error text lands in cardType. The submit listener validates
 * that text, the CVV, the phone and the agreement before handing the card fields to
 * submitCardToken.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;

import java.util.Calendar;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import unnamed.CardNumberTextWatcher;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildCreditCardItem
    extends AbstractItem<OneCheckoutInfoPaymentChildCreditCardItem, OneCheckoutInfoPaymentChildCreditCardItem.ViewHolder> {
  private CheckoutContract.PaymentPresenter checkoutData;
  private String title;

  /**
   * Holder from the latest bindView call and null before the first bind, which is why every
   * listener and stream callback tests it before touching views. Only one holder is tracked, so a
   * rebind to a different holder redirects all callbacks to it.
   */
  private ViewHolder viewHolder;

  /**
   * When the selected method list has at least one payment method, the first one becomes the
   * current method and the list title becomes the button text. With a null or empty list, title
   * stays null and no method is reset.
   */
  public OneCheckoutInfoPaymentChildCreditCardItem(final CheckoutContract.PaymentPresenter checkoutData) {
    this.checkoutData = checkoutData;
    if (checkoutData.getSelectedMethodList() != null && checkoutData.getSelectedMethodList().getPaymentMethods() != null
        && checkoutData.getSelectedMethodList().getPaymentMethods().size() > 0) {
      this.checkoutData.resetPaymentMethod(checkoutData.getSelectedMethodList().getPaymentMethods().get(0));
      title = checkoutData.getSelectedMethodList().getTitle();
    }
    changePaymentListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (viewHolder != null) {
          checkoutData.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
        }
      }
    };

    // subscriptions is already non-null here because field initializers run before the constructor
    // body, even though its declaration sits further down. When clearSession completes,
    // unsubscribeIfNotNull is applied to the whole composite, not just this one subscription.
    subscriptions.add(checkoutData.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
      @Override public void onCompleted() {
        RxUtil.unsubscribeIfNotNull(subscriptions);
      }
    }));

    // Session state drives the same dimming as bindView: full opacity and enabled children when
    // active, alpha 0.25 and everything disabled otherwise. Values emitted before a holder is
    // bound are dropped by the filter.
    subscriptions.add(checkoutData.isSessionActive()
        .filter(new Func1<Boolean, Boolean>() {
          @Override public Boolean call(Boolean enabled) {
            return viewHolder != null;
          }
        })
        .subscribe(new Action1<Boolean>() {
          @Override public void call(Boolean enabled) {
            updateItemAlpha(enabled);
          }

          private void updateItemAlpha(Boolean enabled) {
            viewHolder.itemView.setAlpha(enabled ? 1f : 0.25f);
            AppUtils.setEnabledRecursive(viewHolder.itemView, enabled);
          }
        }));

    subscriptions.add(checkoutData.observeSelectedTerm()
        .filter(new Func1<Integer, Boolean>() {
          @Override public Boolean call(Integer selectedTerm) {
            return viewHolder != null && selectedTerm != null;
          }
        })
        .subscribe(new Action1<Integer>() {
          @Override public void call(Integer selectedTerm) {
            onTermSelected(selectedTerm);
          }

          private void onTermSelected(Integer selectedTerm) {
            // Acts only for term 1 while the selected method's type is credit_card_item. An empty
            // cardType means the watcher reported no error, so the typed number is saved with
            // blank second and third arguments. Otherwise the number and CVV fields are cleared.
            if (selectedTerm == 1 && checkoutData.getSelectedPaymentMethod() != null
                && checkoutData.getSelectedPaymentMethod().getType().equals("credit_card_item")) {
              if (TextUtils.isEmpty(viewHolder.cardType)) {
                checkoutData.saveCardInfo(viewHolder.edTxtCardNumber.getText().toString(), "",
                    "");
              } else {
                viewHolder.edTxtCardNumber.setText("");
                viewHolder.txtCvv.setText("");
              }
            }
          }
        }));

    // Submit follows the presenter's card-validity stream, so it is enabled only while the last
    // value that passed the filter was true.
    subscriptions.add(checkoutData.observeCardValidity().filter(new Func1<Boolean, Boolean>() {
      @Override public Boolean call(Boolean cardValidity) {
        return viewHolder != null;
      }
    })
        .subscribe(new Action1<Boolean>() {
          @Override public void call(Boolean cardValidity) {
            setSubmitEnabled(cardValidity);
          }

          private void setSubmitEnabled(Boolean cardValidity) {
            viewHolder.checkoutSubmitFinish.setEnabled(cardValidity);
          }
        }));

    submitListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (viewHolder != null) {
          String phone = viewHolder.checkoutPhoneNumber.getText().toString();
          String ovoId = viewHolder.checkoutOvoId.getText().toString();

          // Checks run in a fixed order and only the first failure is reported through
          // checkPaymentStatus: watcher error, empty CVV, empty phone, phone format, then
          // agreement.
          if (!TextUtils.isEmpty(viewHolder.cardType)) {
            checkoutData.checkPaymentStatus(viewHolder.cardType);
          } else if (TextUtils.isEmpty(viewHolder.txtCvv.getText().toString())) {
            checkoutData.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_cvv_required));
          } else if (phone.length() == 0) {
            checkoutData.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.phone_number_required));
          } else if (phone.length() > 14 || phone.length() < 6 || !((phone.subSequence(0, 1).toString().equals("0")) ||
              phone.subSequence(0, 1).toString().equals("+"))) {
            checkoutData.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.address_phone_number_wrong_error));
          } else if (!viewHolder.checkoutAgreement.isChecked()) {
            checkoutData.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.cod_agreement_required));
          } else {
            // Submit is disabled before the token request so a second tap cannot fire it again.
            // The spinner items are the numeric strings filled in by ViewHolder, so
            // Integer.valueOf parses them.
            viewHolder.checkoutSubmitFinish.setEnabled(false);
            checkoutData.submitCardToken(viewHolder.edTxtCardNumber.getText().toString(),
                viewHolder.txtCvv.getText().toString(),
                Integer.valueOf((String) viewHolder.spinnerExpMonthCreditCard.getSelectedItem())
                , Integer.valueOf((String) viewHolder.spinnerExpYearCreditCard.getSelectedItem()),
                viewHolder.chkSaveCard.isChecked(), phone,
                ovoId);
          }
        }
      }
    };
  }

  /**
   * Binds the row's views and prepares their inputs once per inflated row; checkoutData is passed
   * in only for the card-number watcher.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rowPaymentMethod_spnExpMonthCreditCard) Spinner spinnerExpMonthCreditCard;
    @Bind(R.id.rowPaymentMethod_spnExpYearCreditCard) Spinner spinnerExpYearCreditCard;
    @Bind(R.id.creditCardNumber) RobotoMediumEditTextView edTxtCardNumber;
    @Bind(R.id.btnChangePaymentMethod)
    RobotoMediumTextView btnChangePayment;
    @Bind(R.id.txt_cvv) RobotoMediumEditTextView txtCvv;
    @Bind(R.id.checkbox_save_credit_card) RobotoRegularCheckBox chkSaveCard;
    @Bind(R.id.wrapperLogo) LinearLayout wrapperLogo;
    @Bind(R.id.ivLogo_jcb) ImageView ivJcb;
    @Bind(R.id.ivLogo_masterCard) ImageView ivMasterCard;
    @Bind(R.id.ivLogo_visa) ImageView ivVisa;
    @Bind(R.id.checkoutPhoneNumber) RobotoMediumEditTextView checkoutPhoneNumber;
    @Bind(R.id.wrapperCheckoutOvoId)
    LinearLayout wrapperCheckoutOvoId;
    @Bind(R.id.checkoutOvoId) RobotoMediumEditTextView checkoutOvoId;
    @Bind(R.id.checkoutAgreement)
    RobotoRegularCheckBox checkoutAgreement;
    @Bind(R.id.checkoutSubmitFinish)
    AppCompatButton checkoutSubmitFinish;

    /**
     * Last text passed to the watcher's showError, null until it fires. TextUtils.isEmpty treats
     * null and empty alike as no error, while a non-empty value blocks submit and becomes the
     * status message.
     */
    private String cardType;

    public ViewHolder(View view, CheckoutContract.PaymentPresenter checkoutData) {
      super(view);
      ButterKnife.bind(this, view);
      // The watcher gets the number, CVV and logo views plus the presenter. Its expiry callbacks
      // return empty strings, so no expiry reaches it from the spinners through them.
      edTxtCardNumber.addTextChangedListener(new CardNumberTextWatcher(
          view.getContext(), edTxtCardNumber, txtCvv, wrapperLogo, ivJcb, ivMasterCard, ivVisa,
          checkoutData, new CardNumberTextWatcher.CardNumberCallback() {
        @Override public void showError(String type) {
          cardType = type;
        }

        @Override public String getExpiryMonth() {
          return "";
        }

        @Override public String getExpiryYear() {
          return "";
        }
      }));
      Calendar now = Calendar.getInstance();
      // Calendar.MONTH is zero-based and arrMonth starts at 1, so the raw value is the index of
      // the current month: in March MONTH is 2, and position 2 holds 3.
      final int currentMonth = now.get(Calendar.MONTH);
      String[] arrMonth = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" };
      ArrayAdapter<String> creditMontAdapter = new ArrayAdapter<>(
          view.getContext(),
          R.layout.mmv2_simple_spinner_item,
          arrMonth
      );
      creditMontAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerExpMonthCreditCard.setAdapter(creditMontAdapter);
      spinnerExpMonthCreditCard.setSelection(currentMonth);

      int currentYear = now.get(Calendar.YEAR);
      // Holds ten entries from the current year upward: with current year Y the spinner shows Y
      // through Y+9. No selection is set, so the spinner starts at its first entry, the current
      // year.
      String[] arrYear = new String[10];

      for (int i = 0; i < arrYear.length; i++) {
        arrYear[i] = String.valueOf(currentYear);
        currentYear += 1;
      }

      ArrayAdapter<String> creditYearAdapter = new ArrayAdapter<>(
          view.getContext(),
          R.layout.mmv2_simple_spinner_item,
          arrYear
      );
      creditYearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerExpYearCreditCard.setAdapter(creditYearAdapter);
    }
  }

  private View.OnClickListener changePaymentListener;

  private CompositeSubscription subscriptions = new CompositeSubscription();
  private View.OnClickListener submitListener;

  /**
   * Must run before any listener or stream callback can reach views. The title, listeners and
   * order contact fields are refreshed on every bind.
   */
  @Override public void bindView(final ViewHolder viewHolder, List<Object> payloads) {
    super.bindView(viewHolder, payloads);

    this.viewHolder = viewHolder;

    viewHolder.btnChangePayment.setText(title);
    viewHolder.btnChangePayment.setOnClickListener(changePaymentListener);

    viewHolder.checkoutSubmitFinish.setOnClickListener(submitListener);

    if (checkoutData.getOrderData() != null) {
      viewHolder.checkoutPhoneNumber.setText(checkoutData.getOrderData().getShippingPhoneNumber());
      viewHolder.checkoutOvoId.setText(checkoutData.getOrderData().getOvoId());
    }

    // The recursive enable must come before the checkoutOvoId line, because that line overrides
    // it. The field stays disabled for a verified order even when a payment is selected.
    viewHolder.itemView.setAlpha(checkoutData.hasSelectedPayment() ? 1f : 0.25f);
    AppUtils.setEnabledRecursive(viewHolder.itemView, checkoutData.hasSelectedPayment());
    if (checkoutData.getOrderData() != null) {
      viewHolder.checkoutOvoId.setEnabled(!checkoutData.getOrderData().isVerifiedOvo() && checkoutData.hasSelectedPayment());
    }
  }

  @Override public int getType() {
    // The class hash serves as the view type, so all instances share one type and one layout.
    return OneCheckoutInfoPaymentChildCreditCardItem.class.hashCode();
  }

  @Override public int getLayoutRes() {
    return R.layout.mmv2_list_item_one_checkout_info_payment_credit_card;
  }

  @Override public OneCheckoutInfoPaymentChildCreditCardItem.ViewHolder getViewHolder(View itemView) {
    // Each new holder gets the presenter so its card-number watcher can report to it.
    return new OneCheckoutInfoPaymentChildCreditCardItem.ViewHolder(itemView, checkoutData);
  }
}
