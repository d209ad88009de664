/*
 * Builds one RecyclerView row of the checkout screen for paying by credit card and keeps it in
 * step with the payment presenter passed in. The constructor picks the presenter's first payment
 * method and reads its default card. It then subscribes to presenter streams for the selected
 * card, session state, installment count, card removals, selected term and card validity. Most of
 * those callbacks write to the last bound ViewHolder and skip their work until bindView has stored
 * one. bindView fills the row and attaches the click listeners, and the submit listener checks the
 * inputs in order before handing either a new card or a saved token to the presenter.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.module.network.jsonapi.model.CardInfo;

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

public class OneCheckoutInfoPaymentChildCreditCardListItem extends AbstractItem<OneCheckoutInfoPaymentChildCreditCardListItem, OneCheckoutInfoPaymentChildCreditCardListItem.ViewHolder> {
  /**
   * Shared presenter: the constructor reads from it and subscribes to it, and every listener
   * reports its result or error message back through it.
   */
  private CheckoutContract.PaymentPresenter checkoutData;

  /**
   * Same list object the caller passed in; removeCard deletes from it in place, so the caller sees
   * the removals too.
   */
  private List<CardInfo> cardInfoList;
  private View.OnClickListener onPaymentClickListener;
  private View.OnClickListener onCardNumberClickListener;
  private View.OnClickListener onSubmitClickListener;

  private String paymentTitle;
  /**
   * Label for btnChangeCardNumber, rendered through Html.fromHtml; it falls back to the
   * placeholder text when there is no default card.
   */
  private String maskedCardNumber;
  /**
   * Token of the chosen saved card. Empty means none: bindView then shows the select prompt, and
   * submit rejects the row in saved-card mode.
   */
  private String cardTokenId = "";

  /**
   * Holder from the latest bindView; it stays null until the first bind and is not reset anywhere
   * in this class.
   */
  private ViewHolder viewHolder;

  /**
   * Collects every subscription opened in the constructor, so the clearSession completion can
   * cancel them all at once.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();

  public OneCheckoutInfoPaymentChildCreditCardListItem(CheckoutContract.PaymentPresenter checkoutData, List<CardInfo> cardInfoList) {
    this.checkoutData = checkoutData;
    // Each getter is checked for null and the list for emptiness before get(0). A presenter with
    // no payment methods therefore leaves paymentTitle null and the card fields at their defaults.
    if (checkoutData.getSelectedMethodList() != null && checkoutData.getSelectedMethodList().getPaymentMethods()
        != null && checkoutData.getSelectedMethodList().getPaymentMethods().size() > 0) {
      checkoutData.resetPaymentMethod(checkoutData
          .getSelectedMethodList().getPaymentMethods().get(0));
      paymentTitle = checkoutData.getSelectedMethodList().getTitle();

      if (checkoutData.getSelectedPaymentMethod() != null &&
          checkoutData.getSelectedPaymentMethod().getDefaultCardInfo() != null) {
        maskedCardNumber = checkoutData.getSelectedPaymentMethod().getDefaultCardInfo()
            .getMaskingCardNumber();
        cardTokenId = checkoutData.getSelectedPaymentMethod().getDefaultCardInfo()
            .getTokenId();
      }
    }
    // Covers both a missing default card and a default card whose masked number is empty.
    if (TextUtils.isEmpty(maskedCardNumber)) maskedCardNumber = "Pilih kartu";

    // A card chosen elsewhere updates the token used on submit and the button label. Events that
    // arrive before the first bindView are dropped by the filter, so they do not update the token
    // either.
    subscriptions.add(checkoutData.observeSelectedCard()
        .filter(new Func1<CardInfo, Boolean>() {
          @Override
          public Boolean call(CardInfo cardInfo) {
            return viewHolder != null;
          }
        })
        .subscribe(new Action1<CardInfo>() {
          @Override
          public void call(CardInfo cardInfo) {
            maskedCardNumber = cardInfo.getMaskingCardNumber();
            cardTokenId = cardInfo.getTokenId();
            viewHolder.btnChangeCardNumber.setText(Html.fromHtml(maskedCardNumber));
          }
        }));

    this.cardInfoList = cardInfoList;
    // Passes the current text of btnChangePayment, which bindView set to paymentTitle, to
    // setVoucherCode.
    this.onPaymentClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (viewHolder != null) {
          checkoutData.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
        }
      }
    };

    this.onCardNumberClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // cardTokenId is read when the click happens, so the presenter gets the latest selection
        // together with the current, possibly shortened, card list.
        checkoutData.filterCards(cardInfoList, cardTokenId);
      }
    };

    // When clearSession completes, every subscription of this row is cancelled, this one included.
    // After that no presenter event reaches the row, and the CompositeSubscription unsubscribes
    // anything added to it later.
    subscriptions.add(checkoutData.clearSession()
        .subscribe(new RxUtil.SimpleSubscriber<Void>() {
          @Override
          public void onCompleted() {
            RxUtil.unsubscribeIfNotNull(subscriptions);
          }
        }));
    // While the session is inactive the row drops to a quarter opacity, and the flag goes to
    // AppUtils.setEnabledRecursive for the whole row, as bindView does with hasSelectedPayment.
    subscriptions.add(checkoutData.isSessionActive()
        .filter(new Func1<Boolean, Boolean>() {
          @Override
          public Boolean call(Boolean arg) {
            return viewHolder != null;
          }
        })
        .subscribe(new Action1<Boolean>() {
          @Override
          public void call(Boolean enabled) {
            viewHolder.itemView.setAlpha(enabled ? 1.0f : .25f);
            AppUtils.setEnabledRecursive(viewHolder.itemView, enabled);
          }
        }));
    subscriptions.add(checkoutData.observeInstallmentCount()
        .filter(new Func1<Integer, Boolean>() {
          @Override
          public Boolean call(Integer count) {
            return viewHolder != null;
          }
        })
        .subscribe(new Action1<Integer>() {
          @Override
          public void call(Integer count) {
            // -1 means a new card is entered instead of a saved one
            viewHolder.wrapperSaveCardCvv.setVisibility(count == -1 ? View
                .GONE : View.VISIBLE);
            viewHolder.wrapperCardNumber.setVisibility(count == -1 ? View
                .VISIBLE : View.GONE);
            viewHolder.wraperExpiredCard.setVisibility(count == -1 ? View
                .VISIBLE : View.GONE);
            viewHolder.chkSaveCard.setVisibility(count == -1 ? View
                .VISIBLE : View.GONE);
            // Switching to new-card entry also forgets the saved selection. A later switch back to
            // a count such as 3 therefore shows the placeholder text until another card is picked.
            if(count == -1) {
              cardTokenId = "";
              maskedCardNumber = "Pilih kartu";
              viewHolder.btnChangeCardNumber.setText(viewHolder.itemView.getContext().getString(R
                  .string.select_credit_card));
            } else {
              viewHolder.btnChangeCardNumber.setText(Html.fromHtml(maskedCardNumber));
            }
          }
        }));
    // Each card in an emitted list is removed from cardInfoList by id, so later filterCards calls
    // see a shorter list; ids with no match change nothing.
    subscriptions.add(checkoutData.observeCards()
        .filter(new Func1<List<CardInfo>, Boolean>() {
          @Override
          public Boolean call(List<CardInfo> cardInfos) {
            return cardInfoList != null && cardInfos != null;
          }
        })
        .subscribe(new Action1<List<CardInfo>>() {
          @Override
          public void call(List<CardInfo> cardInfos) {
            for (CardInfo cardInfo : cardInfos) {
              removeCard(cardInfo);
            }
          }
        }));
    subscriptions.add(checkoutData.observeSelectedTerm()
        .filter(new Func1<Integer, Boolean>() {
          @Override
          public Boolean call(Integer term) {
            // Without a bound view the selected card is reset
            if(viewHolder == null) checkoutData.setCardInfo(new CardInfo("-1"));
            return viewHolder != null && term != null;
          }
        })
        .subscribe(new Action1<Integer>() {
          @Override
          public void call(Integer term) {
            // Term 1 with the credit_card_item method triggers a save. In new-card mode the typed
            // number is saved if the watcher has recorded no cardType, and the number and CVV
            // fields are cleared if it has. In saved-card mode the token is saved.
            if (term == 1 && checkoutData.getSelectedPaymentMethod() != null
                    && checkoutData.getSelectedPaymentMethod().getType().equals("credit_card_item")) {
              if (viewHolder.wrapperSaveCardCvv.getVisibility() == View.GONE){
                if(TextUtils.isEmpty(viewHolder.cardType)) {
                  checkoutData.saveCardInfo(viewHolder.edTxtCardNumber.getText().toString(), "", "");
                } else {
                  viewHolder.edTxtCardNumber.setText("");
                  viewHolder.txtCvv.setText("");
                }
              } else {
                checkoutData.saveCardInfo(cardTokenId, "", "");
              }
            }
          }
        }));
    subscriptions.add(checkoutData.observeCardValidity()
        .filter(new Func1<Boolean, Boolean>() {
          @Override
          public Boolean call(Boolean valid) {
            return viewHolder != null;
          }
        })
        .subscribe(new Action1<Boolean>() {
          @Override
          public void call(Boolean validity) {
            viewHolder.checkoutSubmitFinish.setEnabled(validity);
          }
        }));
    // Checks run in a fixed order and stop at the first failure, which is reported through
    // checkPaymentStatus: first the card input, then the phone number, then the agreement box.
    this.onSubmitClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (viewHolder != null) {
          if (viewHolder.wrapperSaveCardCvv.getVisibility() == View.GONE) {
            // In new-card mode, a non-empty string last passed by the watcher to showError is
            // reported as it is, before the CVV is checked.
            if(!TextUtils.isEmpty(viewHolder.cardType)) {
              checkoutData.checkPaymentStatus(viewHolder.cardType);
              return;
            } else if(TextUtils.isEmpty(viewHolder.txtCvv.getText().toString())) {
              checkoutData.checkPaymentStatus(viewHolder
                      .itemView.getContext().getString(R.string.payment_cvv_required));
              return;
            }
          } else {
            if (TextUtils.isEmpty(cardTokenId)) {
              checkoutData.checkPaymentStatus(viewHolder
                  .itemView.getContext().getString(R.string.payment_credit_card_selection_required));
              return;
            } else if (TextUtils.isEmpty(viewHolder.txtSaveCardCvvSelectionCard.getText()
                .toString())) {
              checkoutData.checkPaymentStatus(viewHolder
                  .itemView.getContext().getString(R.string.payment_cvv_required));
              return;
            }
          }
          String phoneNumber  = viewHolder.checkoutPhoneNumber.getText().toString();
          String ovoId  = viewHolder.checkoutOvoId.getText().toString();
          if (phoneNumber.length() == 0) {
            checkoutData.checkPaymentStatus(viewHolder
                    .itemView.getContext().getString(R.string.phone_number_required));
            return;
          } else if (phoneNumber.length() > 14 || phoneNumber.length() < 6 ||
                  (!phoneNumber.subSequence(0, 1).toString().equals("0") &&
                          !phoneNumber.subSequence(0, 1).toString().equals("+"))) {
            checkoutData.checkPaymentStatus(viewHolder
                    .itemView.getContext().getString(R.string.address_phone_number_wrong_error));
            return;
          }
          if (!viewHolder.checkoutAgreement.isChecked()) {
            checkoutData.checkPaymentStatus(viewHolder
                    .itemView.getContext().getString(R.string.cod_agreement_required));
            return;
          }
          // The button is disabled before the request goes out; this handler never enables it
          // again, but the card validity stream does.
          viewHolder.checkoutSubmitFinish.setEnabled(false);
          if (viewHolder.wrapperSaveCardCvv.getVisibility() == View.GONE) {
            // Integer.valueOf parses the selected spinner strings, which the holder fills with
            // digits only; for example, month "3" becomes 3.
            checkoutData.submitCardToken(viewHolder.edTxtCardNumber.getText().toString(),
                viewHolder.txtCvv.getText().toString(),
                Integer.valueOf((String) viewHolder.spinnerExpMonthCreditCard
                    .getSelectedItem()),
                Integer.valueOf((String) viewHolder.spinnerExpYearCreditCard
                    .getSelectedItem()),
                viewHolder.chkSaveCard.isChecked(), phoneNumber, ovoId);
          } else {
            // The saved-card path sends the token and the CVV typed for the selected card instead
            // of any card number or expiry.
            checkoutData.validatePromoBin(cardTokenId,
                viewHolder.txtSaveCardCvvSelectionCard.getText()
                    .toString(), phoneNumber, ovoId);
          }
        }
      }
    };
  }

  /**
   * The class hash gives every instance the same view type, so holders can be reused between rows
   * of this class.
   */
  @Override public int getType() {
    return OneCheckoutInfoPaymentChildCreditCardListItem.class.hashCode();
  }

  @Override public int getLayoutRes() {
    return R.layout.mmv2_list_item_one_checkout_info_payment_credit_card_list;
  }

  /**
   * The holder is stored before anything else so that the constructor's stream callbacks and
   * listeners can reach it.
   */
  @Override public void bindView(ViewHolder viewHolder, List<Object> payloads) {
    super.bindView(viewHolder, payloads);
    this.viewHolder = viewHolder;
    this.viewHolder.btnChangePayment.setText(paymentTitle);
    this.viewHolder.btnChangePayment.setOnClickListener(onPaymentClickListener);
    this.viewHolder.itemView.setAlpha(checkoutData.hasSelectedPayment() ? 1.0f : .25f);
    this.viewHolder.btnChangeCardNumber.setOnClickListener(onCardNumberClickListener);
    this.viewHolder.checkoutSubmitFinish.setOnClickListener(onSubmitClickListener);
    // The label depends on the token, not on maskedCardNumber. With no token the localized prompt
    // shows, even though maskedCardNumber holds the placeholder.
    if (TextUtils.isEmpty(cardTokenId)) {
      this.viewHolder.btnChangeCardNumber.setText(viewHolder.itemView.getContext().getString(R
          .string.select_credit_card));
    } else {
      this.viewHolder.btnChangeCardNumber.setText(Html.fromHtml(maskedCardNumber));
    }

    if (checkoutData.getOrderData() != null){
      this.viewHolder.checkoutPhoneNumber.setText(checkoutData.getOrderData().getShippingPhoneNumber());
      this.viewHolder.checkoutOvoId.setText(checkoutData.getOrderData().getOvoId());
    }

    this.viewHolder.itemView.setAlpha(checkoutData.hasSelectedPayment() ? 1.0f : .25f);
    AppUtils.setEnabledRecursive(this.viewHolder.itemView, checkoutData.hasSelectedPayment());

    if(checkoutData.getOrderData() != null) {
      // checkoutOvoId stays editable only while the id is unverified and a payment is selected.
      // This runs after setEnabledRecursive, so its result is the one that holds for this field.
      this.viewHolder.checkoutOvoId.setEnabled(!checkoutData.getOrderData().isVerifiedOvo() && checkoutData.hasSelectedPayment());
    }
  }

  /**
   * The presenter is passed in because the holder's card number watcher needs it.
   */
  @Override public ViewHolder getViewHolder(View inflatedView) {
    return new ViewHolder(inflatedView, checkoutData);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.rowPaymentMethod_spnExpMonthCreditCard) Spinner spinnerExpMonthCreditCard;
    @Bind(R.id.rowPaymentMethod_spnExpYearCreditCard) Spinner spinnerExpYearCreditCard;
    @Bind(R.id.creditCardNumber) RobotoMediumEditTextView edTxtCardNumber;
    @Bind(R.id.btnChangePaymentMethod) RobotoMediumTextView btnChangePayment;
    @Bind(R.id.wrapperSaveCardCvv) LinearLayout wrapperSaveCardCvv;
    @Bind(R.id.wrapperCardNumber) RelativeLayout wrapperCardNumber;
    @Bind(R.id.wraperExpiredCard) LinearLayout wraperExpiredCard;
    @Bind(R.id.txt_SaveCard_cvv_selectionCard) RobotoMediumEditTextView txtSaveCardCvvSelectionCard;
    @Bind(R.id.btnChangeCardNumber) RobotoMediumTextView btnChangeCardNumber;
    @Bind(R.id.txt_cvv) RobotoMediumEditTextView txtCvv;
    @Bind(R.id.checkbox_save_credit_card) RobotoRegularCheckBox chkSaveCard;
    @Bind(R.id.wrapperLogo) LinearLayout wrapperLogo;
    @Bind(R.id.ivLogo_jcb) ImageView ivJcb;
    @Bind(R.id.ivLogo_masterCard) ImageView ivMasterCard;
    @Bind(R.id.ivLogo_visa) ImageView ivVisa;
    @Bind(R.id.checkoutPhoneNumber) RobotoMediumEditTextView checkoutPhoneNumber;
    @Bind(R.id.wrapperCheckoutOvoId) LinearLayout wrapperCheckoutOvoId;
    @Bind(R.id.checkoutOvoId) RobotoMediumEditTextView checkoutOvoId;
    @Bind(R.id.checkoutAgreement) RobotoRegularCheckBox checkoutAgreement;
    @Bind(R.id.checkoutSubmitFinish) AppCompatButton checkoutSubmitFinish;

    /**
     * Last string the card number watcher passed to showError. The submit and term handlers read
     * it to choose between reporting an error and clearing the inputs.
     */
    private String cardType;


    public ViewHolder(View itemView, final CheckoutContract.PaymentPresenter checkoutData) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The watcher gets the CVV field, the logo wrapper and the three logo views along with the
      // presenter; both expiry getters of the callback return empty strings.
      edTxtCardNumber.addTextChangedListener(new CardNumberTextWatcher(itemView.getContext(), edTxtCardNumber
              , txtCvv, wrapperLogo, ivJcb, ivMasterCard, ivVisa, checkoutData, new CardNumberTextWatcher.CardNumberCallback() {
        @Override
        public void showError(String cardType) {
          ViewHolder.this.cardType = cardType;
        }

        @Override
        public String getExpiryMonth() {
          return "";
        }

        @Override
        public String getExpiryYear() {
          String year = "";
          return year;
        }
      }));
      Calendar calendar = Calendar.getInstance();
      int month = calendar.get(Calendar.MONTH);
      ArrayAdapter<String> monthArrayAdapter = new ArrayAdapter<String>(
          itemView.getContext(), R.layout.mmv2_simple_spinner_item,
          new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" });
      monthArrayAdapter
          .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerExpMonthCreditCard.setAdapter(monthArrayAdapter);
      // Calendar.MONTH is zero-based, so it equals the index of the current month in the list. For
      // example, March gives 2, which selects "3".
      spinnerExpMonthCreditCard.setSelection(month);
      // Expiry years: the current year and the nine after it
      int year = calendar.get(Calendar.YEAR);
      String[] yearList = new String[10];
      // year advances together with index, so in a year Y the list runs from Y to Y+9. No
      // selection is set, so the spinner starts at its first entry, the current year.
      for (int index = 0; index < yearList.length; index++, year++) {
        yearList[index] = String.valueOf(year);
      }
      ArrayAdapter<String> spinnerArrayAdapter;
      spinnerArrayAdapter = new ArrayAdapter<String>(
          itemView.getContext(), R.layout.mmv2_simple_spinner_item, yearList);
      spinnerArrayAdapter
          .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinnerExpYearCreditCard.setAdapter(spinnerArrayAdapter);
    }
  }

  /**
   * Linear search by id with equals that removes only the first match and then stops.
   */
  private void removeCard(CardInfo removedCard) {
    for (int index = 0; index < cardInfoList.size(); index++) {
      CardInfo cardInfo = cardInfoList.get(index);
      if (cardInfo.getId()
          .equals(removedCard.getId())) {
        cardInfoList.remove(index);
        break;
      }
    }
  }
}
