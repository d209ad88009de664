package unnamed;

import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

/**
 * View model surface for the product review screen. Input arrives through actions(), and output
 * leaves through the streams in state().
 */
public interface GiveReviewProductContract extends BaseViewModel {
    GiveReviewProductContract.ViewActions actions();

    GiveReviewProductContract.ViewState state();

    public interface ViewState {
        ValueStream<Boolean> showLoading();

        ValueStream<String> showProductName();

        ValueStream<String> showProductImage();

        ValueStream<Integer> showProductRating();

        ValueStream<String> showValidationMessage();

        ValueStream<String> showErrorMessage();

        /**
         * Pairs a flag with the reviewed product parcel.
         */
        ValueStream<ValuePair<Boolean, SalesOrderParcel.ProductParcel>> showSuccess();

        ValueStream<SalesOrderParcel.ProductParcel> showResult();
    }

    public interface ViewActions {

        void showTitle(String title);

        void showDescription(String desc);

        void setRating(int rating);

        /**
         * The order number is passed separately from the product, as given by the caller.
         */
        void showProduct(SalesOrderParcel.ProductParcel product, String storeSoNumber);


        void submit();

        void close();
    }
}
