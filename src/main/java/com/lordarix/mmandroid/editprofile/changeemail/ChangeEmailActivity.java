/*
 * Lets the user replace their email: it shows the current address from the EXTRA_EMAIL intent
 * extra, checks the new one as it is typed, and submits it through the view model. Outputs are
 * bound before inputs and before any call into the view model, because the view model's subjects
 * do not replay. Every subscription is added to getDisposables(). Pressing OK on the success
 * dialog ends the activity with RESULT_OK, while the failure dialog leaves the form open for
 * another try.
 */
package com.lordarix.mmandroid.editprofile.changeemail;

import android.app.Activity;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ChangeEmailNavigator;
import unnamed.ChangeEmailViewContract;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.AlertDialog2;
import io.reactivex.functions.Predicate;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.schedulers.Schedulers;

public final class ChangeEmailActivity extends BaseActivity<ChangeEmailViewContract> {

    public static final Companion Companion = new Companion(null);

    public ChangeEmailNavigator component;
    /**
     * Lazily created map from view id to View, filled by findViewCached.
     */
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_email);

        // Subscribed first so that progress, success and error emissions triggered by later input
        // are not missed.
        bindOutputs();
        bindInputs();

        prefillOldEmail();
        ChangeEmailViewContract.ChangeEmailInputs inputs = getViewModel().inputs();
        Intent intent = getIntent();
        // The launching intent must carry extras, since a null bundle throws here. The old email
        // is then passed to loadAccountUrl.
        String oldEmail = intent.getExtras().getString("EXTRA_EMAIL");
        inputs.loadAccountUrl(oldEmail);
    }

    private final void bindOutputs() {
        Disposable bindErrorOutputs = getViewModel().outputs()
                .errorMessages()
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        toggleLoadingDialog(false);

                        ChangeEmailActivity changeEmailActivity = ChangeEmailActivity.this;
                        changeEmailActivity.showFailureDialog(it);
                    }
                });
        DisposableKt.addTo(bindErrorOutputs, getDisposables());

        Disposable bindSuccessOutputs = getViewModel().outputs()
                .successMessages()
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        ChangeEmailActivity changeEmailActivity = ChangeEmailActivity.this;
                        changeEmailActivity.showSuccessDialog(it);
                    }
                });
        DisposableKt.addTo(bindSuccessOutputs, getDisposables());

        Disposable bindProgressOutputs = getViewModel().outputs()
                .observeProgress()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        ChangeEmailActivity changeEmailActivity = ChangeEmailActivity.this;
                        changeEmailActivity.toggleLoadingDialog(it.booleanValue());
                    }
                });
        DisposableKt.addTo(bindProgressOutputs, getDisposables());
    }

    private final void bindInputs() {
        Disposable bindBackInput = RxView.clicks((TextView) findViewCached(R.id.changeEmailBack))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        ChangeEmailActivity.this.finish();
                    }
                });
        DisposableKt.addTo(bindBackInput, getDisposables());

        // isValidEmail runs as a filter, so a click with an empty or malformed address is dropped
        // after the error text and clear icon are updated. Only valid addresses reach submitEmail.
        Disposable bindSaveAndSubmitInput = RxView.clicks((Button) findViewCached(R.id.changeEmailSubmit))
                .filter(new Predicate<Object>() {
                    @Override
                    public final boolean test(Object it) {
                        ChangeEmailActivity changeEmailActivity = ChangeEmailActivity.this;
                        EditText changeEmailNew = (EditText) findViewCached(R.id.changeEmailNew);

                        return changeEmailActivity.isValidEmail(changeEmailNew.getText().toString());
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        EditText changeEmailNew = (EditText) findViewCached(R.id.changeEmailNew);

                        getViewModel().inputs()
                                .submitEmail(changeEmailNew.getText().toString());
                    }
                });
        DisposableKt.addTo(bindSaveAndSubmitInput, getDisposables());

        Disposable clear = RxView.clicks((AppCompatImageView) findViewCached(R.id.changeEmailNewClear))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        ((EditText) findViewCached(R.id.changeEmailNew)).setText("");
                    }
                });
        DisposableKt.addTo(clear, getDisposables());

        // textChanges emits the current text on subscribe, so the empty field shows its error and
        // hides the clear icon as soon as the screen opens. The boolean result is ignored because
        // only the side effects are wanted here.
        Disposable bindNewEmailUpdate = RxTextView.textChanges((EditText) findViewCached(R.id.changeEmailNew))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ToStringMapper.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        ChangeEmailActivity changeEmailActivity = ChangeEmailActivity.this;
                        changeEmailActivity.isValidEmail(it);
                    }
                });
        DisposableKt.addTo(bindNewEmailUpdate, getDisposables());
    }

    private final void prefillOldEmail() {
        TextView changeEmailOld = (TextView) findViewCached(R.id.changeEmailOld);
        Intent intent = getIntent();
        changeEmailOld.setText(intent.getExtras().getString("EXTRA_EMAIL"));
    }

    private final boolean isValidEmail(String email) {
        if (email.length() == 0) {
            String emptyText = getString(R.string.change_email_empty);
            showEmailError(emptyText);

            AppCompatImageView changeEmailNewClear = (AppCompatImageView) findViewCached(R.id.changeEmailNewClear);
            changeEmailNewClear.setVisibility(View.GONE);

            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            String invalidText = getString(R.string.change_email_invalid_format);
            showEmailError(invalidText);

            AppCompatImageView changeEmailNewClear = (AppCompatImageView) findViewCached(R.id.changeEmailNewClear);
            changeEmailNewClear.setVisibility(View.VISIBLE);

            return false;
        }

        // An empty string blanks the error label once the address is valid.
        showEmailError("");

        //enable clear button
        AppCompatImageView changeEmailNewClear = (AppCompatImageView) findViewCached(R.id.changeEmailNewClear);
        changeEmailNewClear.setVisibility(View.VISIBLE);

        return true;
    }

    private final void showEmailError(String text) {
        TextView changeEmailNewError = (TextView) findViewCached(R.id.changeEmailNewError);
        changeEmailNewError.setText(text);
    }

    /**
     * OK sets RESULT_OK before finishing, so the activity that launched this one can tell the
     * change succeeded.
     */
    private final void showSuccessDialog(String message) {
        AlertDialog2 successDialog = new AlertDialog2(this,
                getString(R.string.success), message);

        AlertDialog2 messageDialog = successDialog.setOkText(getString(R.string.close));
        messageDialog.setOkListener(new AlertDialog2.Callback() {
            @Override
            public void onResult(Object... callback) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }).show();
    }

    /**
     * The OK listener does nothing, so unlike the success dialog it neither sets a result nor
     * finishes the activity.
     */
    private final void showFailureDialog(String message) {
        new AlertDialog2(this, getString(R.string.failed), message)
                .setOkText(getString(R.string.ok))
                .setOkListener(new EmptyResultListener())
                .show();
    }

    /**
     * Looks each view up once per id and reuses it. A lookup that returns null is stored but
     * retried next time, because get then yields null again.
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


    /**
     * Carries no members; the DefaultConstructorMarker constructor only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
