/*
 * Runs the reset-password screen: onCreate sets the layout, forwards both password fields and the
 * submit button to the view model's inputs, subscribes to its outputs, sets up the toolbar, and
 * then passes the token and phone from the launching intent to the view model. Each text change
 * goes to the view model. The view model validates it and answers with error strings, which the
 * output bindings show under the matching field or as a snackbar. Every subscription is added to
 * the base activity's disposables, so their lifetime follows that container. A success pair is
 * handed to the navigator to show a message dialog tied to the login request code.
 */
package com.lordarix.mmandroid.login.resetpassword;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;
import kotlin.Pair;
import unnamed.ResetPasswordContract;
import unnamed.ResetPasswordNavigator2;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.view.RxView;

public final class ResetPasswordActivity extends BaseActivity<ResetPasswordContract> {
    /**
     * Maps view ids to views for _$_findCachedViewById; it stays null until the first lookup
     * creates it.
     */
    private HashMap _$_findViewCache;

    // Looks up views by id once and keeps them for later calls.
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        // A miss calls findViewById and stores the result. A null result is stored too, but get
        // then returns null again, so a missing id is looked up afresh on every call.
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

    /**
     * Navigator that shows the success dialog; read it through getWireframe rather than directly.
     */
    public ResetPasswordNavigator2 wireframe;
    public static final ResetPasswordActivity.Companion Companion = new ResetPasswordActivity.Companion((DefaultConstructorMarker) null);

    /**
     * Throws an uninitialized-property exception instead of returning null when wireframe has not
     * been assigned.
     */
    public final ResetPasswordNavigator2 getWireframe() {
        ResetPasswordNavigator2 navigator = this.wireframe;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }

        return navigator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the bind and toolbar methods, because they find their
        // views by id in it.
        this.setContentView(R.layout.activity_reset_password);
        this.bindInputs();
        this.bindOutputs();
        this.setupToolbar();

        // getExtras() is dereferenced directly, so the activity must be started with extras. A
        // missing token or phone value fails the not-null checks below with an exception.
        Intent intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        String token = intent.getExtras().getString("EXTRA_TOKEN");

