/*
 * Runs the registration screen. It inflates the layout, turns clicks, text edits and focus changes
 * into calls on the view model's inputs, and shows the view model's output streams as field
 * errors, progress, navigation, activity results and analytics. Every Rx subscription is made in
 * onViewCreated and added to the base class's disposables container. Google sign-in takes two
 * outputs: one builds the client and a later one launches it, and the result comes back through
 * onActivityResult under request code 9121. Views are found through a per-fragment cache that is
 * emptied in onDestroyView.
 */
package unnamed;


import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The AuthContract type argument is why getViewModel() offers the inputs(), outputs() and flags()
 * groups that this fragment wires to its views.
 */
public final class RegisterFragment extends BaseViewModelFragment<AuthContract> {

    /**
     * Single shared instance of the Companion class, which holds no state or methods.
     */
    public static final Companion Companion = new Companion();

    /**
     * Maps view ids to views already found. It is created on first lookup and cleared in
     * onDestroyView, so views from a destroyed hierarchy are not handed out again.
     */
    private HashMap _$_findViewCache;
    /**
     * Null until prepareGoogleSignIn runs in response to the isEnabled output; startGoogleSignIn
     * reads it to get the sign-in intent.
     */
    private GoogleSignInClient googleSignInClient;

    /**
     * Empty until initPermissions replaces it with three Facebook permission strings read from
     * resources. It is passed to LoginManager each time isLoading emits.
     */
    private List<String> permissions = new ArrayList<>();

    /**
     * Public so it can be assigned from outside the class, and read through getWireframe, which
     * throws if it is still null.
     */
    public RouteNavigator wireframe;

    /**
     * Same rule as wireframe: it must be assigned before flags().isSubmitEnabled() emits, or
     * getAnalyticManager throws.
     */
    public AnalyticsTracker analyticManager;

    /**
     * Returns the navigator. If the field was never set it raises
     * UninitializedPropertyAccessException naming wireframe, so the missing assignment shows up at
     * first use.
     */
    public final RouteNavigator getWireframe() {
        RouteNavigator result = this.wireframe;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }

