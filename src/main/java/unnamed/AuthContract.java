/*
 * Declares a view-model contract split into three facets: Inputs receives user actions and
 * activity results as plain method calls, Outputs exposes the resulting state as RxJava
 * Observables for a view to subscribe to, and Flags carries the submit-enabled stream. A caller
 * reaches each facet through inputs(), outputs() or flags() on the same object.
 */
package unnamed;


import io.reactivex.Observable;
import android.content.Intent;

public interface AuthContract extends BaseViewModel {
    public interface Inputs {
        void dismiss();

        void openLogin();

        void openRegister();

        void openForgotPassword();

        void goBack();

        void goHome();

        void openHelp();

        void showError(final String message);

        void showMessage(final String message);

        void showTitle(final String title);

        void openWebPage(final String url);

        void openTerms();

        /**
         * Takes the same three values an Activity receives in its own onActivityResult, so a view
         * can pass them on unchanged.
         */
        void onActivityResult(final int requestCode, final int resultCode,
                              final Intent data);
    }

    public interface Outputs {
        Observable<Boolean> isLoading();

        Observable<Boolean> isVisible();

        Observable<Boolean> isEnabled();

        Observable<String> message();

        Observable<String> email();

        Observable<String> phone();

        Observable<Boolean> isChecked();

        Observable<Integer> count();

        Observable<String> url();

        Observable<Integer> position();

        Observable<Boolean> hasError();

        Observable<Boolean> isConnected();

        Observable<String> title();
    }

    /**
     * Kept apart from Outputs and reached through flags().
     */
    public interface Flags {
        Observable<Boolean> isSubmitEnabled();
    }

    Inputs inputs();

    Outputs outputs();

    Flags flags();
}