        intent = this.getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        String phone = intent.getExtras().getString("EXTRA_PHONE");
        // This runs after bindOutputs, so the empty string that submitCredentials emits on title()
        // already has a subscriber. A PublishSubject drops values sent while nobody is subscribed.
        ResetPasswordContract.Inputs inputs = this.getViewModel().inputs();
        Intrinsics.checkExpressionValueIsNotNull(token, "token");
        Intrinsics.checkExpressionValueIsNotNull(phone, "phone");
        inputs.submitCredentials(token, phone);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item may be null. Only the toolbar's home/up button is handled, by acting like the back
        // key, and the superclass call still runs for every item.
        Integer id = item != null ? item.getItemId() : null;
        if (id != null && id.intValue() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Inputs are bound before outputs. RxBinding's textChanges emits the field's current text on
     * subscribe, so the validation errors that the initial empty text triggers reach the view
     * model's subjects before any output subscriber exists, and they are not shown.
     */
    private final void bindInputs() {
        Disposable newPasswordDisposable = RxTextView.textChanges((TextInputEditText) this._$_findCachedViewById(R.id.et_password_new))
                .subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                // New-password text goes to submitHpEmail, which stores it and revalidates it on
                // every keystroke.
                ResetPasswordActivity.this.getViewModel().inputs().submitHpEmail(it.toString());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(newPasswordDisposable, "RxTextView.textChanges(e\u2026dChanged(it.toString()) }");
        // Added to the base activity's disposables so the subscription ends together with that
        // container.
        DisposableKt.addTo(newPasswordDisposable, this.getDisposables());
        Disposable confirmPasswordDisposable = RxTextView.textChanges((TextInputEditText) this._$_findCachedViewById(R.id.et_password_confirm))
                .subscribe(new Consumer<CharSequence>() {
            @Override
            public final void accept(CharSequence it) {
                // Confirm-password text goes to sendCode, which stores it and revalidates it.
                ResetPasswordActivity.this.getViewModel().inputs().sendCode(it.toString());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(confirmPasswordDisposable, "RxTextView.textChanges(e\u2026dChanged(it.toString()) }");
        DisposableKt.addTo(confirmPasswordDisposable, this.getDisposables());
        Disposable buttonDisposable = RxView.clicks((TextView) this._$_findCachedViewById(R.id.tv_reset_password_button))
                .subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                // A click on the reset button calls goBack, which revalidates both fields and
                // starts the request only if they are valid, equal and an account URL is known.
                ResetPasswordActivity.this.getViewModel().inputs().goBack();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(buttonDisposable, "RxView.clicks(tv_reset_p\u2026icked()\n                }");
        DisposableKt.addTo(buttonDisposable, this.getDisposables());
    }

    private final void bindOutputs() {
        // Non-empty strings from title() appear as a long snackbar on the root layout. An empty
        // string is ignored, which is how the view model signals "no error".
        Disposable errorMessageDisposable = this.getViewModel().outputs().title().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                if (it.length() > 0) {
                    ConstraintLayout layout = (ConstraintLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.cl_reset_password);
                    Intrinsics.checkExpressionValueIsNotNull(layout, "cl_reset_password");
                    KeyboardUtils.showSnackbar(layout, it, Snackbar.LENGTH_LONG);
                }

            }
        });
        Intrinsics.checkExpressionValueIsNotNull(errorMessageDisposable, "viewModel.outputs.errorM\u2026      }\n                }");
        DisposableKt.addTo(errorMessageDisposable, this.getDisposables());
        // message() carries the new-password error. Non-empty text turns on the layout's error
        // display and sets the text. An empty string turns error display off, which removes the
        // shown message.
        Disposable newPasswordErrorDisposable = this.getViewModel().outputs().message().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                CharSequence errorMsg = it;
                if (errorMsg.length() > 0) {
                    RightErrorPosTextInputLayout til_password_new = (RightErrorPosTextInputLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.til_password_new);
                    Intrinsics.checkExpressionValueIsNotNull(til_password_new, "til_password_new");
                    til_password_new.setErrorEnabled(true);
                    RightErrorPosTextInputLayout inputLayout = (RightErrorPosTextInputLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.til_password_new);
                    Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_password_new");
                    inputLayout.setError(errorMsg);
                } else {
                    RightErrorPosTextInputLayout inputLayout = (RightErrorPosTextInputLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.til_password_new);
                    Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_password_new");
                    inputLayout.setErrorEnabled(false);
                }

            }
        });
        Intrinsics.checkExpressionValueIsNotNull(newPasswordErrorDisposable, "viewModel.outputs.showNe\u2026      }\n                }");
        DisposableKt.addTo(newPasswordErrorDisposable, this.getDisposables());
        // hpEmail() carries the confirm-password error and follows the same rule: show non-empty
        // text, disable error display on empty.
        Disposable confirmPasswordErrorDisposable = this.getViewModel().outputs().hpEmail().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                CharSequence errorMsg = it;
                if (errorMsg.length() > 0) {
                    RightErrorPosTextInputLayout til_password_confirm = (RightErrorPosTextInputLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.til_password_confirm);
                    Intrinsics.checkExpressionValueIsNotNull(til_password_confirm, "til_password_confirm");
                    til_password_confirm.setErrorEnabled(true);
                    RightErrorPosTextInputLayout inputLayout = (RightErrorPosTextInputLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.til_password_confirm);
                    Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_password_confirm");
                    inputLayout.setError(errorMsg);
                } else {
                    RightErrorPosTextInputLayout inputLayout = (RightErrorPosTextInputLayout) ResetPasswordActivity.this._$_findCachedViewById(R.id.til_password_confirm);
                    Intrinsics.checkExpressionValueIsNotNull(inputLayout, "til_password_confirm");
                    inputLayout.setErrorEnabled(false);
                }

            }
        });
        Intrinsics.checkExpressionValueIsNotNull(confirmPasswordErrorDisposable, "viewModel.outputs.showCo\u2026      }\n                }");
        DisposableKt.addTo(confirmPasswordErrorDisposable, this.getDisposables());
        // Each boolean shows or hides the base activity's loading dialog. The view model sends
        // true before the request and false on success or error.
        Disposable loadingDisposable = this.getViewModel().outputs().isLoading().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                ResetPasswordActivity activity = ResetPasswordActivity.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                activity.toggleLoadingDialog(it.booleanValue());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable, "viewModel.outputs.isShow\u2026ate(it)\n                }");
        DisposableKt.addTo(loadingDisposable, this.getDisposables());
        Disposable successDisposable = this.getViewModel().outputs().resultParams().subscribe(new Consumer<Pair<String, String>>() {
            @Override
            public final void accept(Pair<String, String> it) {
                // The pair's second value (the phone) is passed before its first (the server
                // message). For a pair (msg, phone) the call is showMessageDialog(this, phone,
                // msg, loginRequestCode).
                ResetPasswordActivity.this.getWireframe().showMessageDialog(ResetPasswordActivity.this, it.getSecond(), it.getFirst(), LoginActivity.Companion.getLoginRequestCode());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(successDisposable, "viewModel.outputs.succes\u2026_LOGIN)\n                }");
        DisposableKt.addTo(successDisposable, this.getDisposables());
    }

    /**
     * Writes the screen title into a custom text view and then hides the action bar's own title so
     * the title does not appear twice. The up arrow enabled here produces the android.R.id.home
     * item handled in onOptionsItemSelected.
     */
    private final void setupToolbar() {
        TextView titleView = (TextView) this._$_findCachedViewById(R.id.textview_toolbar_title);
        Intrinsics.checkExpressionValueIsNotNull(titleView, "textview_toolbar_title");
        titleView.setText(this.getString(R.string.forgot_password));
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The action bar is read again because it may be null, and each use is guarded.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    /**
     * Holder with no members. The public constructor taking a DefaultConstructorMarker only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
