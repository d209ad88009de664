package unnamed;

import java.util.List;

/**
 * View model surface for the hashtag content screen. It has actions in, state streams out, and a
 * separate refresh event.
 */
public interface HashtagContentContract extends BaseViewModel {
    HashtagContentContract.ViewActions actions();

    HashtagContentContract.ViewState state();

    HashtagContentContract.ViewEvents events();

    public interface ViewState {
        ValueStream<HeaderModel> getHeaderObservable();

        ValueStream<PageModel> getPageObservable();

        ValueStream<Long> getLovelistToggleObservable();

        ValueStream<List<ProductModel>> getProductsLoadedObservable();

        ValueStream<Boolean> getLoadingObservable();

        /**
         * A plain value, not a stream, so callers must read it again to see a change.
         */
        boolean isLoggedIn();

        ValueStream<String> getErrorMessageObservable();

        ValueStream<Integer> getToastObservable();

        /**
         * The element order differs from getErrorObservable, so it must not be swapped when
         * reading.
         */
        ValueStream<ValueTriple<String, String, Long>> getOpenPdpObservable();

        /**
         * The Long comes first here, unlike getOpenPdpObservable.
         */
        ValueStream<ValueTriple<Long, String, String>> getErrorObservable();
    }

    public interface ViewEvents {
        ValueStream<Boolean> getRefreshObservable();
    }

    public interface ViewActions {
        void refreshLoginState();

        /**
         * Nine positional arguments. The six strings must keep this order, because the types
         * cannot catch a swap.
         */
        void setContent(int contentId, String contentTitle,
                        String headerImageUrl,
                        String logo,
                        String bannerUrl,
                        String bannerTitle,
                        int wishlistCount,
                        String wishlistAction,
                        String campaignId);

        void refreshProducts();

        void onRetry();

        /**
         * The id is a long here, while setContent takes an int contentId.
         */
        void onProductClicked(long contentId);

        /**
         * A true value asks to add, and false asks to remove.
         */
        void onLovelistToggled(long contentId, boolean toBeAdded);
    }
}
