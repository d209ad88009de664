/*
 * This is the profile tab for a user who is not logged in. It inflates the pre-login layout, sets
 * the toolbar title and wires two taps. Login opens the login screen for a result. Help asks the
 * view model to open the help centre, and the view model's help-centre URL stream then opens a
 * static page or shows a toast. Error messages from the view model appear as snackbars. Both
 * subscriptions go into the base class's disposables, and each resume asks the view model to
 * refresh.
 */
package unnamed;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.LoginActivity;

public final class GuestProfileFragment extends BaseViewModelFragment<PreLoginContract> {
    /**
     * A Kotlin-style companion holder. It is built through the marker constructor because the
     * no-arg one is private.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_prelogin, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The base runs first so the view model is in place before getViewModel is used below.
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.textview_toolbar_title)).setText(getString(R.string.akun_saya));
        Disposable helpCentreDisposable = getViewModel().getOutputs().getHelpCentreUrl().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String url) {
                // An empty or whitespace-only URL, such as "  ", falls through to the toast. Any
                // other string opens the help page with that URL.
                if (url.length() != 0 && !StringsKt.isBlank(url)) {
                    StaticPageNavigator2.Companion.openStaticPageFromFragment(GuestProfileFragment.this, getString(R.string.help_centre), url);
                    return;
                }
                showToast(getString(R.string.feature_not_available));
            }
        });
        // Ties the subscription to the fragment's disposables so it is disposed with them.
        DisposableKt.addTo(helpCentreDisposable, getDisposables());
        Disposable errorMessageDisposable = getViewModel().getOutputs().getErrorMessage().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String message) {
                // showSnackbar may return null, and then no message is shown.
                Snackbar snackbar = showSnackbar(message);
                if (snackbar != null) {
                    snackbar.show();
                }
            }
        });
        DisposableKt.addTo(errorMessageDisposable, getDisposables());
        view.findViewById(R.id.button_prelogin_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Fragment parent = getParentFragment();
                // The parent fragment is passed when this fragment is nested, otherwise this
                // fragment, together with the login request code.
                LoginWireframe.Companion.openLoginForResult(parent != null ? parent : GuestProfileFragment.this, Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()), 0);
            }
        });
        view.findViewById(R.id.textview_prelogin_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().getActions().openHelpCentre();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the login screen, so the view model
        // reloads its state each time.
        getViewModel().getActions().refresh();
    }

    public static final class Companion {
        private Companion() {
        }

        public final GuestProfileFragment newInstance(Context context) {
            return new GuestProfileFragment();
        }

        /**
         * Lets the static Companion field be built with a null marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
