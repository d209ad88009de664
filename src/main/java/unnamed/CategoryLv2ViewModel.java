package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
/**
 * Contract between the level 2 fragment and its view model: the fragment calls Inputs, subscribes
 * to each Outputs and Analytics stream, and each route stream carries the arguments for one
 * wireframe method.
 */
public interface CategoryLv2ViewModel extends BaseViewModel {
    Inputs getInputs();
    Outputs getOutputs();
    Analytics getAnalytics();

    interface Inputs {
        void selectCategory(CategoryViewModel category);

        /**
         * Receives the segment id from the fragment arguments after the outputs are already
         * subscribed.
         */
        void showErrorMessage(String segmentId);

        void refresh();
    }

    interface Outputs {
        Observable<Boolean> showLoading();

        Observable<CategoryList> loadedCategories();

        Observable<String> errorMessage();

        Observable<String> shouldShowError();

        Observable<Boolean> digitalFragmentRoute();

        /**
         * Each Pair route is unpacked as first and second, in that order, into the matching
         * wireframe call.
         */
        Observable<Pair<String, String>> categoryLv3Route();

        Observable<Pair<String, String>> productGroupRoute();

        Observable<Pair<String, String>> filteredListRoute();

        Observable<Pair<String, String>> storeRoute();

        Observable<Pair<String, String>> webViewRoute();

        Observable<Long> productDetailRoute();

        Observable<String> externalBrowserUrl();
    }

    interface Analytics {
        Observable<Boolean> shouldLogCategory();
    }
}
