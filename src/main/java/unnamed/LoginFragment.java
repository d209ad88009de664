/*
 * Login screen fragment that connects its views to a LoginViewModel3 and carries out the social
 * sign-ins the view model asks for. onViewCreated subscribes to the event bus, the view clicks and
 * text changes, and the view-model outputs, keeping each Disposable in the base class's
 * disposables, and then sends the startup inputs. Google sign-in runs in steps: prepareGoogleLogin
 * builds googleClient, doGoogleLogin starts its intent with request code 9121, onActivityResult
 * routes that code to handleGoogleSignIn, and a successful Firebase sign-in sends the id token
 * back to the view model. Views are looked up through getCachedView, whose cache is emptied when
 * the view is destroyed.
 */
package unnamed;


import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmuikit.customview.RightErrorPosTextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class LoginFragment extends BaseViewModelFragment<LoginViewModel3> {
    /**
     * Empty companion holder; the field initializer calls the constructor that takes a
     * DefaultConstructorMarker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set by injection before use; getWireframe throws UninitializedPropertyAccessException while
     * it is still null.
     */
    public LoginWireframe2 wireframe;
    /**
     * Same contract as wireframe: it is read through getAnalyticManager, which throws while it is
     * unset.
     */
    public AnalyticsTracker analyticManager;
    /**
     * Empty until initPermissions replaces it with the three Facebook read permissions; the
     * doFacebookLogin handler reads this field when it fires, so it passes whatever list is
     * current at that moment.
     */
    private List<String> permissions = new ArrayList<>();
    /**
     * Stays null until prepareGoogleLogin emits while an activity is attached; the doGoogleLogin
     * handler reads it at emission time.
     */
    private GoogleSignInClient googleClient;
    /**
     * Created on the first getCachedView call and emptied by clearViewCache, so views from a
     * destroyed view hierarchy are not returned.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Reading this before injection fails with an exception that names the property, instead of
     * returning null.
     */
    public final LoginWireframe2 getWireframe() {
        LoginWireframe2 wireframe = this.wireframe;
        if (wireframe == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wireframe");
        }

        return wireframe;
    }

    public final AnalyticsTracker getAnalyticManager() {
        AnalyticsTracker analyticManager = this.analyticManager;
        if (analyticManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticManager");
        }

        return analyticManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Every subscription is made before the view-model inputs below are called, so any output
        // emitted in response to those calls already has a subscriber.
        super.onViewCreated(view, savedInstanceState);
        this.observeRxBus();
        this.bindClicks();
        this.bindViewModel();
        // Permissions are filled only after the view model is bound; the Facebook login handler
        // sees the full list only for emissions that come after this line.
        this.initPermissions();
        // On each view creation the view model is told of forgot-password and register clicks and
        // then that the view is ready, in this order.
        this.getViewModel().inputs().onForgotPasswordClicked();
        this.getViewModel().inputs().onRegisterClicked();
        this.getViewModel().inputs().onViewReady();
    }

    /**
     * Connects each widget to its view-model input or navigation action; each subscription's
     * Disposable is added to getDisposables() so it can be disposed together with the others.
     */
    private final void bindClicks() {
        Disposable disposable = RxView.clicks((TextView) this.getCachedView(R.id.tv_login))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        LoginFragment.this.getViewModel()
                                .inputs().onLoginClicked();
                    }
                });
        // checkExpressionValueIsNotNull throws if subscribe returned null; its string is only the
        // failure message.
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_login)\n….onLoginButtonClicked() }");
        DisposableKt.addTo(disposable, this.getDisposables());
        // The Facebook and Google buttons only notify the view model; the actual login starts when
        // its doFacebookLogin or doGoogleLogin output fires in bindViewModel.
        disposable = RxView.clicks(this.getCachedView(R.id.background_facebook))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        LoginFragment.this.getViewModel()
                                .inputs().onLoginFacebookClicked();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(background…nLoginFacebookClicked() }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxView.clicks(this.getCachedView(R.id.background_google)).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                LoginFragment.this.getViewModel()
                        .inputs().onLoginGoogleClicked();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(background….onLoginGoogleClicked() }");
        DisposableKt.addTo(disposable, this.getDisposables());
        // RxTextView.textChanges emits the current text on subscribe, so the view model receives
        // the initial email at binding time and then each edit.
        disposable = RxTextView.textChanges((TextInputEditText) this.getCachedView(R.id.et_email))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public final void accept(CharSequence it) {
                        LoginFragment.this.getViewModel()
                                .inputs().emailChanged(it.toString());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e…lChanged(it.toString()) }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxTextView.textChanges((TextInputEditText) this.getCachedView(R.id.et_password))
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public final void accept(CharSequence it) {
                        LoginFragment.this.getViewModel()
                                .inputs().passwordChanged(it.toString());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxTextView.textChanges(e…dChanged(it.toString()) }");
        DisposableKt.addTo(disposable, this.getDisposables());
        // focusChanges also emits the current focus on subscribe. Focused shows the
        // R.string.password hint; unfocused shows R.string.password_minimal_6_karakter.
        disposable = RxView.focusChanges((TextInputEditText) this.getCachedView(R.id.et_password))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        if (it) {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setHint(LoginFragment.this.getString(R.string.password));
                        } else {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setHint(LoginFragment.this.getString(R.string.password_minimal_6_karakter));
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.focusChanges(et_p…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxView.clicks((TextView) this.getCachedView(R.id.tv_forgot_password))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        // getActivity is null once the fragment is detached, and the click is then
                        // ignored.
                        FragmentActivity activity = LoginFragment.this.getActivity();
                        if (activity != null) {
                            LoginWireframe2 wireframe = LoginFragment.this.getWireframe();
                            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                            // The forgot-password screen is opened with an empty email and the
                            // login request code from LoginActivity.
                            wireframe.openForgotPassword(activity, "", LoginActivity.Companion.getLoginRequestCode());
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(tv_forgot_…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = RxView.clicks((TextView) this.getCachedView(R.id.textview_register_action))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public final void accept(Object it) {
                        FragmentActivity activity = LoginFragment.this.getActivity();
                        // Only a LoginActivity host is handled: the value 1 is pushed to its
                        // onChangeFragmentType stream, and any other host ignores the click.
                        if (activity != null && activity instanceof LoginActivity) {
                            ((LoginActivity) activity).getOnChangeFragmentType().onNext(1);
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(textview_r…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Renders view-model outputs and starts the social logins they request; as in bindClicks,
     * every Disposable is kept in getDisposables().
     */
    private final void bindViewModel() {
        Disposable disposable = this.getViewModel().outputs().errorMessage()
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        CharSequence message = it;
                        // An empty message sends tv_error to KeyboardUtils.hide; a non-empty one
                        // is set as tv_error's text, and the view is then passed to
                        // KeyboardUtils.show.
                        if (message.length() > 0) {
                            TextView errorView = (TextView) LoginFragment.this.getCachedView(R.id.tv_error);
                            Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                            errorView.setText(message);
                            errorView = (TextView) LoginFragment.this.getCachedView(R.id.tv_error);
                            Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                            KeyboardUtils.show(errorView);
                        } else {
                            TextView errorView = (TextView) LoginFragment.this.getCachedView(R.id.tv_error);
                            Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                            KeyboardUtils.hide(errorView);
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.errorM…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().doFacebookLogin()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // The emitted Boolean is ignored. Logging in through the fragment sends
                        // the Facebook result to this fragment's onActivityResult, where any
                        // request code other than 9121 is forwarded to the view model.
                        LoginManager.getInstance().logInWithReadPermissions((Fragment) LoginFragment.this,
                                LoginFragment.this.permissions);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.doFace…ssions)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().doGoogleLogin()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        GoogleSignInClient client = LoginFragment.this.googleClient;
                        // The intent is null when initGoogleClient has not built a client.
                        Intent intent = client != null ? client.getSignInIntent() : null;
                        // 9121 is the request code that onActivityResult checks to route the
                        // result to handleGoogleSignIn, so the two values must stay equal.
                        LoginFragment.this.startActivityForResult(intent, 9121);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.doGoog…t, RC_GOOGLE_SIGN_IN) } }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().prepareGoogleLogin()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // Building the client here, on the view model's signal, is what makes the
                        // later doGoogleLogin intent non-null.
                        LoginFragment.this.initGoogleClient();
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.doPrep… { prepareGoogleLogin() }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().emailError()
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        CharSequence error = it;
                        // Non-empty text turns on the email layout's error display and sets the
                        // message; an empty string turns error display off, which removes the
                        // shown error.
                        if (error.length() > 0) {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_email_phone);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_email_phone");
                            layout.setErrorEnabled(true);
                            layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_email_phone);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_email_phone");
                            layout.setError(error);
                        } else {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_email_phone);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_email_phone");
                            layout.setErrorEnabled(false);
                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showEm…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().passwordError()
                .subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        CharSequence error = it;
                        // Same rule as the email error, applied to til_password.
                        if (error.length() > 0) {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setErrorEnabled(true);
                            layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setError(error);
                        } else {
                            RightErrorPosTextInputLayout layout = (RightErrorPosTextInputLayout) LoginFragment.this.getCachedView(R.id.til_password);
                            Intrinsics.checkExpressionValueIsNotNull(layout, "til_password");
                            layout.setErrorEnabled(false);
                        }
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.showPa…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().isLoading()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        LoginFragment fragment = LoginFragment.this;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        // showProgress comes from the base fragment; the Google sign-in error
                        // handler also calls it with false.
                        fragment.showProgress(it.booleanValue());
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.isShow…ate(it)\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().outputs().loginResult()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        // The result code is set on the host activity, which is then finished; if
                        // the fragment is detached, the result is dropped.
                        FragmentActivity activity = LoginFragment.this.getActivity();
                        if (activity != null) {
                            Intrinsics.checkExpressionValueIsNotNull(it, "it");
                            activity.setResult(it.intValue());
                            activity.finish();
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.loginR…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
        disposable = this.getViewModel().analytics().showProgress()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // Each emission, whatever its Boolean value, records one screen view named
                        // LoginScreen with the login_fragment string, provided an activity is
                        // attached.
                        FragmentActivity activity = LoginFragment.this.getActivity();
                        if (activity != null) {
                            AnalyticsTracker tracker = LoginFragment.this.getAnalyticManager();
                            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
                            Activity screenActivity = activity;
                            String screenName = LoginFragment.this.getString(R.string.login_fragment);
                            Intrinsics.checkExpressionValueIsNotNull(screenName, "getString(R.string.login_fragment)");
                            tracker.trackScreenView(screenActivity, "LoginScreen", screenName);
                        }

                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.analytics.shou…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9121) {
            // getSignedInAccountFromIntent wraps the returned data in an already completed Task,
            // which handleGoogleSignIn reads synchronously.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            Intrinsics.checkExpressionValueIsNotNull(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
            this.handleGoogleSignIn(task);
        } else {
            this.getViewModel().inputs().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the three Facebook permission names from string resources; Arrays.asList gives a
     * fixed-size list, so nothing may be added to it later.
     */
    private final void initPermissions() {
        List<String> list = Arrays.asList(new String[]{this.getString(R.string.fb_permission_public_profile),
                this.getString(R.string.fb_permission_email),
                this.getString(R.string.fb_permission_birthday)});
        Intrinsics.checkExpressionValueIsNotNull(list, "Arrays.asList(getString(\u2026.fb_permission_birthday))");
        this.permissions = list;
    }

    /**
     * Builds sign-in options that ask for an id token, a server auth code, email, profile and the
     * listed scopes; the id token is what handleGoogleSignIn passes to Firebase.
     */
    private final void initGoogleClient() {
        GoogleSignInOptions gso = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN))
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestServerAuthCode("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail().requestProfile()
                .requestScopes(new Scope("https://www.googleapis.com/auth/userinfo.profile"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/userinfo.email"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/user.birthday.read"))
                .requestScopes(new Scope("profile"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.me"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/plus.login")).build();
        FragmentActivity activity = this.getActivity();
        // Without an attached activity no client is created, and googleClient keeps its previous
        // value.
        if (activity != null) {
            this.googleClient = GoogleSignIn.getClient((Activity) activity, gso);
        }

    }

    /**
     * Turns the completed Google sign-in task into a Firebase sign-in. A failed task throws
     * ApiException, which is shown through errorHandler. Otherwise the id token becomes a Firebase
     * credential, and the asynchronous Firebase result either forwards the token to the view model
     * or shows the exception's message.
     */
    private final void handleGoogleSignIn(Task<GoogleSignInAccount> completedTask) {
        // A local Function1, so the error display can be invoked as a function or called directly
        // as showError from the listener and the catch block.
        final class ErrorMessageHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object message) {
                this.showError((String) message);
                return Unit.INSTANCE;
            }

            /**
             * Always stops the progress indicator first. Null or empty text makes tv_error
             * INVISIBLE, which keeps its space in the layout; otherwise tv_error is made VISIBLE
             * and given the text.
             */
            public final void showError(String message) {
                LoginFragment.this.showProgress(false);
                CharSequence text = message;
                if (text == null || text.length() == 0) {
                    TextView errorView = (TextView) LoginFragment.this.getCachedView(R.id.tv_error);
                    Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                    errorView.setVisibility(View.INVISIBLE);
                } else {
                    TextView errorView = (TextView) LoginFragment.this.getCachedView(R.id.tv_error);
                    Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                    errorView.setVisibility(View.VISIBLE);
                    errorView = (TextView) LoginFragment.this.getCachedView(R.id.tv_error);
                    Intrinsics.checkExpressionValueIsNotNull(errorView, "tv_error");
                    errorView.setText(text);
                }
            }

            ErrorMessageHandler() {
                super(1);
            }
        }

        final ErrorMessageHandler errorHandler = new ErrorMessageHandler();

        try {
            // getResult(ApiException.class) rethrows the task's failure as ApiException, which the
            // catch block below handles.
            final GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Intrinsics.checkExpressionValueIsNotNull(account, "account");
            // Only the id token is used; the access-token argument is null.
            AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), (String) null);
            Intrinsics.checkExpressionValueIsNotNull(credential, "GoogleAuthProvider.getCr…al(account.idToken, null)");
            // The listener runs later, after Firebase answers, so account is captured as a final
            // local for use inside it.
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public final void onComplete(Task<AuthResult> result) {
                            Intrinsics.checkParameterIsNotNull(result, "result");
                            if (result.isSuccessful()) {
                                LoginViewModel3.LoginInputs inputs = LoginFragment.this.getViewModel().inputs();
                                Intrinsics.checkExpressionValueIsNotNull(account, "account");
                                // On success the Google id token, not the Firebase result, is
                                // handed to the view model.
                                inputs.googleAccountSelected(account.getIdToken());
                            } else {
                                // A Firebase failure shows the message of the task's exception.
                                Exception error = result.getException();
                                errorHandler.showError(error != null ? error.getLocalizedMessage() : null);
                            }

                        }
                    });
        } catch (ApiException e) {
            // The status message may be null, in which case showError hides tv_error.
            errorHandler.showError(e.getStatusMessage());
        }

    }

    /**
     * Listens on the shared EventBus; the isAdded filter drops events while the fragment is not
     * attached, before any view is touched.
     */
    private final void observeRxBus() {
        Disposable disposable = EventBus.INSTANCE.observe().filter(new Predicate<Object>() {
            @Override
            public final boolean test(Object it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return LoginFragment.this.isAdded();
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                if (it instanceof EmailMessage) {
                    EmailMessage event = (EmailMessage) it;
                    // An EmailMessage fills the email field only when its email is non-empty, and
                    // shows a long Snackbar only when its message is non-empty; other event types
                    // are ignored.
                    if (event.getHpEmail().length() > 0) {
                        ((TextInputEditText) LoginFragment.this.getCachedView(R.id.et_email))
                                .setText(event.getHpEmail());
                    }

                    if (event.getMessage().length() > 0) {
                        ConstraintLayout layout = (ConstraintLayout) LoginFragment.this.getCachedView(R.id.cl_login);
                        Intrinsics.checkExpressionValueIsNotNull(layout, "cl_login");
                        KeyboardUtils.showSnackbar(layout, event.getMessage(), Snackbar.LENGTH_LONG);
                    }
                }

            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "MyRxBus.getEvents().filt…      }\n                }");
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    /**
     * Looks a view up once per id and serves it from viewCache afterwards. Example: the first
     * getCachedView(R.id.tv_error) runs findViewById on the root and stores the result, and later
     * calls return the stored view. With no root view it returns null and caches nothing. A null
     * lookup result is stored, but because a null entry counts as missing, the search is repeated
     * on the next call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it, so later lookups refill it from the current view.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Clearing the cache after the view is destroyed makes the next view's lookups use the newly
     * inflated hierarchy instead of the old widgets.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /** Companion object for this class: **/
    public static final class Companion {
        private Companion() {
        }

        /**
         * Kotlin-generated constructor overload; the marker argument is unused, and null is passed
         * for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
