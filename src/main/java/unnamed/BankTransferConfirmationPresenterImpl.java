/*
 * Drives the bank-transfer confirmation screen by forwarding repository results to the view. It
 * builds a BankTransferRepositoryImpl from the view's API client, then fetches bank accounts and
 * posts payment confirmations as RxJava subscriptions. Each subscription is added to viewModelBag,
 * and the previous subscription of the same kind is removed before a new request starts. The
 * chosen date and time build up in one shared Calendar, which getPaymentDateTime reads back. After
 * detach the view field is null, and every result callback checks for that before it touches the
 * view.
 */
package unnamed;


import rx.Observer;
import rx.Subscription;
import com.crashlytics.android.Crashlytics;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class BankTransferConfirmationPresenterImpl extends BaseInjectableFragment implements BankTransferConfirmationPresenter {
    /**
     * Handle of the latest bank-account fetch; it is replaced on each loadBankAccounts call.
     */
    private Subscription loadSubscription;
    private Subscription confirmSubscription;
    private BankTransferConfirmationView view;
    private BankTransferRepository repository;
    /**
     * Starts at the moment of construction and is changed field by field by setTime and setDate,
     * so fields that are never set, such as seconds, keep their initial values.
     */
    private Calendar calendar;
    private BankTransferInfo selectedBankAccount;

    public BankTransferConfirmationPresenterImpl(BankTransferConfirmationView view) {
        this.view = view;
        // The view must already supply its API client here, because the repository is created only
        // once, in the constructor.
        repository = new BankTransferRepositoryImpl(view.getApiClient());
        calendar = Calendar.getInstance();
    }

    @Override
    public void confirmPayment(String amount, String bank_from, String bank_from_name,
                               String bank_to, String bank_payment_date, String id) {
        // The previous subscription, which is null on the first call, goes to viewModelBag.remove
        // before the field is replaced.
        viewModelBag.remove(confirmSubscription);
        confirmSubscription = repository.confirmBankTransfer(amount, bank_from, bank_from_name,
                bank_to, bank_payment_date, id).subscribe(new Observer<JsonApiResponse>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                Crashlytics.logException(e);
                if(view != null) view.onPaymentFailed();
            }

            @Override
            public void onNext(JsonApiResponse jsonApiResponse) {
                if(view != null) {
                    view.onPaymentConfirmed();
                }
            }
        });

        viewModelBag.add(confirmSubscription);
    }

    @Override
    public void loadBankAccounts() {
        viewModelBag.remove(loadSubscription);
        loadSubscription = repository.getBankTransferInfos()
                .subscribe(new Observer<List<BankTransferInfo>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // A failed fetch is logged and only removes the loading footer; no account
                        // list is shown.
                        Crashlytics.logException(e);
                        if(view != null) {
                            view.removeLoadingFooter();
                        }
                    }

                    @Override
                    public void onNext(List<BankTransferInfo> bankTransferInfos) {
                        if(view != null) {
                            view.showBankAccounts(bankTransferInfos);
                        }
                    }
                });

        viewModelBag.add(loadSubscription);
    }

    @Override
    public void setTime(int hour, int minute) {
        if(view == null) return;

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        // The displayed text comes from a separate Calendar set to the same hour and minute, so
        // the shared calendar is not read here; for example, hour 9 and minute 5 format as
        // "09:05".
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(Calendar.HOUR_OF_DAY, hour);
        tempCalendar.set(Calendar.MINUTE, minute);
        SimpleDateFormat timeTempFormatter = new SimpleDateFormat("HH:mm", Locale.US);

        String timeString = timeTempFormatter.format(tempCalendar.getTime());
        view.showErrorMessage(timeString);
    }

    @Override
    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        if(view == null) return;

        // Calendar.set(year, month, day) keeps the hour and minute already set; monthOfYear is
        // zero-based, so monthOfYear 2 with day 5 formats as ...-03-05.
        calendar.set(year, monthOfYear, dayOfMonth);

        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat dateTempFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        String dateString = dateTempFormatter.format(tempCalendar.getTime());
        view.showDate(dateString);
    }

    @Override
    public BankTransferInfo getSelectedBankAccount() {
        return selectedBankAccount;
    }

    /**
     * Stores the account as given, null included, and getSelectedBankAccount returns it unchanged.
     */
    @Override
    public void selectBankAccount(BankTransferInfo pickedAccount) {
        selectedBankAccount = pickedAccount;
    }

    @Override
    public String getPaymentDateTime() {
        // Formats in 24-hour time with seconds; after setTime(14, 30) the time part reads 14:30,
        // followed by whatever seconds the calendar held.
        SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateTimeFormatter.format(calendar.getTime());
    }

    @Override
    public void detach() {
        // With the view cleared, any callback that arrives later skips the view instead of calling
        // it.
        view = null;
        injectMembers();
    }
}
