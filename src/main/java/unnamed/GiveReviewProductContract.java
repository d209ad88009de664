/*
 * Declares the view-model surface of the product review screen. Callers push input through the
 * ViewActions returned by actions() and observe results on the ViewState streams returned by
 * state(). Because it extends BaseViewModel, any implementation carries that contract as well.
 */
package unnamed;

import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;
import io.reactivex.Observable;
import kotlin.Pair;

public interface GiveReviewProductContract extends BaseViewModel {
    GiveReviewProductContract.ViewActions actions();

    GiveReviewProductContract.ViewState state();

    public interface ViewState {
        Observable<Boolean> showLoading();

        Observable<String> showProductName();

        Observable<String> showProductImage();

        Observable<Integer> showProductRating();

        Observable<String> showValidationMessage();

        Observable<String> showErrorMessage();

        /**
         * Each emission pairs a Boolean with the product parcel it concerns.
         */
        Observable<Pair<Boolean, SalesOrderParcel.ProductParcel>> showResult();

        Observable<SalesOrderParcel.ProductParcel> showSuccess();
    }

    public interface ViewActions {

        void showTitle(String title);

        void showDescription(String desc);

        void setRating(int rating);

        /**
         * Takes the store SO number alongside the product, the same pair that
         * GiveReviewProductNavigator packs into the launch intent.
         */
        void showProduct(SalesOrderParcel.ProductParcel product, String storeSoNumber);


        void submit();

        void close();
    }
}
