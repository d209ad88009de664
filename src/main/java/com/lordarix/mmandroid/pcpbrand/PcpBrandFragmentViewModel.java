/*
 * Drives the brand product list screen on top of ProductListViewModel. The action callbacks fill
 * in one mutable CategoryProductParams, and onFlagChanged sends it through the brand product use
 * case. That request's ProductsObserver records the analytic page and hands the response to the
 * base class. When app init data arrives, the product host gives the first-page URL, and the promo
 * host plus the brand id start a banner request. BrandInfoObserver stores the brand and pushes its
 * banner image URL onto the secondary text stream, and onRetryRequested pushes the brand's share
 * URL onto the primary one.
 */
package com.lordarix.mmandroid.pcpbrand;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.common.base.ProductListViewModel;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.model.CategoryProduct;

import java.util.Arrays;

import unnamed.AnalyticsTracker;
import unnamed.BrandInfo;
import unnamed.CachedAppInitUseCase;
import unnamed.ClearFlag;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.ExternalLinkHandler;
import unnamed.GetBrandBannersUseCase;
import unnamed.GetCategoryProductUseCase2;
import unnamed.GetForeverBannerCacheUseCase;
import unnamed.GetProductsByIdsUseCase;
import unnamed.GetProductsByIdsUseCase2;
import unnamed.IsForeverBannerUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.Observable;
import unnamed.OnboardingCache;
import unnamed.PcpBrandView;
import unnamed.PostCommentUseCase;
import unnamed.ProductListContract;
import unnamed.ProductsByIdsUseCase;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.SaveForeverBanner;
import unnamed.SessionCache;
import unnamed.UpdateFilterUseCase;

/**
 * ViewModel backing the brand product list page.
 */

