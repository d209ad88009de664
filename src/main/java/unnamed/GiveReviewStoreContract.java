package unnamed;

/**
 * View model surface for the store review screen. Input arrives through actions(), and output
 * leaves through state().
 */
public interface GiveReviewStoreContract extends BaseViewModel {
    GiveReviewStoreContract.ViewActions actions();

    GiveReviewStoreContract.ViewState state();

    public interface ViewState {
        ValueStream<Boolean> showLoading();

        ValueStream<String> showStoreName();

        ValueStream<String> showStoreBadge();

        ValueStream<String> showStoreLogo();

        ValueStream<Integer> showRating();

        ValueStream<String> showErrorMessage();

        /**
         * Pairs a flag with an integer. showResult carries the integer alone.
         */
        ValueStream<ValuePair<Boolean, Integer>> showSuccess();

        ValueStream<Integer> showResult();
    }

    public interface ViewActions {

        /**
         * The four strings are positional. Callers must keep badgeLogo and storeBadgeLogo in this
         * order.
         */
        void setupStore(String storeName, String storeLogo, String badgeLogo, String storeBadgeLogo, int storeRating);

        void setRating(int rating);

        void submit();

        void emitResult();

    }
}