        return result;
    }

    /**
     * Same unset check as getWireframe, applied to the analytics tracker.
     */
    public final AnalyticsTracker getAnalyticManager() {
        AnalyticsTracker result = this.analyticManager;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticManager");
        }

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");


        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Clicks and text streams are bound first, then outputs, then the permission list. If
        // isLoading emitted during its own subscription, the login would get the still-empty list.
        bindViewClicks();
        bindViewModel();
        initPermissions();
        setupTermsText();
        // These three inputs fire once, after all subscriptions exist, so any output they trigger
        // already has a subscriber.
        getViewModel().inputs().goBack();
        getViewModel().inputs().openHelp();
        getViewModel().inputs().openForgotPassword();

    }

    /**
     * Subscribes each control to one view model input or navigation step. Every Disposable goes
     * into getDisposables(), so all are released together with the fragment's other subscriptions.
     */
    private void bindViewClicks() {
        Disposable disposable = RxView.clicks((TextView)_$_findCachedViewById(R.id.iv_register))
                .subscribe((Consumer)(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        // A click on iv_register forwards goHome; the click value itself is
                        // ignored.
                        getViewModel().inputs().goHome();
                    }
                }));
        // The message strings given to checkExpressionValueIsNotNull, here and below, only appear
        // in the IllegalStateException thrown if subscribe returned null.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(iv_registe\u2026uts.onRegisterClicked() }");
        DisposableKt.addTo(disposable, getDisposables());
        // The background_facebook and background_google areas forward openLogin and openRegister
        // respectively.
        disposable = RxView.clicks(_$_findCachedViewById(R.id.background_facebook))
                .subscribe((Consumer)(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        getViewModel().inputs().openLogin();
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(background\u2026nLoginFacebookClicked() }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = RxView.clicks(_$_findCachedViewById(R.id.background_google))
                .subscribe((Consumer)(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        getViewModel().inputs().openRegister();
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(background\u2026.onLoginGoogleClicked() }");
        DisposableKt.addTo(disposable, getDisposables());
        // textChanges emits the field's current text as soon as it subscribes, so showError,
        // showMessage and openWebPage each get the initial contents once before any typing.
        disposable = RxTextView.textChanges((TextInputEditText)_$_findCachedViewById(R.id.et_name))
                .subscribe((Consumer)(new Consumer<CharSequence>() {
                    @Override
                    public final void accept(CharSequence it) {
                        getViewModel().inputs().showError(it.toString());
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e\u2026eChanged(it.toString()) }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = RxTextView.textChanges((TextInputEditText)_$_findCachedViewById(R.id.et_email))
                .subscribe((Consumer)(new Consumer<CharSequence>() {
                    @Override
                    public final void accept(CharSequence it) {
                        getViewModel().inputs().showMessage(it.toString());
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e\u2026lChanged(it.toString()) }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = RxTextView.textChanges((TextInputEditText)_$_findCachedViewById(R.id.et_password))
                .subscribe((Consumer)(new Consumer<CharSequence>() {
                    @Override
                    public final void accept(CharSequence it) {
                        getViewModel().inputs().openWebPage(it.toString());
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e\u2026dChanged(it.toString()) }");
        DisposableKt.addTo(disposable, getDisposables());
        // focusChanges also emits the current focus state on subscribe, so the hint is set at
        // once: R.string.password while focused, R.string.password_minimal_6_karakter otherwise.
        disposable = RxView.focusChanges((TextInputEditText)_$_findCachedViewById(R.id.et_password))
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        if (it.booleanValue()) {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) _$_findCachedViewById(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setHint(getString(R.string.password));
                        } else {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) _$_findCachedViewById(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setHint(getString(R.string.password_minimal_6_karakter));
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.focusChanges(et_p\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = RxView.clicks((TextView)_$_findCachedViewById(R.id.tv_term_condition))
                .subscribe((Consumer)(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        // getActivity is read twice. The second check throws NullPointerException
                        // only if the fragment detached between the two reads.
                        if (getActivity() != null) {
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                Intrinsics.throwNpe();
                            }
                            // Opens the terms page under the R.string.syarat_dan_ketentuan title
                            // through the navigator, which throws if wireframe is unset.
                            getWireframe().openWebPage((Activity)activity, getString(R.string.syarat_dan_ketentuan), "https://www.shop.example/static/cf/terms-conditions.html");
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_term_co\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = RxView.clicks((TextView)_$_findCachedViewById(R.id.textview_login_action))
                .subscribe((Consumer)(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        FragmentActivity activity = getActivity();
                        // Only a LoginActivity host reacts, by receiving 0 on its
                        // onChangeFragmentType stream. Any other host, or a detached fragment,
                        // ignores the click.
                        if (activity != null && activity instanceof LoginActivity) {
                            LoginActivity loginActivity = (LoginActivity)activity;
                            loginActivity.getOnChangeFragmentType().onNext(0);
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(textview_l\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * Renders each output stream. Handlers that need the activity skip their work when
     * getActivity() is null; handlers that touch views assert that the cached view is non-null.
     */
    private void bindViewModel() {
        Disposable disposable = getViewModel().outputs().title()
                .subscribe((Consumer)(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        TextView errorView;
                        String value = it;
                        Intrinsics.checkExpressionValueIsNotNull(value, "it");
                        String text = value;
                        // A non-empty title is set as the text of tv_error after the view is
                        // passed to KeyboardUtils.show. An empty string only calls
                        // KeyboardUtils.hide and leaves the previous text in place.
                        if (text.length() > 0) {
                            errorView = (TextView)_$_findCachedViewById(R.id.tv_error);
                            Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                            KeyboardUtils.show(errorView);
                            errorView = (TextView)_$_findCachedViewById(R.id.tv_error);
                            Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                            errorView.setText(text);
                        } else {
                            errorView = (TextView)_$_findCachedViewById(R.id.tv_error);
                            Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                            KeyboardUtils.hide(errorView);
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.errorM\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().isLoading()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {

                        // The emitted Boolean is ignored: both true and false start a Facebook
                        // read-permission login hosted by this fragment, using the current
                        // permissions list.
                        LoginManager.getInstance().logInWithReadPermissions((Fragment)RegisterFragment.this, (Collection)permissions);

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.doFace\u2026ssions)\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().isVisible()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // isVisible launches sign-in whatever its value, and depends on an earlier
                        // isEnabled emission having built googleSignInClient.
                        startGoogleSignIn();
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.doGoog\u2026  .subscribe { signIn() }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().isEnabled()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // Each isEnabled emission, whatever its value, replaces googleSignInClient
                        // with a newly built client.
                        prepareGoogleSignIn();
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.doPrep\u2026 { prepareGoogleLogin() }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().message()
                .subscribe((Consumer)(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        RightErrorPosTextInputLayout layout;
                        String value = it;
                        Intrinsics.checkExpressionValueIsNotNull(value, "it");
                        String text = value;
                        // Non-empty text turns on the error slot of til_name and shows the text
                        // there; empty text turns the slot off, hiding the error.
                        if (text.length() > 0) {
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_name);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_name");
                            layout.setErrorEnabled(true);
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_name);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_name");
                            layout.setError(text);
                        } else {
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_name);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_name");
                            layout.setErrorEnabled(false);
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showNa\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // Same pattern as the name field, applied to til_email_phone.
        disposable = getViewModel().outputs().email()
                .subscribe((Consumer)(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        RightErrorPosTextInputLayout layout;
                        String value = it;
                        Intrinsics.checkExpressionValueIsNotNull(value, "it");
                        String text = value;
                        if (text.length() > 0) {
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_email_phone);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_email_phone");
                            layout.setErrorEnabled(true);
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_email_phone);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_email_phone");
                            layout.setError(text);
                        } else {
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_email_phone);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_email_phone");
                            layout.setErrorEnabled(false);
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showEm\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // Same pattern again, this time on til_password.
        disposable = getViewModel().outputs().phone()
                .subscribe((Consumer)(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        RightErrorPosTextInputLayout layout;
                        String value = it;
                        Intrinsics.checkExpressionValueIsNotNull(value, "it");
                        String text = value;
                        if (text.length() > 0) {
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setErrorEnabled(true);
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setError(text);
                        } else {
                            layout = (RightErrorPosTextInputLayout)_$_findCachedViewById(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setErrorEnabled(false);
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showPa\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().isChecked()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // Passes the flag straight to showProgress; handleSignInResult also calls
                        // showProgress(false) directly.
                        showProgress(it.booleanValue());
                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.isShow\u2026ate(it)\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().count()
                .subscribe((Consumer)(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer countdown) {
                        // Skipped while detached. The password goes through EncodeUtils.encode
                        // before it is passed on, while the email and name are sent as typed.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            RouteNavigator navigator = getWireframe();
                            FragmentActivity it = activity;
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            String email = ((TextInputEditText)_$_findCachedViewById(R.id.et_email)).getText().toString();
                            TextInputEditText passwordText = (TextInputEditText)_$_findCachedViewById(R.id.et_password);
                            Intrinsics.checkExpressionValueIsNotNull(passwordText, "et_password");
                            String password = EncodeUtils.encode(passwordText.getText().toString());
                            TextInputEditText nameText = (TextInputEditText)_$_findCachedViewById(R.id.et_name);
                            Intrinsics.checkExpressionValueIsNotNull(nameText, "et_name");
                            String name = nameText.getText().toString();
                            Intrinsics.checkExpressionValueIsNotNull(countdown, "countdown");
                            // For example, an emitted countdown of 60 is passed on as the int 60,
                            // along with the fixed tag VALUE_FROM_REGISTER and LoginActivity's
                            // login request code.
                            navigator.openOtpVerification((Activity)it, "VALUE_FROM_REGISTER", email, password, name, countdown.intValue(), LoginActivity.Companion.getLoginRequestCode());
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.sendOt\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().url()
                .subscribe((Consumer)(new Consumer<String>() {
                    @Override
                    public final void accept(String hpEmail) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            RouteNavigator navigator = getWireframe();
                            FragmentActivity it = activity;
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            Intrinsics.checkExpressionValueIsNotNull(hpEmail, "hpEmail");
                            // Hands the emitted string to the navigator as the value to verify,
                            // with the same login request code as the OTP screen.
                            navigator.openHpVerification((Activity)it, hpEmail, LoginActivity.Companion.getLoginRequestCode());
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.openAl\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().position()
                .subscribe((Consumer)(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            // The emitted Integer becomes the host activity's result code before
                            // it finishes; no result Intent is set.
                            activity.setResult(it.intValue());
                            activity.finish();
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.loginR\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().hasError()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            // hasError opens the same terms page as the tv_term_condition click,
                            // ignoring the emitted value.
                            getWireframe().openWebPage((Activity)activity, getString(R.string.syarat_dan_ketentuan), "https://www.shop.example/static/cf/terms-conditions.html");
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.openTe\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        disposable = getViewModel().outputs().isConnected()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            // isConnected opens the privacy page under the
                            // R.string.kebijakan_privasi title, also ignoring the value.
                            getWireframe().openWebPage((Activity)activity, getString(R.string.kebijakan_privasi), "https://www.shop.example/static/cf/privacy-policy.html");
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.openPr\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
        // This stream comes from flags() rather than outputs(). Each emission, whatever its value,
        // records a screen view named RegisterScreen with the R.string.register_fragment label.
        disposable = getViewModel().flags().isSubmitEnabled()
                .subscribe((Consumer)(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            AnalyticsTracker tracker = getAnalyticManager();
                            FragmentActivity current = activity;
                            Intrinsics.checkExpressionValueIsNotNull(current, "it");
                            String screenName = getString(R.string.register_fragment);
                            Intrinsics.checkExpressionValueIsNotNull(screenName, "getString(R.string.register_fragment)");
                            tracker.trackScreenView((Activity)current, "RegisterScreen", screenName);
                        }

                    }
                }));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.analytics.shou\u2026      }\n                }");
        DisposableKt.addTo(disposable, getDisposables());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Task<GoogleSignInAccount> task;
        // 9121 is the code startGoogleSignIn uses, so only that result is decoded here as a Google
        // account. Every other request code goes unchanged to the view model inputs.
        if (requestCode == 9121) {
            task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkExpressionValueIsNotNull(task, "task");
            handleSignInResult(task);
        } else {
            AuthContract viewModel = getViewModel();
            viewModel.inputs().onActivityResult(requestCode, resultCode, data);
        }

    }

    private void initPermissions() {
        // Arrays.asList returns a fixed-size list backed by the array, so items cannot be added to
        // or removed from permissions afterwards. getString needs the fragment attached, which
        // holds during onViewCreated.
        List list = Arrays.asList(getString(R.string.fb_permission_public_profile), getString(R.string.fb_permission_email), getString(R.string.fb_permission_birthday));
        Intrinsics.checkExpressionValueIsNotNull(list, "Arrays.asList(getString(\u2026.fb_permission_birthday))");
        permissions = list;
    }

    private void prepareGoogleSignIn() {
        // Requests an ID token and a server auth code for the same server client ID, plus email,
        // basic profile and three extra scopes. The ID token is what handleSignInResult forwards.
        GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().requestProfile().requestScopes(new Scope("https://www.googleapis.com/auth/userinfo.profile")).requestScopes(new Scope("https://www.googleapis.com/auth/userinfo.email")).requestScopes(new Scope("https://www.googleapis.com/auth/user.birthday.read")).build();
        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment is detached, unlike the output handlers,
        // which skip in that case.
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        googleSignInClient = GoogleSignIn.getClient((Activity)activity, gso);
    }

    private void startGoogleSignIn() {
        // Relies on prepareGoogleSignIn having stored a client before this runs.
        GoogleSignInClient client = googleSignInClient;
        // 9121 is the request code handled in onActivityResult
        startActivityForResult(client != null ? client.getSignInIntent() : null, 9121);
    }

    private final void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        // Progress is hidden before the outcome is examined, so it clears on both success and
        // failure.
        showProgress(false);

        try {
            // getResult(ApiException.class) returns the account or rethrows an ApiException, which
            // is the only failure type caught here.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            AuthContract viewModel = getViewModel();
            AuthContract.Inputs inputs = viewModel.inputs();
            Intrinsics.checkExpressionValueIsNotNull(account, "account");
            // The account's ID token goes to the view model through showTitle.
            inputs.showTitle(account.getIdToken());
        } catch (ApiException e) {
            TextView errorView;
            CharSequence message = e.getStatusMessage();
            // A non-empty status message is shown in tv_error. A null or empty message makes
            // tv_error INVISIBLE, which unlike GONE keeps its space in the layout.
            if (message != null && message.length() != 0) {
                errorView = (TextView)_$_findCachedViewById(R.id.tv_error);
                Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                errorView.setVisibility(View.VISIBLE);
                errorView = (TextView)_$_findCachedViewById(R.id.tv_error);
                Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                errorView.setText(e.getStatusMessage());
            } else {
                errorView = (TextView)_$_findCachedViewById(R.id.tv_error);
                Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                errorView.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void setupTermsText() {
        // The spans use fixed character offsets, so R.string.term_condition_register must be at
        // least 107 characters long or setSpan throws IndexOutOfBoundsException. Any rewording
        // must keep the link words at those positions.
        SpannableString spannableString = new SpannableString(this.getString(R.string.term_condition_register));
        ClickableSpan clickableSpanTerms = this.createTermsSpan();
        ClickableSpan clickableSpanPrivacy = this.createPrivacySpan();
        // Bold, clickable character ranges for the terms and the privacy links
        spannableString.setSpan(clickableSpanTerms, 65, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // End offsets are exclusive: 65 to 84 covers 19 characters for the terms link, and 89 to
        // 107 covers 18 for the privacy link.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 65, 84, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanPrivacy, 89, 107, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 89, 107, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView termsView = (TextView) this._$_findCachedViewById(R.id.tv_term_condition);
        Intrinsics.checkExpressionValueIsNotNull(termsView, "tv_term_condition");
        termsView.setText(spannableString);
        termsView = (TextView)this._$_findCachedViewById(R.id.tv_term_condition);
        Intrinsics.checkExpressionValueIsNotNull(termsView, "tv_term_condition");
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it their
        // onClick would never run.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan createTermsSpan() {
        // A click on the terms span sends openTerms to the view model inputs.
        return (ClickableSpan)(new ClickableSpan() {
            // Overridden without calling super, so the text keeps the normal paint instead of
            // ClickableSpan's link color and underline; the bold StyleSpan is the only visual cue.
            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkParameterIsNotNull(textPaint, "ds");
            }

            @Override
            public void onClick(View textView) {
                Intrinsics.checkParameterIsNotNull(textView, "textView");
                getViewModel().inputs().openTerms();
            }
        });
    }

    private ClickableSpan createPrivacySpan() {
        // A click on the privacy span sends dismiss to the view model inputs; its drawing works
        // the same way as the terms span.
        return (ClickableSpan)(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkParameterIsNotNull(textPaint, "ds");
            }

            @Override
            public void onClick(View textView) {
                Intrinsics.checkParameterIsNotNull(textView, "textView");
                getViewModel().inputs().dismiss();
            }
        });
    }

    /**
     * Returns the cached view for id, or finds it under getView() and caches it. Returns null
     * without caching while there is no view. A null findViewById result is stored, but because
     * get then returns null, the lookup repeats on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it; does nothing if no lookup has created the map yet.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops references to the destroyed views, so the next
        // view created for this fragment is searched afresh.
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
