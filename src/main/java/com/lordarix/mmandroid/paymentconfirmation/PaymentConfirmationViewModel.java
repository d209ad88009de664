/*
 * Runs a payment-confirmation form as a list of FormItem rows pushed through RxJava
 * PublishSubjects. init stores the order number and amount, resolves the order service URL from
 * AppInitCache and loads the bank list, and BankListObserver keeps that list and rebuilds the
 * form. The selection methods for sender bank, destination bank, date and time each update one
 * field and rebuild the whole form. Picker and dropdown requests are plain true signals for the
 * view. submit runs the checks in a fixed order and emits the first failing message; otherwise it
 * sends ConfirmPayment, whose observer emits success or a resolved error.
 */
package com.lordarix.mmandroid.paymentconfirmation;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel;
import com.lordarix.mmauth.model.AppInit;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountNameModel;
import unnamed.AmountModel;
import unnamed.AppInitCache;
import unnamed.BankList;
import unnamed.ButtonViewModel;
import unnamed.ConfirmPayment;
import unnamed.CurrencyKt;
import unnamed.DateViewModel;
import unnamed.FormItem;
import unnamed.FromBankViewModel;
import unnamed.GetBankList;
import io.reactivex.Observable;
import kotlin.Pair;
import unnamed.PaymentConfirmationViewModelContract;
import unnamed.PaymentDescriptionModel;
import unnamed.PaymentTimeModel;
import unnamed.ProductItemModel;
import io.reactivex.subjects.PublishSubject;
import unnamed.ThrowableMessagesKt;
import unnamed.ToBankTitleViewModel;
import kotlin.Unit;
import io.reactivex.observers.DisposableSingleObserver;

/**
 * ViewModel for the Payment Confirmation page.
 * Retrieves the order service URL from AppInitCache, loads the bank list,
 * builds the form items, collects user input (bank, account,
 * date/time), and submits the payment confirmation.
 */
