/*
 * Contract for the level 3 category screen: inputs carry user actions and retries, and outputs
 * carry loading, retry, content visibility, errors and navigation details as Pair or Triple
 * values.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
public interface CategoryLv3ViewModel extends BaseViewModel{
    Inputs getInputs();
    Outputs getOutputs();
    Analytics getAnalytics();

    interface Inputs {
        void showErrorMessage(String searchTerms);

        void openBrandRoute(String brandId, String brandName);

        void openProductGroupRoute(String id, String title);

        void selectSubcategory(FeaturedBrandList subcategory);

        void openStoreRoute(String brandId, String brandName);

        void refresh();

        void retry();
    }

    interface Outputs {
        Observable<Boolean> showLoading();

        Observable<Boolean> shouldShowRetry();

        Observable<String> errorMessage();

        Observable<Boolean> shouldShowContent();

        Observable<Pair<String, String>> brandRouteDetails();

        Observable<Pair<String, String>> storeRouteDetails();

        /**
         * Emits the current list together with the chosen subcategory as one Pair, so both are
         * applied together.
         */
        Observable<Pair<CategoryList, FeaturedBrandList>> selectedSubcategory();

        Observable<Triple<String, String, String>> searchRoute();
    }

    interface Analytics {
        Observable<Boolean> showIndicator();
    }
}
