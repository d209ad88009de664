/*
 * Lets the user confirm a bank transfer for an order. initViews builds the pickers, progress
 * dialog, bank list and click handlers. initData fills the locked order id from the "order_id"
 * intent extra and creates the presenter, which calls back through the
 * BankTransferConfirmationView methods to show the date, the bank rows or a result. Submit checks
 * the fields in a fixed order, then passes them with the presenter's chosen bank and date-time to
 * presenter.confirmPayment. Rx click subscriptions are collected in one CompositeSubscription and
 * released, together with the presenter, in onDestroy.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularEditText;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.BankTransferInfo;

import java.util.List;

import org.joda.time.DateTime;

import com.mikepenz.fastadapter.IItem;
import unnamed.AnalyticsTracker;
import unnamed.ApiCaller;
import unnamed.BankTransferConfirmationPresenter;
import unnamed.BankTransferConfirmationPresenterImpl;
import unnamed.BankTransferConfirmationView;
import unnamed.CustomAlertDialog;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.ItemDataConsumer;
import unnamed.LoadMoreItem2;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.view.RxView;

public class BankTransferConfirmationActivity extends BaseV2Activity implements BankTransferConfirmationView {

    @Bind(R.id.order_id)
    RobotoRegularEditText mEditTextOrderId;
    @Bind(R.id.amount)
    RobotoRegularEditText mEditTextAmount;
    @Bind(R.id.bank_from)
    RobotoRegularEditText mEditTextSenderBank;
    @Bind(R.id.bank_from_name)
    RobotoRegularEditText mEditTextSenderName;
    @Bind(R.id.bank_payment_date)
    RobotoRegularTextView mTextViewDate;
    @Bind(R.id.bank_payment_time)
    RobotoRegularTextView mTextViewTime;
    @Bind(R.id.bank_to)
    RecyclerView mRecyclerViewBank;
    @Bind(R.id.confirm_button)
    Button mButtonSubmit;
    @Bind(R.id.skip_button)
    Button mButtonSkip;
    @Bind(R.id.tvOneCheckoutToolbarTitle)
    TextView toolbarTitle;
    @Bind(R.id.buttonBack)
    ImageView buttonBack;

    /**
     * Public and not assigned in this class; onResume reads it.
     */
    public AnalyticsTracker analytics;

    /**
     * Created in initData. The picker listeners, the submit handler and every bank row call it,
     * and onDestroy detaches it.
     */
    private BankTransferConfirmationPresenter presenter;
    /**
     * Starts false. It decides whether the skip button shows and whether a successful confirmation
     * returns a result or goes to the home screen.
     */
    private boolean confirmed;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private ProgressDialog progressDialog;

    /**
     * Holds the load-more footer and the BankTransferListItem rows. footerItem is kept so it can
     * be found by position and removed.
     */
    private FastItemAdapter<IItem> listAdapter;
    private LoadMoreItem2 footerItem;

    /**
     * Collects the click subscriptions made in setupListeners so onDestroy can release them all at
     * once.
     */
    private CompositeSubscription subscriptions4 = new CompositeSubscription();

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_bank_transfer_confirmation;
    }

    @Override
    public ApiCaller getApiClient() {
        return super.getNetworkService();
    }

    @Override
    public void initViews() {
        toolbarTitle.setText(getString(R.string.confirm_bank_transfer));

        // The dialogs are built before the listeners that show them.
        setupDialogs();
        setupRecyclerView();
        setupListeners();
    }

    /**
     * The list starts with only the load-more footer. showBankAccounts and removeLoadingFooter remove
     * it.
     */
    private void setupRecyclerView(){
        footerItem = new LoadMoreItem2(new LoadMoreItem2.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The footer's load-more callback can fire before initData has made the presenter,
                // so reloadBankList checks for null.
                reloadBankList();
            }
        });
        listAdapter = new FastItemAdapter<>();

        mRecyclerViewBank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerViewBank.setNestedScrollingEnabled(false);
        mRecyclerViewBank.setAdapter(listAdapter);
        // The footer is the only item until the presenter's callback replaces it with bank rows.
        listAdapter.add(footerItem);
    }

    private void reloadBankList() {
        if (presenter != null) {
            presenter.loadBankAccounts();
        }
    }

    private void setupDialogs() {
        // Created once and reused for every submit. It is dismissed on either payment callback and
        // in onDestroy.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
        }

        // Both pickers open at the current date and time.
        DateTime today = new DateTime();
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    presenter.setTime(hour, minute);
            }
        }, today.getHourOfDay(), today.getMinuteOfHour(), true);

        // Joda's getMonthOfYear is 1 to 12, while DatePickerDialog expects 0 to 11. May, for
        // example, is 5 here and becomes 4.
        int month = today.getMonthOfYear();
        if (month > 0) {
            month -= 1;
        } else if (month < 0) {
            month = 0;
        }
        datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The picker reports a zero-based month, and it goes to the presenter unchanged.
                presenter.setDate(year, month, dayOfMonth);
            }
        }, today.getYear(), month, today.getDayOfMonth());
    }

    private void setupListeners() {
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        subscriptions4.add(RxView.clicks(mTextViewDate)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void view) {
                        // Closes any keyboard left open by a text field before the picker appears.
                        hideKeyboard();
                        datePickerDialog.show();
                    }
                }));
        subscriptions4.add(RxView.clicks(mTextViewTime)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void view) {
                        hideKeyboard();
                        timePickerDialog.show();
                    }
                }));

        subscriptions4.add(RxView.clicks(mButtonSubmit)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void param) {
                        // The checks stop at the first failure: only that field gets setError, and
                        // the same message goes to the alert. For example, with the order id
                        // filled and the amount empty, only the amount is flagged and the sender
                        // fields are not checked.
                        boolean proceed = true;

                        // Preset to the order-id message, which is the one used when the first
                        // check fails.
                        String errorMessage = getString(R.string.transfer_confirmation_order_id_required);
                        String orderId = mEditTextOrderId.getText().toString();
                        String transferAmt = mEditTextAmount.getText().toString();
                        String senderBank = mEditTextSenderBank.getText().toString();
                        String senderName = mEditTextSenderName.getText().toString();
                        String selectedDate = mTextViewDate.getText().toString();
                        String selectedTime = mTextViewTime.getText().toString();

                        // Read before validating; null means no bank row has been tapped. This
                        // case comes last and sets no field error, only the alert.
                        BankTransferInfo bankTransferInfo = presenter.getSelectedBankAccount();

                        if (TextUtils.isEmpty(orderId)) {
                            mEditTextOrderId.setError(errorMessage);
                            proceed = false;
                        } else if (TextUtils.isEmpty(transferAmt)) {
                            errorMessage = getString(R.string.transfer_confirmation_transfer_amount_required);
                            mEditTextAmount.setError(errorMessage);
                            proceed = false;
                        } else if (TextUtils.isEmpty(senderBank)) {
                            errorMessage = getString(R.string.transfer_confirmation_sender_bank_required);
                            mEditTextSenderBank.setError(errorMessage);
                            proceed = false;
                        } else if (TextUtils.isEmpty(senderName)) {
                            errorMessage = getString(R.string.transfer_confirmation_sender_name_required);
                            mEditTextSenderName.setError(errorMessage);
                            proceed = false;
                        } else if (TextUtils.isEmpty(selectedDate)) {
                            errorMessage = getString(R.string.transfer_confirmation_date_required);
                            mTextViewDate.setError(errorMessage);
                            proceed = false;
                        } else if (TextUtils.isEmpty(selectedTime)) {
                            errorMessage = getString(R.string.transfer_confirmation_time_required);
                            mTextViewTime.setError(errorMessage);
                            proceed = false;
                        } else if (bankTransferInfo == null) {
                            errorMessage = getString(R.string.transfer_confirmation_select_bank_required);
                            proceed = false;
                        }

                        if (proceed) {
                            hideKeyboard();
                            progressDialog.show();

                            // bankTransferInfo.name is only reached when the null check passed,
                            // since proceed stays true only if every branch was skipped. The date
                            // and time text are only checked for emptiness; the date-time sent is
                            // the presenter's own value.
                            presenter.confirmPayment(
                                    transferAmt,
                                    senderBank,
                                    senderName,
                                    bankTransferInfo.name,
                                    presenter.getPaymentDateTime(),
                                    orderId);
                        } else {
                            new CustomAlertDialog(BankTransferConfirmationActivity.this, 1)
                                    .setMessage(errorMessage)
                                    .show();
                        }
                    }
                }));

        subscriptions4.add(RxView.clicks(mButtonSkip)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void param) {
                        // Skipping leaves the screen without confirming.
                        navigateToHome();
                    }
                }));
    }

    @Override
    public void initData() {
        // With confirmed still false, the skip button is made visible.
        updateSkipButton();
        String orderId = getIntent().getStringExtra("order_id");
        mEditTextOrderId.setText(orderId);
        // A missing "order_id" extra leaves this locked field empty, so every submit then stops at
        // the first check.
        mEditTextOrderId.setEnabled(false);

        // Made last, after the views are filled, with this activity as its view.
        presenter = new BankTransferConfirmationPresenterImpl(this);
    }

    private void updateSkipButton() {
        getIntent().getStringExtra("sender_activity");
        if (confirmed) {
            mButtonSkip.setVisibility(View.GONE);
        } else {
            mButtonSkip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        mTextViewTime.setText(message);
    }

    @Override
    public void showDate(String date) {
        // The presenter supplies the formatted date. Submit later only checks that this text is
        // not empty.
        mTextViewDate.setText(date);
    }

    @Override
    public void showBankAccounts(List<BankTransferInfo> banks) {
        // The footer is removed before rows are added. An empty list leaves the RecyclerView with
        // no items at all.
        listAdapter.remove(listAdapter.getAdapterPosition(footerItem));
        if (banks.size() > 0) {
            for (BankTransferInfo info : banks) {
                listAdapter.add(new BankTransferListItem(info, new ItemDataConsumer<BankTransferListItem, BankTransferInfo>() {
                    @Override
                    public void accept(BankTransferListItem item, BankTransferInfo data) {
                        // Clears the selection on every bank row, then marks only the tapped one.
                        // At most one row is selected, and the presenter is told which bank it is.
                        for (IItem item_ : listAdapter.getAdapterItems()) {
                            if (item_ instanceof BankTransferListItem) {
                                ((BankTransferListItem) item_).selected = false;
                            }
                        }
                        item.selected = true;
                        listAdapter.notifyAdapterDataSetChanged();
                        presenter.selectBankAccount(data);
                    }
                }));
            }
        }
    }

    @Override
    public void removeLoadingFooter() {
        // Takes the footer away without adding any rows.
        listAdapter.remove(listAdapter.getAdapterPosition(footerItem));
    }

    @Override
    public void onPaymentConfirmed() {
        // The progress dialog is closed before the result alert opens.
        progressDialog.dismiss();

        CustomAlertDialog dialog = new CustomAlertDialog(this, 2)
                .setMessage("Konfirmasi pembayaran berhasil.");
        // Cannot be cancelled, so the dismiss listener below decides what happens next. When
        // confirmed is true, the caller gets RESULT_OK with "is_confirmed" set to true; otherwise
        // the user is sent to the home screen.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (confirmed) {
                    Intent data = new Intent();
                    data.putExtra("is_confirmed", true);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    navigateToHome();
                }
            }
        });
        dialog.show();
    }

    private void navigateToHome() {
        Intent intent = new Intent(BankTransferConfirmationActivity.this, HomeActivity.class);
        // CLEAR_TOP removes the activities above an existing HomeActivity in the task. This screen
        // then finishes as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    @Override
    public void onPaymentFailed() {
        progressDialog.dismiss();
        new CustomAlertDialog(this, 1)
                .setMessage(getString(R.string.transfer_confirmation_failed))
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is recorded on every resume, labelled with the checkout string and this
        // class's simple name.
        analytics.trackScreenView(this, getString(R.string.checkout), getClass().getSimpleName());
    }

    private void hideKeyboard() {
        // With nothing focused there is no window token to use, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        // Releasing the click subscriptions first means no handler runs after teardown. The
        // progress dialog is dismissed and the presenter detached before the superclass destroys
        // the activity.
        RxUtil.unsubscribeIfNotNull(subscriptions4);
        progressDialog.dismiss();
        presenter.detach();
        super.onDestroy();
    }

}
