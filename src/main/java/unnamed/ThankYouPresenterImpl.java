/*
 * Handles the thank-you screen. Navigation taps go straight to the view. Rating submission and the
 * recommended-products request go through ThankYouRepositoryImpl using the view's ApiCaller, and
 * their subscriptions are kept in viewModelBag. Errors are logged to Crashlytics, and rating
 * errors are also shown on screen. Callbacks check the view for null because detach clears it.
 * Both request methods call view.getApi() on entry, so they must run before detach.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.listitem.TitleListItem;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.response.JsonApiRRProductThankYouPageResponse;

import java.util.ArrayList;
import java.util.List;

public class ThankYouPresenterImpl extends BaseInjectableFragment implements ThankYouPresenter {

    private ThankYouView view;
    private ThankYouRepository repository;

    public ThankYouPresenterImpl(ThankYouView view) {
        this.view = view;
        this.repository = new ThankYouRepositoryImpl();
    }

    public void onSkipClicked() {
        if (view != null) {
            view.openPaymentConfirmation();
        }
    }

    public void onLaterClicked() {
        if (view != null) {
            view.navigateToPayment();
        }
    }

    public void detach() {
        view = null;
        injectMembers();
    }

    public void submitRating(final float rating, final String review) {
        Subscription rateAppSubscription = repository.submitRating(view.getApi(), rating, review)
                .subscribe(new Observer<JsonApiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        if (view != null) {
                            view.showError(ErrorMessageParser.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(JsonApiResponse response) {
                        // Success is shown only when no review text was sent, so a rating that
                        // includes a review finishes without the success state.
                        if (view != null && TextUtils.isEmpty(review)) {
                            view.showRatingSuccess();
                        }
                    }
                });
        viewModelBag.add(rateAppSubscription);
    }


    public void loadRecommendedProducts() {
        Subscription subscription = repository.getRecommendedProducts(view.getApi())
                .subscribe(new Subscriber<JsonApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(JsonApiResponse jsonApiResponse) {
                        // Wraps the raw response so the page title can be read from it.
                        JsonApiRRProductThankYouPageResponse r = new JsonApiRRProductThankYouPageResponse(jsonApiResponse);
                        buildTitleItems(r);
                    }
                });
        viewModelBag.add(subscription);
    }

    /**
     * Adds a title item only when the view is still attached and the response title is non-empty.
     * The item uses the transparent color resource as its background color and 3 as its last
     * argument.
     */
    private void buildTitleItems(JsonApiRRProductThankYouPageResponse response) {

        List<IItem> items = new ArrayList<>();

        final String title = response.getTitle();
        if (view != null && !TextUtils.isEmpty(title)) {
            items.add(new TitleListItem(
                    title,
                    view.getContext().getResources().getColor(R.color.transparent),
                    3));
        }
    }
}
