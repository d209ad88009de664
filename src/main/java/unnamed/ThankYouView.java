/*
 * Thank-you screen callbacks for errors, navigation and rating success, plus access to the context
 * and the ApiCaller.
 */
package unnamed;

import android.content.Context;

public interface ThankYouView {
    void showError(String errorMessage);

    void openPaymentConfirmation();

    void navigateToPayment();

    void showRatingSuccess();

    Context getContext();

    ApiCaller getApi();
}
