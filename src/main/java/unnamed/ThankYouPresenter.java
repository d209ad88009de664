/*
 * Actions for the thank-you screen: rating, recommended products, navigation choices and
 * detaching.
 */
package unnamed;

public interface ThankYouPresenter {

    void submitRating(float v, String review);

    void loadRecommendedProducts();

    void onLaterClicked();

    void onSkipClicked();

    void detach();
}
