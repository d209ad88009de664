/*
 * Provides the checkout list row for paying by credit card, either with a card the user has
 * already saved or with a new card entered by hand. The constructor turns each CardInfo into a
 * child item and subscribes to presenter streams. Those streams, along with the click listeners,
 * reach the views only through the last holder passed to bindViewHolder, so anything they emit
 * before the first bind is dropped. The visibility of btnAddCreditCard works as the mode flag:
 * GONE means a new card is being entered, any other state means a saved card is used. The row
 * fills the horizontal card carousel, checks the CVV, phone number and agreement on submit, and
 * hands the payment to the presenter.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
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
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.IItem;
import unnamed.AppUtils;
import unnamed.CardNumberTextWatcher;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentChildCustomCreditCardItem extends AbstractItem {

    private CheckoutContract.PaymentPresenter presenter;
    /**
     * Holds every presenter subscription that the constructor makes for this item.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private List<CardInfo> cardList;
    private String title;
    private View.OnClickListener changePaymentClickListener;
    private View.OnClickListener resetClickListener;
    private View.OnClickListener addCreditCardClickListener;
    private View.OnClickListener submitClickListener;

    /**
     * One child item per saved card, built once and copied into the holder's adapter on each bind.
     */
    private List<IItem> items = new ArrayList<>();
    /**
     * Latest bound holder. It stays null until the first bindViewHolder, and every listener and
     * stream checks for that before touching any views.
     */
    private ViewHolder viewHolder;

    /**
     * cardInfos must be non-null because it is read at once. The constructor also calls
     * resetPaymentMethod with the first method of the selected method list.
     */
    public OneCheckoutInfoPaymentChildCustomCreditCardItem(final CheckoutContract.PaymentPresenter presenter, List<CardInfo> cardInfos) {
        this.presenter = presenter;
        this.cardList = cardInfos;
        // The index i becomes each child's position, which matches the carousel position that the
        // scroll listener later uses to index cardList.
        for (int i = 0; i < cardList.size(); i++) {
            items.add(new OneCheckoutCreditCardItem(i, cardList.get(i), presenter));
        }


        // Runs only if a selected method list exists and has at least one method. Otherwise title
        // stays null and bindViewHolder sets a null title on btnChangePayment.
        if(presenter.getSelectedMethodList()!=null
                && presenter.getSelectedMethodList().getPaymentMethods()!=null
                && presenter.getSelectedMethodList().getPaymentMethods().size() >0) {
            presenter.resetPaymentMethod(presenter.getSelectedMethodList().getPaymentMethods().get(0));
            title = presenter.getSelectedMethodList().getTitle();
        }
        // Sends the text currently shown on btnChangePayment to the presenter's setVoucherCode.
        changePaymentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder != null) {
                    presenter.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
                }
            }
        };

        subscriptions.add(presenter
                .clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                }));
        // Each session-state value fades the whole row to 25% opacity and disables it when false,
        // or restores full opacity and enables it when true.
        subscriptions.add(presenter
                .isSessionActive()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return isHolderPresent(aBoolean);
                    }

                    private Boolean isHolderPresent(final Boolean aBoolean) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        applyItemAvailability(aBoolean);
                    }

                    private void applyItemAvailability(final Boolean availability) {
                        viewHolder.itemView.setAlpha(availability ? 1 : 0.25f);
                        AppUtils.setEnabledRecursive(viewHolder.itemView, availability);
                    }
                }));
        // The validity value decides directly whether the submit button is enabled.
        subscriptions.add(presenter
                .observeCardValidity()
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return isHolderPresent(aBoolean);
                    }

                    private Boolean isHolderPresent(final Boolean valid) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        setSubmitEnabled(aBoolean);
                    }

                    private void setSubmitEnabled(final Boolean valid) {
                        viewHolder.checkoutSubmitFinish.setEnabled(valid);
                    }
                }));
        // The emitted value is compared with OneCheckoutActivity.selectedCardIndex to choose
        // between the new-card form and the saved-card form.
        subscriptions.add(presenter
                .observeInstallmentCount()
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return isHolderReady(integer);
                    }

                    private Boolean isHolderReady(final Integer position) {
                        return viewHolder != null;
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        updateCardFormVisibility(integer);
                    }

                    // If selectedCardIndex is 2 and the value 2 arrives, the add button and the
                    // saved-card CVV box are hidden, and the card number, expiry and save checkbox
                    // are shown. Any other value gives the opposite layout. In both cases the
                    // saved-card CVV is cleared first.
                    private void updateCardFormVisibility(final Integer position) {
                        viewHolder.txtSaveCardCvvSelectionCard.setText("");
                        viewHolder.btnAddCreditCard.setVisibility(position!=OneCheckoutActivity.selectedCardIndex ? View.VISIBLE : View.GONE);
                        viewHolder.wrapperCardNumber.setVisibility(position == OneCheckoutActivity.selectedCardIndex ? View.VISIBLE : View.GONE);
                        viewHolder.wraperExpiredCard.setVisibility(position == OneCheckoutActivity.selectedCardIndex ? View.VISIBLE : View.GONE);
                        viewHolder.wrapperSaveCardCvv.setVisibility(position==OneCheckoutActivity.selectedCardIndex ? View.GONE : View.VISIBLE);
                        viewHolder.chkSaveCard.setVisibility(position==OneCheckoutActivity.selectedCardIndex ? View.VISIBLE : View.GONE);
                    }
                }));

        resetClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setInstallmentTerm(-1);
            }
        };
        // Sets the installment term to -1 and, once a holder is bound, empties the typed card
        // number and CVV and gives the presenter a CardInfo whose token is "-1".
        addCreditCardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.setInstallmentTerm(-1);
                if (viewHolder != null) {
                    viewHolder.edTxtCardNumber.setText("");
                    viewHolder.txtCvv.setText("");
                    presenter.setCardInfo(new CardInfo("-1"));
                }
            }
        };

        // Values are dropped while no holder is bound or while the value is null.
        subscriptions.add(presenter
                .observeSelectedTerm()
                .filter(new Func1<Integer, Boolean>() {
                    @Override
                    public Boolean call(Integer integer) {
                        return isHolderAndSelectionValid(integer);
                    }

                    private Boolean isHolderAndSelectionValid(final Integer installmentTerm) {
                        return viewHolder != null && installmentTerm != null;
                    }
                })
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        onCardSelectionChanged(integer);
                    }

                    // Acts only when the term is 1 and the selected method's type is
                    // "credit_card_item". The branch is the same one bindViewHolder uses: a new
                    // card with no brand message saves the typed number, a brand message clears
                    // the fields, and a saved card saves the token at selectedPosition.
                    private void onCardSelectionChanged(final Integer installmentTerm) {
                        if (presenter.getSelectedPaymentMethod()==null) {
                            return;
                        }
                        if (installmentTerm == 1 && presenter.getSelectedPaymentMethod().getType().equals("credit_card_item")) {
                            if (viewHolder.btnAddCreditCard.getVisibility() == View.GONE) {
                                if (TextUtils.isEmpty(viewHolder.cardBrand)) {
                                    presenter.saveCardInfo(viewHolder.edTxtCardNumber.getText().toString(), "", "");
                                } else {
                                    viewHolder.edTxtCardNumber.setText("");
                                    viewHolder.txtCvv.setText("");
                                }
                            } else {
                                presenter.saveCardInfo(cardList.get(viewHolder.selectedPosition).getTokenId(), "", "");
                            }
                        }
                    }
                }));

        // Checks are done in a fixed order: card, then phone, then agreement. The first one that
        // fails sends its message to checkPaymentStatus and stops, so the button stays enabled.
        submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder != null) {
                    // validate credit card
                    if (viewHolder.btnAddCreditCard.getVisibility() == View.GONE) {
                        if (!TextUtils.isEmpty(viewHolder.cardBrand)) {
                            presenter.checkPaymentStatus(viewHolder.cardBrand);
                            return;
                        } else {
                            if (TextUtils.isEmpty(viewHolder.txtCvv.getText().toString())) {
                                presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_cvv_required));
                                return;
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(viewHolder.txtSaveCardCvvSelectionCard.getText().toString())) {
                            presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.payment_cvv_required));
                            return;
                        }
                    }

                    // Validate Phone Number
                    String phoneNumber = viewHolder.checkoutPhoneNumber.getText().toString();
                    String verifiedOvoId = viewHolder.checkoutOvoId.getText().toString();
                    // The phone number must have 6 to 14 characters and begin with "0" or "+". For
                    // example "+6281234" passes, "08123" fails because it has only 5 characters,
                    // and "812345678" fails because of its first character.
                    if (phoneNumber.length() == 0) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.phone_number_required));
                        return;
                    } else if (phoneNumber.length() > 14 || phoneNumber.length() < 6 || (!phoneNumber.subSequence(0, 1).toString().equals("0") && !phoneNumber.subSequence(0, 1).toString().equals("+"))) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.address_phone_number_wrong_error));
                        return;
                    }

                    // Validate Agreement
                    if (!viewHolder.checkoutAgreement.isChecked()) {
                        presenter.checkPaymentStatus(viewHolder.itemView.getContext().getString(R.string.cod_agreement_required));
                        return;
                    }

                    // Disabled before handing off to the presenter. In the code shown here it is
                    // turned back on only by a later true from observeCardValidity.
                    viewHolder.checkoutSubmitFinish.setEnabled(false);
                    // The expiry spinners hold numeric strings, so the selected items are parsed
                    // with Integer.valueOf into a month from 1 to 12 and a four-digit year.
                    if(viewHolder.btnAddCreditCard.getVisibility()==View.GONE) {
                        //Submit the newly entered card data
                        presenter.submitCardToken(viewHolder.edTxtCardNumber.getText().toString(),
                                viewHolder.txtCvv.getText().toString(),
                                Integer.valueOf((String) viewHolder.spinnerExpMonthCreditCard.getSelectedItem()),
                                Integer.valueOf((String) viewHolder.spinnerExpYearCreditCard.getSelectedItem()),
                                viewHolder.chkSaveCard.isChecked(), phoneNumber, verifiedOvoId);
                    } else {
                        //submit cc token for save cc
                        presenter.validatePromoBin(cardList.get(viewHolder.selectedPosition).getTokenId(),
                                viewHolder.txtSaveCardCvvSelectionCard.getText().toString(), phoneNumber, verifiedOvoId);
                    }
                }
            }
        };

    }

    /**
     * Uses the class hash as the view type, so every instance of this item shares the same type
     * and the same recycled holders.
     */
    @Override
    public int getType() {
        return OneCheckoutInfoPaymentChildCustomCreditCardItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment_custom_credit_card;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindViewHolder((ViewHolder) holder, list);
    }

    /**
     * Remembers the holder for the streams and listeners, reloads the carousel with the prebuilt
     * card items, and wires the click listeners again. Clearing the adapter before adding stops
     * the cards from repeating when a holder is bound again.
     */
    public void bindViewHolder(ViewHolder viewHolder, List list) {
        super.bindView(viewHolder, list);
        this.viewHolder = viewHolder;

        viewHolder.cardAdapter.clear();
        viewHolder.cardAdapter.add(items);

        viewHolder.btnChangePayment.setText(title);
        viewHolder.btnChangePayment.setOnClickListener(changePaymentClickListener);
        viewHolder.btnAddCreditCard.setOnClickListener(addCreditCardClickListener);
        viewHolder.checkoutSubmitFinish.setOnClickListener(submitClickListener);

        // Restores the carousel to the card picked before, since selectedPosition is stored on the
        // holder and not on the item.
        if (viewHolder.selectedPosition != -1)
            viewHolder.mRecyclerView.scrollToPosition(viewHolder.selectedPosition);

        // Sends the same card-info update to the presenter as the selected-term stream does, so
        // the presenter has the current card as soon as the row is shown.
        if (viewHolder.btnAddCreditCard.getVisibility() == View.GONE) {
            if (TextUtils.isEmpty(viewHolder.cardBrand)) {
                presenter.saveCardInfo(viewHolder.edTxtCardNumber.getText().toString(), "", "");
            } else {
                viewHolder.edTxtCardNumber.setText("");
                viewHolder.txtCvv.setText("");
            }
        } else {
            presenter.saveCardInfo(cardList.get(viewHolder.selectedPosition).getTokenId(), "", "");
        }

        if(presenter.getOrderData()!=null) {
            viewHolder.checkoutPhoneNumber.setText(presenter.getOrderData().getShippingPhoneNumber());
            viewHolder.checkoutOvoId.setText(presenter.getOrderData().getOvoId());
        }

        // Matches the session stream's styling, fading and disabling the whole row when no payment
        // is selected.
        viewHolder.itemView.setAlpha(presenter.hasSelectedPayment() ? 1 : 0.25f);
        AppUtils.setEnabledRecursive(viewHolder.itemView, presenter.hasSelectedPayment());
        // Runs after the recursive enable, so the OVO id stays locked once it is verified even
        // when the rest of the row is enabled.
        if(presenter.getOrderData() != null)
            viewHolder.checkoutOvoId.setEnabled(!presenter.getOrderData().isVerifiedOvo() && presenter.hasSelectedPayment());
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view, presenter, cardList);
    }

    /**
     * Holds the bound views together with the per-row selection state: the carousel index, the
     * brand message and the snapping behaviour.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rowPaymentMethod_spnExpMonthCreditCard)
        Spinner spinnerExpMonthCreditCard;
        @Bind(R.id.rowPaymentMethod_spnExpYearCreditCard)
        Spinner spinnerExpYearCreditCard;
        @Bind(R.id.creditCardNumber)
        RobotoMediumEditTextView edTxtCardNumber;
        @Bind(R.id.txt_SaveCard_cvv_selectionCard)
        RobotoMediumEditTextView txtSaveCardCvvSelectionCard;
        @Bind(R.id.btnAddNewCreditCard)
        LinearLayout btnAddCreditCard;
        @Bind(R.id.wraperExpiredCard)
        LinearLayout wraperExpiredCard;
        @Bind(R.id.wrapperCardNumber)
        RelativeLayout wrapperCardNumber;
        @Bind(R.id.btnChangePaymentMethod)
        RobotoMediumTextView btnChangePayment;
        @Bind(R.id.recyclerViewCreditCard)
        RecyclerView mRecyclerView;
        @Bind(R.id.wrapperSaveCardCvv)
        LinearLayout wrapperSaveCardCvv;
        @Bind(R.id.txt_cvv)
        RobotoMediumEditTextView txtCvv;
        @Bind(R.id.checkbox_save_credit_card)
        RobotoRegularCheckBox chkSaveCard;
        @Bind(R.id.wrapperLogo)
        LinearLayout wrapperLogo;
        @Bind(R.id.ivLogo_jcb)
        ImageView ivJcb;
        @Bind(R.id.ivLogo_masterCard)
        ImageView ivMasterCard;
        @Bind(R.id.ivLogo_visa)
        ImageView ivVisa;
        @Bind(R.id.checkoutPhoneNumber) RobotoMediumEditTextView checkoutPhoneNumber;
        @Bind(R.id.wrapperCheckoutOvoId) LinearLayout wrapperCheckoutOvoId;
        @Bind(R.id.checkoutOvoId) RobotoMediumEditTextView checkoutOvoId;
        @Bind(R.id.checkoutAgreement) RobotoRegularCheckBox checkoutAgreement;
        @Bind(R.id.checkoutSubmitFinish) AppCompatButton checkoutSubmitFinish;

        /**
         * Index of the selected saved card. It starts at the first card and is changed only by the
         * scroll listener.
         */
        private int selectedPosition = 0;
        private FastItemAdapter<IItem> cardAdapter = new FastItemAdapter<>();
        /**
         * Last value that CardNumberTextWatcher passed to showError. When it is non-empty, the new
         * card is treated as invalid and the text is shown as the message.
         */
        private String cardBrand;
        private PagerSnapHelper snapHelper;

        public ViewHolder(View view, final CheckoutContract.PaymentPresenter
                presenter, final List<CardInfo> cardList) {
            super(view);
            ButterKnife.bind(this, view);
            cardAdapter.setHasStableIds(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(cardAdapter);
            // Snaps one card per fling. It takes the card nearest the centre, steps one card back
            // for a negative horizontal velocity and forward otherwise (zero counts as forward),
            // then clamps the result into the list. With 3 cards, the centre at index 2 and a
            // forward fling, 3 is clamped back to 2.
            snapHelper = new PagerSnapHelper() {
                private int targetPosition = -1;

                @Override
                public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                    View centerView = findSnapView(layoutManager);
                    if (centerView == null) {
                        return RecyclerView.NO_POSITION;
                    }

                    targetPosition = layoutManager.getPosition(centerView);

                    if (layoutManager.canScrollHorizontally()) {
                        if (velocityX < 0)
                            targetPosition--;
                        else
                            targetPosition++;
                    }

                    // target自体がrecyclerviewの要素に含まれているかは、呼び出し元では確認していないため
                    targetPosition = Math.min(layoutManager.getItemCount() - 1, Math.max(targetPosition, 0));
                    return targetPosition;
                }
            };
            snapHelper.attachToRecyclerView(mRecyclerView);
            // Once scrolling stops, the centred card becomes the selection. With zero or one card
            // the listener returns early, so selectedPosition stays at 0.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && presenter != null && cardList != null) {
                        if (cardList.size() <= 1) {
                            return;
                        }
                        View centerView = snapHelper.findSnapView(mRecyclerView.getLayoutManager());
                        if (centerView == null)
                            return;
                        // the card snapped to the centre is selected
                        int newPosition = mRecyclerView.getLayoutManager().getPosition(centerView);

                        // The presenter is updated only when the selection actually changes.
                        if (newPosition != selectedPosition) {
                            selectedPosition = newPosition;
                            // The new index is also sent as the installment term before the
                            // matching CardInfo is handed over.
                            presenter.setInstallmentTerm(newPosition);
                            presenter.setCardInfo(cardList.get(newPosition));
                        }

                    }
                }
            });


            // The watcher receives the CVV field, the logo views and the presenter. Its callback
            // only records the brand message and gives empty expiry strings.
            edTxtCardNumber.addTextChangedListener(new CardNumberTextWatcher(view.getContext(), edTxtCardNumber, txtCvv, wrapperLogo, ivJcb, ivMasterCard, ivVisa,
                    presenter, new CardNumberTextWatcher.CardNumberCallback() {
                @Override
                public void showError(String cardType) {
                    cardBrand = cardType;
                }

                @Override
                public String getExpiryMonth() {
                    return "";
                }

                @Override
                public String getExpiryYear() {
                    return "";
                }

            }));
            /* Set Adapter Expire Month */
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH counts from 0, so it is directly the index of the current month's
            // string; March gives 2, which selects "3".
            final int currentMonth = calendar.get(Calendar.MONTH);
            ArrayAdapter<String> adapter1 = new ArrayAdapter<>(view.getContext(),
                    R.layout.mmv2_simple_spinner_item, new String[]{"1", "2", "3", "4", "5", "6",
                    "7", "8", "9", "10", "11", "12"});
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerExpMonthCreditCard.setAdapter(adapter1);
            spinnerExpMonthCreditCard.setSelection(currentMonth);

            /* Set Adapter Expire Year */
            int currentYear = calendar.get(Calendar.YEAR);
            // Ten years starting at the current year Y, listed Y to Y+9. The spinner is given no
            // selection, so it starts at the first entry, year Y.
            String[] years = new String[10];
            for (int i = 0; i < years.length; i++) {
                years[i] = String.valueOf(currentYear++);
            }
            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(view.getContext(),
                    R.layout.mmv2_simple_spinner_item, years);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerExpYearCreditCard.setAdapter(adapter2);
        }

    }
}