public final class PaymentConfirmationViewModel extends ViewModel
        implements PaymentConfirmationViewModelContract,
        PaymentConfirmationViewModelContract.PaymentConfirmationActions,
        PaymentConfirmationViewModelContract.PaymentConfirmationState {

    private final AppInitCache appInitCache;
    /**
     * Both use cases are disposed in onCleared.
     */
    private final ConfirmPayment paymentConfirmationUseCase;
    private final GetBankList getBankListUseCase;

    // order service base URL from AppInitCache
    private String orderUrl;
    // the order number to confirm payment for
    private String soNumber = "";
    // order total, shown formatted as the amount
    private long orderId;
    // bank list loaded by the use case
    private BankList bankList;

    // ===============================
    // Output Subjects
    // ===============================
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    /**
     * Carries both the validation messages from validateForm and the resolved use-case errors.
     */
    private final PublishSubject<String> errorSubject = PublishSubject.create();
    /**
     * Each emission is a complete, newly built list from buildFormItems, which is the only method
     * that emits here.
     */
    private final PublishSubject<List<FormItem>> formItemsSubject = PublishSubject.create();
    /**
     * Pairs the sender-bank parcels with the selected index, which is -1 before any selection.
     * showBankSelection emits the pair.
     */
    private final PublishSubject<Pair<ArrayList<FromBankParcel>, Integer>> bankSelectionSubject = PublishSubject.create();
    private final PublishSubject<Boolean> bankDropdownSubject = PublishSubject.create();
    private final PublishSubject<Boolean> datePickerSubject = PublishSubject.create();
    /**
     * Emits true after each successful submission. A failed submission emits on errorSubject
     * instead.
     */
    private final PublishSubject<Boolean> successSubject = PublishSubject.create();
    private final PublishSubject<Boolean> timePickerSubject = PublishSubject.create();

    // ===============================
    // Internal State
    // ===============================
    private String selectedBankName = "Pilih Bank";
    /**
     * -1 means no sender bank has been chosen, and validateForm rejects submission until
     * selectBank sets a value. The same index is sent in the request.
     */
    private int selectedBankIndex = -1;
    /**
     * setAccountName updates this field without rebuilding the form. The next rebuild or
     * submission uses the latest value.
     */
    private String accountName = "";
    /**
     * -1 means no destination bank has been chosen. The value is compared with each ToBank id to
     * mark the selected row.
     */
    private int selectedBankId = -1;
    /**
     * Starts as the same text that validateForm checks for, so a date counts as chosen only after
     * selectDate replaces it.
     */
    private String dateLabel = "Pilih Tanggal";
    /**
     * Serves as the displayed label and also as the time part of the submitted datetime, so the
     * string selectTime receives is sent unchanged.
     */
    private String timeLabel = "Pilih Jam";
    // date string sent to the API
    private String apiDate = "";

    // ===============================
    // Observers
    // Receive the use case results and push them to the subjects.
    // ===============================
    public final class PaymentSubmitObserver extends DisposableSingleObserver {
        @Override
        public void onSuccess(Object o) {
            // The observer is raw-typed, so the result is cast to Kotlin's Unit, which carries no
            // value.
            onPaymentSubmitted((Unit) o);
        }

        /**
         * Emits loading=false and then success=true. None of the form fields is reset.
         */
        public void onPaymentSubmitted(Unit t) {
            loadingSubject.onNext(false);
            successSubject.onNext(true);
        }

        @Override
        public void onError(Throwable e) {
            loadingSubject.onNext(false);
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    public final class BankListObserver extends DisposableSingleObserver {
        @Override
        public void onSuccess(Object o) {
            onBankListLoaded((BankList) o);
        }

        /**
         * Stores the list on the outer instance first, because buildFormItems reads the field, so
         * the destination-bank rows appear in this rebuild.
         */
        public void onBankListLoaded(BankList bankList) {
            loadingSubject.onNext(false);
            PaymentConfirmationViewModel.this.bankList = bankList;
            buildFormItems();
        }

        @Override
        public void onError(Throwable e) {
            // On failure bankList stays as it was, so before any success, rebuilds show no
            // destination rows and showBankSelection emits an empty list.
            loadingSubject.onNext(false);
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    // ===============================
    // Constructor
    // ===============================
    public PaymentConfirmationViewModel(
            @NonNull AppInitCache appInitCache,
            @NonNull ConfirmPayment paymentConfirmationUseCase,
            @NonNull GetBankList getBankListUseCase) {
        this.appInitCache = appInitCache;
        this.paymentConfirmationUseCase = paymentConfirmationUseCase;
        this.getBankListUseCase = getBankListUseCase;
    }

    // ===============================
    // Modules
    // ===============================
    @NonNull
    @Override
    public PaymentConfirmationActions getActions() { return this; }
    /**
     * Both modules return this same object, so they share all fields and subjects.
     */
    @NonNull
    @Override
    public PaymentConfirmationState getState() { return this; }

    @NonNull
    @Override public Observable<Boolean> observeLoading() {
        return loadingSubject;
    }

    @NonNull
    @Override public Observable<String> observeError() {
        return errorSubject;
    }

    @NonNull
    @Override public Observable<List<FormItem>> observeFormItems() {
        return formItemsSubject;
    }

    @NonNull
    @Override public Observable<Pair<ArrayList<FromBankParcel>, Integer>> observeBankSelection() {
        return bankSelectionSubject;
    }

    @NonNull
    @Override public Observable<Boolean> observeBankDropdown() {
        return bankDropdownSubject;
    }

    @NonNull
    @Override public Observable<Boolean> observeDatePicker() {
        return datePickerSubject;
    }

    @NonNull
    @Override public Observable<Boolean> observeSuccess() {
        return successSubject;
    }

    @NonNull
    @Override public Observable<Boolean> observeTimePicker() {
        return timePickerSubject;
    }

    // ===============================
    // Lifecycle
    // ===============================
    @Override
    public void onCleared() {
        super.onCleared();
        paymentConfirmationUseCase.dispose();
        getBankListUseCase.dispose();
    }

    // ===============================
    // Initialize
    // Fetch order service URL from AppInitCache, set params, load bank list.
    // ===============================
    @Override
    public void init(@NonNull String soNumber, long orderId) {
        AppInit appInit = appInitCache.getAppInitCache();
        // If any link in the AppInit chain is missing, orderUrl stays null. The bank-list load and
        // submission then both return silently.
        orderUrl = (appInit != null && appInit.getServiceUrl() != null
                && appInit.getServiceUrl().getOrder() != null)
                ? appInit.getServiceUrl().getOrder().getUrl()
                : null;
        // Stored before the load starts, so the form built from the bank-list result shows this
        // order's number and amount.
        this.soNumber = soNumber;
        this.orderId = orderId;
        loadBankList();
    }

    // ===============================
    // Use Case interaction
    // Load the bank list from the order service.
    // ===============================
    private void loadBankList() {
        String url = orderUrl;
        if (url == null) return;
        // Loading is emitted only when a request is actually started.
        loadingSubject.onNext(true);
        getBankListUseCase.execute(new BankListObserver(),
                new GetBankList.Params(url));
    }

    // ===============================
    // user interaction
    // ===============================
    // emit the sender banks together with the current selection
    @Override
    public void showBankSelection() {
        // The parcels are rebuilt from the current bankList on every call, so the pairing reflects
        // whatever list is loaded at that moment.
        bankSelectionSubject.onNext(new Pair<>(buildBankParcels(), selectedBankIndex));
    }

    // user selected a sender bank from dropdown
    @Override
    public void selectBank(@NonNull String selectedBankName, int selectedBankIndex) {
        // The name feeds the sender row. The index drives validation and is sent on submit.
        this.selectedBankName = selectedBankName;
        this.selectedBankIndex = selectedBankIndex;
        buildFormItems();
    }

    // user typed the account name for the bank transfer
    @Override
    public void setAccountName(@NonNull String accountName) {
        this.accountName = accountName;
    }

    // select the destination bank by id
    @Override
    public void selectBankId(int selectedBankId) {
        // Rebuilding re-marks the destination rows: with id 7, only rows whose id is 7 are marked
        // selected.
        this.selectedBankId = selectedBankId;
        buildFormItems();
    }

    // request the bank dropdown
    @Override
    public void openBankDropdown() {
        bankDropdownSubject.onNext(true);
    }

    // user selected a date from the picker with display label and API-format date
    @Override
    public void selectDate(@NonNull String dateSelected, @NonNull String dateStringForApi) {
        // The label is displayed and checked during validation. The API string is what gets sent,
        // joined with the time.
        this.dateLabel = dateSelected;
        this.apiDate = dateStringForApi;
        buildFormItems();
    }

    // request the date picker
    @Override
    public void openDatePicker() {
        datePickerSubject.onNext(true);
    }

    // user selected a time from the picker
    @Override
    public void selectTime(@NonNull String timeSelected) {
        this.timeLabel = timeSelected;
        buildFormItems();
    }

    // ===============================
    // Submit
    // Validate all form inputs, then submit.
    // ===============================
    @Override
    public void submit() {
        // Nothing is sent unless every check passes. A failed check has already emitted its own
        // message.
        if (validateForm()) {
            submitPayment();
        }
    }

    // request the time picker
    @Override
    public void openTimePicker() {
        timePickerSubject.onNext(true);
    }

    // ===============================
    // Use Case interaction
    // Submit the payment confirmation with all form data.
    // ===============================
    private void submitPayment() {
        String url = orderUrl;
        // With a null URL, submission returns without a loading or error signal, even after
        // validation passed.
        if (url == null) return;
        loadingSubject.onNext(true);
        // Joins the API date and the time label with one space, so "D" and "T" give "D T".
        String datetime = apiDate + " " + timeLabel;
        // The arguments are passed in this order: base URL, order number, account name, amount,
        // sender index, destination id and datetime.
        paymentConfirmationUseCase.execute(new PaymentSubmitObserver(),
                new ConfirmPayment.ConfirmPaymentParams(
                        url, soNumber, accountName, orderId, selectedBankIndex, selectedBankId, datetime));
    }

    // ===============================
    // Form State
    // Rebuild the form items on every state change.
    // ===============================
    private void buildFormItems() {
        // The rows follow a fixed order: seven header rows (description, formatted amount, sender
        // bank, account name, date, time and destination title), then one row per destination
        // bank, then the confirm button.
        List<FormItem> items = new ArrayList<>();
        items.add(new PaymentDescriptionModel(soNumber));
        // The long total is converted to its decimal string before formatRupiahNoPrefix formats
        // it.
        items.add(new AmountModel(CurrencyKt.formatRupiahNoPrefix(String.valueOf(orderId))));
        items.add(new FromBankViewModel(selectedBankName, selectedBankIndex));
        items.add(new AccountNameModel(accountName));
        items.add(new DateViewModel(dateLabel));
        items.add(new PaymentTimeModel(timeLabel));
        items.add(new ToBankTitleViewModel("Pilih Bank Transfer Tujuan"));

        // Destination rows are added only when a bank list with a to-bank list is loaded.
        // Otherwise the form goes straight to the button.
        if (bankList != null && bankList.getToBanks() != null) {
            if (bankList != null) {
                List<BankList.ToBank> toBanks = bankList.getToBanks();
                if (toBanks != null) {
                    // index marks the first and last rows. With three banks, index 0 is first and
                    // index 2 (size - 1) is last, and a single bank is both.
                    int index = 0;
                    for (BankList.ToBank tb : toBanks) {
                        // The selected flag compares this bank's id with selectedBankId, so while
                        // it is -1, no row is selected unless a bank has id -1.
                        items.add(new ProductItemModel(
                                tb.getBank(),
                                tb.getId(),
                                tb.getImageUrl(),
                                tb.getAccountNumber(),
                                tb.getId() == selectedBankId,
                                index == 0,
                                bankList != null && bankList.getToBanks() != null
                                        && index == bankList.getToBanks().size() - 1));
                        index++;
                    }
                }
            }
        }

        items.add(new ButtonViewModel("Konfirmasi"));
        formItemsSubject.onNext(items);
    }

    // ===============================
    // Cross-mapper
    // ===============================
    @NonNull
    private ArrayList<FromBankParcel> buildBankParcels() {
        // Read into a local once. A missing list, or a missing from-bank list, yields an empty but
        // non-null list.
        BankList list = bankList;
        ArrayList<FromBankParcel> parcels = new ArrayList<>();
        if (list != null && list.getFromBanks() != null) {
            for (BankList.FromBank fromBank : list.getFromBanks()) {
                // Each bank is converted with the flag set to false.
                parcels.add(FromBankParcel.companion.fromResponse(fromBank, false));
            }
        }
        return parcels;
    }

    // ===============================
    // Validation
    // Surface validation errors via errorSubject.
    // ===============================
    private boolean validateForm() {
        // The checks run in form order and stop at the first failure, so each submit emits at most
        // one message. With no sender bank and no date, only the sender-bank message appears.
        if (selectedBankIndex == -1) {
            errorSubject.onNext("Pilih Bank Pengirim");
            return false;
        }
        // Only emptiness is checked, so a name made of spaces passes.
        if (accountName.isEmpty()) {
            errorSubject.onNext("Isi Nama Pemegang Rekening");
            return false;
        }
        // Date and time count as unset while their labels still equal their initial text.
        if ("Pilih Tanggal".equals(dateLabel)) {
            errorSubject.onNext("Pilih Tanggal");
            return false;
        }
        if ("Pilih Jam".equals(timeLabel)) {
            errorSubject.onNext("Pilih Jam");
            return false;
        }
        if (selectedBankId == -1) {
            errorSubject.onNext("Pilih Bank Transfer Tujuan");
            return false;
        }
        return true;
    }

    // ===============================
    // Factory
    // ===============================
    public static final class PaymentConfirmationViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final ConfirmPayment paymentConfirmationUseCase;
        private final GetBankList getBankListUseCase;

        public PaymentConfirmationViewModelFactory(
                @NonNull AppInitCache appInitCache,
                @NonNull ConfirmPayment paymentConfirmationUseCase,
                @NonNull GetBankList getBankListUseCase) {
            this.appInitCache = appInitCache;
            this.paymentConfirmationUseCase = paymentConfirmationUseCase;
            this.getBankListUseCase = getBankListUseCase;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts this class or any of its supertypes. Any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(PaymentConfirmationViewModel.class)) {
                return (T) new PaymentConfirmationViewModel(
                        appInitCache, paymentConfirmationUseCase, getBankListUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }
}