public final class PcpBrandFragmentViewModel extends ProductListViewModel
        implements PcpBrandView, PcpBrandView.PcpBrandViewListener, PcpBrandView.PcpBrandDataStreams {

    /**
     * Shared request state. onPriceRangeChanged sets its brand and category ids, onAppInitLoaded
     * and updateCategoryTitle read the brand id, and onFlagChanged fills the URL, filter and sort
     * before each request. Fields that a later call does not touch keep their earlier values.
     */
    private GetCategoryProductUseCase2.CategoryProductParams requestParams;
    private final CachedAppInitUseCase appInitCache;
    private final GetCategoryProductUseCase2 getPcpBrand;
    private final GetProductsByIdsUseCase2 bulkLovelistCount;
    private final GetProductsByIdsUseCase bulkCommentCount;
    private final ProductsByIdsUseCase removeLovelist;
    private final IsForeverBannerUseCase getForeverBanner;
    private final ClearFlag setForeverBanner;
    private final GetBrandBannersUseCase getBrandBanner;
    private final PostCommentUseCase postProductComment;
    private final SessionCache userInfoCache7;
    private final SaveForeverBanner setForeverBannerCache;
    private final GetForeverBannerCacheUseCase getForeverBannerCache;
    private final UpdateFilterUseCase deleteFilterCache;
    private final AnalyticsTracker analyticManager7;
    private final OnboardingCache coachMarkingCache6;
    private final ExternalLinkHandler deepLinkManager6;
    /**
     * Null until BrandInfoObserver receives a banner with an original image; onRetryRequested
     * emits nothing while it is null.
     */
    private BrandInfo brand;

    /**
     * Exposed as the primary text stream and carries the brand's share URL. As a PublishSubject it
     * replays nothing to subscribers that arrive late.
     */
    private final PublishSubject<String> imageSubject;
    /**
     * Exposed as the secondary text stream and carries the banner's original image URL.
     */
    private final PublishSubject<String> titleSubject2;

    public PcpBrandFragmentViewModel(CachedAppInitUseCase appInitCacheUseCase,
            GetCategoryProductUseCase2 getPcpBrandUseCase,
            GetProductsByIdsUseCase2 bulkLovelistCountUseCase,
            GetProductsByIdsUseCase bulkCommentCountUseCase,
            ProductsByIdsUseCase removeLovelistUseCase,
            IsForeverBannerUseCase getForeverBannerUseCase,
            ClearFlag setForeverBannerUseCase,
            GetBrandBannersUseCase getBrandBannerUseCase,
            PostCommentUseCase postProductCommentUseCase,
            SessionCache userInfoCache, SaveForeverBanner setForeverBannerCacheUseCase,
            GetForeverBannerCacheUseCase getForeverBannerCacheUseCase,
            UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager,
            OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager) {

        // Every dependency except getPcpBrandUseCase and getBrandBannerUseCase goes to the base
        // class. Those two are used only in this class, for the product request and the banner
        // request.
        super(appInitCacheUseCase, bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase,
                getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache,
                setForeverBannerCacheUseCase, getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager,
                coachMarkingCache, deepLinkManager);

        // These null checks run after the super call, so a null argument reaches the base
        // constructor before it is rejected here.
        Intrinsics.checkParameterIsNotNull(appInitCacheUseCase, "appInitCacheUseCase");
        Intrinsics.checkParameterIsNotNull(getPcpBrandUseCase, "getPcpBrandUseCase");
        Intrinsics.checkParameterIsNotNull(bulkLovelistCountUseCase, "bulkLovelistCountUseCase");
        Intrinsics.checkParameterIsNotNull(bulkCommentCountUseCase, "bulkCommentCountUseCase");
        Intrinsics.checkParameterIsNotNull(removeLovelistUseCase, "removeLovelistUseCase");
        Intrinsics.checkParameterIsNotNull(getForeverBannerUseCase, "getForeverBannerUseCase");
        Intrinsics.checkParameterIsNotNull(setForeverBannerUseCase, "setForeverBannerUseCase");
        Intrinsics.checkParameterIsNotNull(getBrandBannerUseCase, "getBrandBannerUseCase");
        Intrinsics.checkParameterIsNotNull(postProductCommentUseCase, "postProductCommentUseCase");
        Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
        Intrinsics.checkParameterIsNotNull(setForeverBannerCacheUseCase, "setForeverBannerCacheUseCase");
        Intrinsics.checkParameterIsNotNull(getForeverBannerCacheUseCase, "getForeverBannerCacheUseCase");
        Intrinsics.checkParameterIsNotNull(deleteFilterCacheUseCase, "deleteFilterCacheUseCase");
        Intrinsics.checkParameterIsNotNull(analyticManager, "analyticManager");
        Intrinsics.checkParameterIsNotNull(coachMarkingCache, "coachMarkingCache");
        Intrinsics.checkParameterIsNotNull(deepLinkManager, "deepLinkManager");

        this.appInitCache = appInitCacheUseCase;
        this.getPcpBrand = getPcpBrandUseCase;
        this.bulkLovelistCount = bulkLovelistCountUseCase;
        this.bulkCommentCount = bulkCommentCountUseCase;
        this.removeLovelist = removeLovelistUseCase;
        this.getForeverBanner = getForeverBannerUseCase;
        this.setForeverBanner = setForeverBannerUseCase;
        this.getBrandBanner = getBrandBannerUseCase;
        this.postProductComment = postProductCommentUseCase;
        this.userInfoCache7 = userInfoCache;
        this.setForeverBannerCache = setForeverBannerCacheUseCase;
        this.getForeverBannerCache = getForeverBannerCacheUseCase;
        this.deleteFilterCache = deleteFilterCacheUseCase;
        this.analyticManager7 = analyticManager;
        this.coachMarkingCache6 = coachMarkingCache;
        this.deepLinkManager6 = deepLinkManager;

        // Each ViewModel instance creates its own pair of subjects, so streams are never shared
        // between screens.
        PublishSubject<String> imageSubjectInit = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(imageSubjectInit, "PublishSubject.create()");
        imageSubject = imageSubjectInit;

        // All request parameters start at their defaults (127 = mask of defaulted arguments)
        this.requestParams = new GetCategoryProductUseCase2.CategoryProductParams(null, null, null, null, null, null, null,
                127, null);

        PublishSubject<String> titleSubjectInit = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(titleSubjectInit, "PublishSubject.create()");
        titleSubject2 = titleSubjectInit;
    }

    /**
     * Data Streams
     * **************************************
     */
    @Override
    public ProductListContract.Actions getActions() {
        // Both contract getters return this instance cast to the base contract types; a cast
        // throws ClassCastException if this class does not implement the target type.
        return (ProductListContract.Actions) getBrandActions();
    }

    @Override
    public ProductListContract.ProductListState getState() {
        return (ProductListContract.ProductListState) getDataStreams();
    }

    @Override
    public PcpBrandViewListener getBrandActions() {
        return this;
    }

    @Override
    public PcpBrandDataStreams getDataStreams() {
        return this;
    }

    @Override
    public Observable<String> getPrimaryTextStream() {
        return imageSubject;
    }

    @Override
    public Observable<String> getSecondaryTextStream() {
        return titleSubject2;
    }

    /**
     * Actions
     * **************************************
     */
    @Override
    public void onPriceRangeChanged(Long minPrice, Long maxPrice, Long categoryId) {

        // A value of -1 leaves the matching request parameter unchanged. Any other value is
        // converted to text, a null one stored as null, before the base class handles the
        // change.
        if (maxPrice == null || maxPrice.longValue() != -1) {
            // For example, a maxPrice of 5000 stores "5000" as the brand id, null stores null, and
            // -1 skips the assignment. minPrice is handled the same way for the category id.
            requestParams.setBrandId(maxPrice == null ? null : String.valueOf(maxPrice));
        }

        if (minPrice == null || minPrice.longValue() != -1) {
            requestParams.setCategoryId(minPrice == null ? null : String.valueOf(minPrice));
        }

        // The base class receives the original three values, including any -1, whether or not the
        // fields above changed.
        super.onPriceRangeChanged(minPrice, maxPrice, categoryId);
    }

    /**
     * Builds the first-page search URL from the product host, starts the banner request from the
     * promo host, then lets the base class handle the init data.
     */
    @Override
    public void onAppInitLoaded(AppInit appInit) {
        Intrinsics.checkParameterIsNotNull(appInit, "appInit");

        StringBuilder builder = new StringBuilder();
        ServiceUrl serviceUrl = appInit.getServiceUrl();
        String promoUrl = null;
        ServiceUrl.Host product;
        String productUrl;
        if (serviceUrl != null && (product = serviceUrl.getProduct()) != null) {
            productUrl = product.getUrl();
        } else {
            productUrl = null;
        }
        // A missing service URL or product host appends the text "null", as StringBuilder does for
        // a null String. A host URL U gives "U/products/search?".
        setFirstPageUrl(builder.append(productUrl).append("/products/search?").toString());
        ServiceUrl promoServiceUrl = appInit.getServiceUrl();
        if (promoServiceUrl != null) {
            ServiceUrl.Host promo = promoServiceUrl.getPromo();
            if (promo != null) {
                promoUrl = promo.getUrl();
            }
        }
        // The brand id comes from requestParams as it stands before this call. loadBanner skips
        // the request if either the brand id or the promo URL is null.
        loadBanner(promoUrl, requestParams.getBrandId());
        // The first-page URL is already set when the base class runs, and onFlagChanged reads it
        // for every fresh load.
        super.onAppInitLoaded(appInit);
    }

    @Override
    public void onFlagChanged(boolean isLoadMore) {

        // Loading more changes only the URL, to the next cursor, and keeps the earlier filter
        // type, filter and sort. A fresh load resets the URL to the first page and refreshes those
        // three values from the base class.
        if (isLoadMore) {
            requestParams.setUrl(getNextCursor());
        } else {
            requestParams.setUrl(getFirstPageUrl());
            requestParams.setFilterType(getSessionId());
            requestParams.setFilter(getFilterQuery2());
            requestParams.setSort(getSortQuery());
        }

        // Loading more advances the page right away; the observer keeps the requested page on success
        long currentPage;
        // For example, on page 2 the analytic page becomes 3 while the request runs, and it stays
        // 3 when the response arrives. A fresh load passes 0.
        if (isLoadMore) {
            currentPage = 1L + getCurrentPage();
            setAnalyticPage(currentPage);
        } else {
            currentPage = 0L;
        }

        // Each request gets its own observer holding the page number, and ProductsObserver sets
        // the analytic page to that value again on success.
        getPcpBrand.execute(new ProductsObserver(currentPage), requestParams);
    }

    /**
     * Publishes the stored brand's share URL on the primary text stream; with no brand or no share
     * URL, nothing is emitted.
     */
    @Override
    public void onRetryRequested() {
        BrandInfo currentBrand = this.brand;
        if (currentBrand != null && currentBrand.getShareUrl() != null) {
            PublishSubject subject = imageSubject;
            BrandInfo brandInfo = this.brand;
            // The field is read again here. If it is null at this point, throwNpe raises a
            // NullPointerException and nothing is emitted.
            String title = brandInfo != null ? brandInfo.getShareUrl() : null;
            if (title == null) {
                Intrinsics.throwNpe();
            }

            subject.onNext(title);
        }
    }

    /**
     * For example, brand id "12" and title "Shoes" push "BrandScreen[12,Shoes]" onto the base
     * class's screen-name subject; a null brand id prints as "null".
     */
    @Override
    public void updateCategoryTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "title");

        BehaviorSubject subject = getScreenNameSubject();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] formatArgs = new Object[]{requestParams.getBrandId(), title};
        String screenName = String.format("BrandScreen[%s,%s]", Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull(screenName, "java.lang.String.format(format, *args)");
        subject.onNext(screenName);
    }

    /**
     * Fires the banner request only when both the URL and the brand id are present. Otherwise
     * nothing is requested and brand keeps its current value.
     */
    private final void loadBanner(String url, String paramBrandId) {
        if (url != null && paramBrandId != null) {
            getBrandBanner.execute(new PcpBrandFragmentViewModel.BrandInfoObserver(), new GetBrandBannersUseCase.Params(url, paramBrandId));
        }

    }

    /**
     * Stores the same sixteen dependencies the ViewModel takes and passes them, unchanged and in
     * the same order, to a new PcpBrandFragmentViewModel on each create call.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public ViewModelFactory(CachedAppInitUseCase appInitCacheUseCase,
                GetCategoryProductUseCase2 getPcpBrandUseCase,
                GetProductsByIdsUseCase2 bulkLovelistCountUseCase,
                GetProductsByIdsUseCase bulkCommentCountUseCase,
                ProductsByIdsUseCase removeLovelistUseCase, IsForeverBannerUseCase getForeverBannerUseCase,
                ClearFlag setForeverBannerUseCase, GetBrandBannersUseCase getBrandBannerUseCase,
                PostCommentUseCase postProductCommentUseCase, SessionCache userInfoCache,
                SaveForeverBanner setForeverBannerCacheUseCase,
                GetForeverBannerCacheUseCase getForeverBannerCacheUseCase,
                UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager,
                OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager) {

            Intrinsics.checkParameterIsNotNull(appInitCacheUseCase, "appInitCacheUseCase");
            Intrinsics.checkParameterIsNotNull(getPcpBrandUseCase, "getPcpBrandUseCase");
            Intrinsics.checkParameterIsNotNull(bulkLovelistCountUseCase, "bulkLovelistCountUseCase");
            Intrinsics.checkParameterIsNotNull(bulkCommentCountUseCase, "bulkCommentCountUseCase");
            Intrinsics.checkParameterIsNotNull(removeLovelistUseCase, "removeLovelistUseCase");
            Intrinsics.checkParameterIsNotNull(getForeverBannerUseCase, "getForeverBannerUseCase");
            Intrinsics.checkParameterIsNotNull(setForeverBannerUseCase, "setForeverBannerUseCase");
            Intrinsics.checkParameterIsNotNull(getBrandBannerUseCase, "getBrandBannerUseCase");
            Intrinsics.checkParameterIsNotNull(postProductCommentUseCase, "postProductCommentUseCase");
            Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
            Intrinsics.checkParameterIsNotNull(setForeverBannerCacheUseCase, "setForeverBannerCacheUseCase");
            Intrinsics.checkParameterIsNotNull(getForeverBannerCacheUseCase, "getForeverBannerCacheUseCase");
            Intrinsics.checkParameterIsNotNull(deleteFilterCacheUseCase, "deleteFilterCacheUseCase");
            Intrinsics.checkParameterIsNotNull(analyticManager, "analyticManager");
            Intrinsics.checkParameterIsNotNull(coachMarkingCache, "coachMarkingCache");
            Intrinsics.checkParameterIsNotNull(deepLinkManager, "deepLinkManager");

            this.appInitCacheUseCase = appInitCacheUseCase;
            this.getPcpBrandUseCase = getPcpBrandUseCase;
            this.bulkLovelistCountUseCase = bulkLovelistCountUseCase;
            this.bulkCommentCountUseCase = bulkCommentCountUseCase;
            this.removeLovelistUseCase = removeLovelistUseCase;
            this.getForeverBannerUseCase = getForeverBannerUseCase;
            this.setForeverBannerUseCase = setForeverBannerUseCase;
            this.getBrandBannerUseCase = getBrandBannerUseCase;
            this.postProductCommentUseCase = postProductCommentUseCase;
            this.userInfoCache = userInfoCache;
            this.setForeverBannerCacheUseCase = setForeverBannerCacheUseCase;
            this.getForeverBannerCacheUseCase = getForeverBannerCacheUseCase;
            this.deleteFilterCacheUseCase = deleteFilterCacheUseCase;
            this.analyticManager = analyticManager;
            this.coachMarkingCache = coachMarkingCache;
            this.deepLinkManager = deepLinkManager;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");

            // isAssignableFrom accepts PcpBrandFragmentViewModel itself or any of its supertypes,
            // such as ViewModel; any other class throws IllegalArgumentException.
            if (!modelClass.isAssignableFrom(PcpBrandFragmentViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            } else {
                // The unchecked cast to T holds because the check above leaves T as this class or
                // one of its supertypes.
                return (T) (new PcpBrandFragmentViewModel(appInitCacheUseCase, getPcpBrandUseCase,
                        bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase,
                        getForeverBannerUseCase, setForeverBannerUseCase, getBrandBannerUseCase,
                        postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase,
                        getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache,
                        deepLinkManager));
            }
        }

        /**
         * Kept only to build ViewModels in create; each field mirrors the constructor argument of
         * the same name.
         */
        private final CachedAppInitUseCase appInitCacheUseCase;
        private final GetCategoryProductUseCase2 getPcpBrandUseCase;
        private final GetProductsByIdsUseCase2 bulkLovelistCountUseCase;
        private final GetProductsByIdsUseCase bulkCommentCountUseCase;
        private final ProductsByIdsUseCase removeLovelistUseCase;
        private final IsForeverBannerUseCase getForeverBannerUseCase;
        private final ClearFlag setForeverBannerUseCase;
        private final GetBrandBannersUseCase getBrandBannerUseCase;
        private final PostCommentUseCase postProductCommentUseCase;
        private final SessionCache userInfoCache;
        private final SaveForeverBanner setForeverBannerCacheUseCase;
        private final GetForeverBannerCacheUseCase getForeverBannerCacheUseCase;
        private final UpdateFilterUseCase deleteFilterCacheUseCase;
        private final AnalyticsTracker analyticManager;
        private OnboardingCache coachMarkingCache;
        private final ExternalLinkHandler deepLinkManager;
    }

    /**
     * API CALLBACKS
     * * **************************************
     */
    public final class BrandInfoObserver extends DisposableSingleObserver {

        /**
         * Keeps the brand and emits its banner image only when the banner, its image and the
         * original URL are all non-null. Otherwise both brand and the secondary stream stay
         * unchanged.
         */
        public void handleBrandInfo(BrandInfo t) {
            Intrinsics.checkParameterIsNotNull(t, "t");

            BrandInfo.BrandBanner banner = t.getBanner();

            if (banner != null) {
                BaseProduct.Image image = banner.getImage();
                if (image != null && image.getOriginal() != null) {
                    // Storing the brand here is what lets onRetryRequested later emit its share
                    // URL.
                    brand = t;

                    PublishSubject subject = titleSubject2;
                    BrandInfo.BrandBanner currentBanner = t.getBanner();
                    BaseProduct.Image currentImage;
                    String original;
                    if (currentBanner != null && (currentImage = currentBanner.getImage()) != null) {
                        original = currentImage.getOriginal();
                    } else {
                        original = null;
                    }
                    // The banner and image are read again here. A null original at this point
                    // raises a NullPointerException through throwNpe.
                    if (original == null) {
                        Intrinsics.throwNpe();
                    }
                    subject.onNext(original);
                }
            }
        }

        @Override
        public void onSuccess(Object t) {
            // The result arrives as Object; a value that is not a BrandInfo throws
            // ClassCastException here.
            handleBrandInfo((BrandInfo) t);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are dropped after the null check: no brand is stored and neither stream
            // emits.
            Intrinsics.checkParameterIsNotNull(e, "e");
        }
    }

    public final class ProductsObserver extends DisposableSingleObserver {

        /**
         * Runs on a successful product response. It records the page number, then passes links,
         * info, facets, sorts and products to the base class's handleProductListResponse.
         */
        public void handleProducts(CategoryProduct t) {
            Intrinsics.checkParameterIsNotNull(t, "t");

            // offset is 0 for a fresh load, or the advanced page for load more, as chosen in
            // onFlagChanged. A request made from page 2 sets 3 here again.
            setAnalyticPage(offset);

            PcpBrandFragmentViewModel.this.handleProductListResponse(t.getLinks(), t.getInfo(), t.getFacets(),
                    t.getSorts(), t.getProduct());
        }

        @Override
        public void onSuccess(Object t) {
            handleProducts((CategoryProduct) t);
        }

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Failures go to the base class's error handler. The analytic page that a load-more
            // request already advanced is not reset here.
            onRequestProductListError(e);
        }

        public ProductsObserver(long offset) {
            this.offset = offset;
        }

        /**
         * Fixed when onFlagChanged creates the observer, so a late response still records the page
         * it was requested for.
         */
        private final long offset;
    }
}
