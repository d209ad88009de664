/*
 * Lets the user replace their phone number. It shows the current number from the EXTRA_PHONE extra
 * and checks the new number while it is typed and again on submit. A valid submit asks the view
 * model to send an OTP, and on success it hands off to the navigator. The view model answers
 * through observables for errors, edit success and OTP success. A verification result that arrives
 * in onActivityResult opens a success dialog, and its OK button returns the new number and any
 * voucher to the caller, then finishes.
 */
package com.lordarix.mmandroid.editprofile.changephone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import unnamed.AlertDialog2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ChangePhoneNavigator;
import unnamed.ChangePhoneViewContract;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Activity providing change phone number function.
 */
public final class ChangePhoneActivity extends BaseActivity<ChangePhoneViewContract> {

    public ChangePhoneNavigator wireframe;

    public final ChangePhoneNavigator getWireframe() {
        return wireframe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);

        // The subscriptions are made before initialize runs below, because the view model's
        // outputs are PublishSubjects and do not replay values emitted before someone subscribes.
        bindViewModel();
        bindClickListeners();

        populateOldPhone();

        // Passes the same old number shown on screen, or an empty string when the activity has no
        // intent or no extras.
        getViewModel().inputs().initialize(getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getString("EXTRA_PHONE", "") : "");
    }

    private void bindViewModel() {
        Disposable showError = getViewModel().outputs().errorMessage()
                .subscribe(message -> {
                    // The loading dialog opened on submit is closed here on failure, and also on
                    // OTP success, so it does not stay up once a request ends.
                    toggleLoadingDialog(false);
                    showFailureDialog(message);
                });
        DisposableKt.addTo(showError, getDisposables());

        Disposable showOTP = getViewModel().outputs().onEditSuccess()
                .subscribe(this::showSuccessDialog);
        DisposableKt.addTo(showOTP, getDisposables());

        Disposable goToOTP = getViewModel().outputs().onSendOtpSuccess()
                .subscribe(countdown -> {
                    toggleLoadingDialog(false);
                    // The new number is read from the field at this moment. The 789 passed here is
                    // the same value that onActivityResult checks as its request code.
                    getWireframe().submitPhoneChange(this, "VALUE_FROM_EDIT", ((EditText) findViewCached(R.id.changePhoneNew)).getText().toString(), "", "", 60, 789);
                });
        DisposableKt.addTo(goToOTP, getDisposables());
    }

    private void bindClickListeners() {
        Disposable backButtonIntent = RxView.clicks((TextView) findViewCached(R.id.changePhoneBack))
                .subscribe(event -> onBackPressed());
        DisposableKt.addTo(backButtonIntent, getDisposables());

        // Clicks whose field text fails isValidPhone are dropped here, after isValidPhone has
        // already shown the matching error, so no OTP request or loading dialog starts.
        Disposable submitButtonIntent = RxView.clicks((Button) findViewCached(R.id.changePhoneSubmit))
                .filter(event -> isValidPhone(((EditText) findViewCached(R.id.changePhoneNew)).getText().toString()))
                .subscribe(event -> {
                    toggleLoadingDialog(true);
                    getViewModel().inputs().sendOtp(((EditText) findViewCached(R.id.changePhoneNew)).getText().toString());
                });
        DisposableKt.addTo(submitButtonIntent, getDisposables());

        Disposable clearButtonIntent = RxView.clicks((AppCompatImageView) findViewCached(R.id.changePhoneNewClear))
                .subscribe(event -> ((EditText) findViewCached(R.id.changePhoneNew)).setText(""));
        DisposableKt.addTo(clearButtonIntent, getDisposables());

        // RxBinding's textChanges emits the current text on subscribe, so this check also runs
        // once at bind time. The boolean from isValidPhone is discarded; only its effect on the
        // error text and the clear icon matters.
        Disposable changeTextIntent = RxTextView.textChanges((EditText) findViewCached(R.id.changePhoneNew))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ChangeTextMapper.INSTANCE)
                .subscribe(text -> isValidPhone((String) text));
        DisposableKt.addTo(changeTextIntent, getDisposables());
    }

    private void populateOldPhone() {
        ((TextView) findViewCached(R.id.changePhoneOld)).setText(getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getString("EXTRA_PHONE", "") : "");
    }

    /**
     * Checks the text against Android's Patterns.PHONE regex first, then requires at least 11
     * characters. For example, a 10-character string that passes the regex still fails with the
     * minimum-length message. On success the error text is reset to an empty string.
     */
    private boolean isValidPhone(String phone) {
        if (!android.util.Patterns.PHONE.matcher(phone).matches()) {
            showNewPhoneError(getString(R.string.change_phone_invalid_format));
            ((AppCompatImageView) findViewCached(R.id.changePhoneNewClear)).setVisibility(View.VISIBLE);
            return false;
        } else if (!(phone.length() >= 11)) {
            showNewPhoneError(getString(R.string.change_phone_invalid_minimum));
            ((AppCompatImageView) findViewCached(R.id.changePhoneNewClear)).setVisibility(View.VISIBLE);
            return false;
        }

        showNewPhoneError("");
        ((AppCompatImageView) findViewCached(R.id.changePhoneNewClear)).setVisibility(View.VISIBLE);
        return true;
    }

    private void showNewPhoneError(String message) {
        ((TextView) findViewCached(R.id.changePhoneNewError)).setText(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries extras opens the dialog; a cancelled result or a
        // null intent leaves the screen as it is.
        if (requestCode == 789 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            showSuccessDialog(getString(R.string.change_phone_success));
        }
    }

    /**
     * Reached from onEditSuccess emissions and from a matching activity result. Its OK button ends
     * the screen with RESULT_OK.
     */
    private void showSuccessDialog(String message) {
        new AlertDialog2(this, getString(R.string.success), message)
                .setOkText(getString(R.string.close))
                .setOkListener(new AlertDialog2.Callback() {
                    @Override
                    public void onResult(Object... values) {
                        Intent intent = new Intent();
                        // The number returned is whatever the field holds when OK is tapped.
                        intent.putExtra("EXTRA_PHONE", ((EditText) findViewCached(R.id.changePhoneNew)).getText().toString());
                        Intent launchIntent = getIntent();
                        String voucher = launchIntent != null ? launchIntent.getStringExtra("EXTRA_VOUCHER") : null;
                        // A missing voucher extra, or a missing launch intent, becomes an empty
                        // string, so the result intent carries the key in every case.
                        intent.putExtra("EXTRA_VOUCHER", voucher != null ? voucher : "");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .show();
    }

    private void showFailureDialog(String message) {
        new AlertDialog2(this, getString(R.string.failed), message)
                .setOkText(getString(R.string.close))
                .setOkListener(new NoOpDialogListener())
                .show();
    }

    /**
     * A raw map keyed by boxed view ids. It is created lazily on the first lookup.
     */
    private HashMap viewCache;

    /**
     * Returns the cached view when one exists. Otherwise it calls findViewById and stores the
     * result. A null result is stored too, but it reads back like a miss, so the next call looks
     * it up again.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public static final ChangePhoneActivity.Companion Companion = new ChangePhoneActivity.Companion();
    public static final class Companion {
        private Companion() {}
    }
}
