/*
 * Acts as its own Actions, ProductListState and Header, so every getter hands out this object or
 * one of its subjects. Loaded pages build up in loadedProducts and in the parallel items list of
 * grid view models. The lovelist handlers change those items in place and send a copy of the list
 * on productsSubject. After each page, lovelist counts for that page's products are fetched and
 * merged into the items. Subclasses make the request in onFlagChanged and answer it through
 * ProductListObserver, and onCleared disposes the use cases.
 */
package com.lordarix.mmandroid.common.base;

import android.arch.lifecycle.ViewModel;
import android.net.Uri;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.model.CategoryProduct;
import com.lordarix.mmkit.model.Facets;
import com.lordarix.mmkit.model.ForeverBanner;
import com.lordarix.mmkit.model.Info;
import com.lordarix.mmkit.model.MmLinks;
import com.lordarix.mmkit.model.Sorts;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import unnamed.AnalyticsTracker;
import unnamed.CachedAppInitUseCase;
import unnamed.ClearFlag;
import unnamed.CommentResult;
import unnamed.ErrorMessagesKt;
import unnamed.ExternalLinkHandler;
import unnamed.GetForeverBannerCacheUseCase;
import unnamed.GetProductsByIdsUseCase;
import unnamed.GetProductsByIdsUseCase2;
import unnamed.GridListItemViewModel2;
import unnamed.IsForeverBannerUseCase;
import unnamed.LovelistResult;
import unnamed.OnboardingCache;
import unnamed.PostCommentUseCase;
import unnamed.ProductComments;
import unnamed.ProductListContract;
import unnamed.ProductsByIdsUseCase;
import unnamed.RemoveLovelist;
import unnamed.SaveForeverBanner;
import unnamed.SessionCache;
import unnamed.UpdateFilterUseCase;

/**
 * Shared state and flow of the product list screens: app init gives the list's url, the first page
 * and each next page are loaded by the subclass in onFlagChanged and handed back to
 * handleProductListResponse; sorting, filtering, layout, lovelist, comments, the forever banner and
 * the coach mark are handled here.
 */
public abstract class ProductListViewModel extends ViewModel implements ProductListContract,
        ProductListContract.Actions, ProductListContract.ProductListState, ProductListContract.Header {

    private final CachedAppInitUseCase appInitCacheUseCase;
    private final GetProductsByIdsUseCase2 bulkLovelistCountUseCase;
    private final ProductsByIdsUseCase removeLovelistUseCase;
    private final IsForeverBannerUseCase getForeverBannerUseCase;
    private final ClearFlag setForeverBannerUseCase;
    private final PostCommentUseCase postProductCommentUseCase;
    private final SessionCache userInfoCache;
    private final SaveForeverBanner setForeverBannerCacheUseCase;
    private final GetForeverBannerCacheUseCase getForeverBannerCacheUseCase;
    private final UpdateFilterUseCase deleteFilterCacheUseCase;
    private final AnalyticsTracker analyticManager;
    private final OnboardingCache coachMarkingCache;
    private final ExternalLinkHandler deepLinkManager;

    /**
     * A new random id per view model. The filter screen receives it through onShowFilter and
     * getSearchQuery, and onOpenCart passes it to the filter-cache use case.
     */
    private final String sessionId = UUID.randomUUID().toString();
    private String firstPageUrl;
    /**
     * Next link of the latest page, or empty when the response had no links; onRetry loads more
     * only while it is non-empty.
     */
    private String nextCursor = "";
    /**
     * Null means no filter. onFilterApplied turns an empty selection into null, and a non-null
     * value keeps the filter bar visible even on an empty result.
     */
    private String filterQuery2;
    private String sortQuery;
    /**
     * Set from ProductListObserver's page on each successful answer, and reset to 0 by onReload
     * and resetPaging.
     */
    private long analyticPage;
    private int analyticReference;
    private String analyticQuery = "";
    private String productSocialUrl = "";
    private long selectedProductId;
    /**
     * toggleViewMode cycles it through 2, 3, 1, 2.
     */
    private int spanCount = 2;
    private boolean loggedIn;
    /**
     * Null marks the next response as a first page; onReload and resetPaging clear it.
     */
    private MmLinks mmLinks;
    private Info lastInfo;
    private List<Sorts> sorts = new ArrayList<>();
    /**
     * Raw products of every loaded page, in order; items holds one grid view model for each of
     * them.
     */
    private final List<BaseProduct> loadedProducts = new ArrayList<>();
    private List<GridListItemViewModel2> items = new ArrayList<>();
    /**
     * One param object shared by every count request: onAppInitLoaded sets its url, and
     * requestProductCounts replaces its ids.
     */
    private final GetProductsByIdsUseCase2.Param bulkLovelistCountParams = new GetProductsByIdsUseCase2.Param();

    private final PublishSubject<Info> infoSubject = PublishSubject.create();
    private final PublishSubject<List<GridListItemViewModel2>> productsSubject = PublishSubject.create();
    private final PublishSubject<List<GridListItemViewModel2>> emptyProductsSubject = PublishSubject.create();
    private final PublishSubject<MmLinks> linksSubject = PublishSubject.create();
    /**
     * loadingSubject and progressSubject are BehaviorSubjects, so a late subscriber still gets the
     * current value. Progress starts as true and stays so until the first answer or error.
     */
    private final BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.create();
    private final PublishSubject<Integer> spanCountSubject = PublishSubject.create();
    private final PublishSubject<String> errorSubject = PublishSubject.create();
    private final PublishSubject<Boolean> filterVisibleSubject = PublishSubject.create();
    private final PublishSubject<Pair<ProductComments, String>> commentsSubject = PublishSubject.create();
    protected final PublishSubject<String> commentErrorSubject = PublishSubject.create();
    private final PublishSubject<Boolean> refreshingSubject = PublishSubject.create();
    private final PublishSubject<List<Sorts>> sortListSubject = PublishSubject.create();
    private final PublishSubject<String> sortLabelSubject = PublishSubject.create();
    private final PublishSubject<Boolean> sortPopupSubject = PublishSubject.create();
    private final PublishSubject<OpenPdpPageModel> openPdpSubject = PublishSubject.create();
    private final PublishSubject<Long> openCommentsSubject = PublishSubject.create();
    private final PublishSubject<String> openCategorySubject = PublishSubject.create();
    private final BehaviorSubject<Boolean> progressSubject = BehaviorSubject.createDefault(true);
    private final PublishSubject<Boolean> emptySubject = PublishSubject.create();
    protected final PublishSubject<Pair<ForeverBanner, Boolean>> foreverBannerSubject = PublishSubject.create();
    protected final PublishSubject<Boolean> foreverBannerClosedSubject = PublishSubject.create();
    private final PublishSubject<String> messageSubject = PublishSubject.create();
    private final PublishSubject<String> openFilterSubject = PublishSubject.create();
    private final PublishSubject<String> titleSubject = PublishSubject.create();
    private final PublishSubject<Pair<String, Long>> openPcpSubject = PublishSubject.create();
    private final PublishSubject<Pair<String, Long>> openStoreSubject = PublishSubject.create();
    private final PublishSubject<Pair<String, Long>> openFilteredStoreSubject = PublishSubject.create();
    private final PublishSubject<String> externalUrlSubject = PublishSubject.create();
    private final PublishSubject<Boolean> coachmarkSubject = PublishSubject.create();
    private final PublishSubject<Uri> deepLinkSubject = PublishSubject.create();
    private final BehaviorSubject<String> screenNameSubject = BehaviorSubject.create();
    private final PublishSubject<Integer> messageResIdSubject = PublishSubject.create();
    private final ProductsByIdsUseCase.ProductsByIdsParams removeLovelistParams = new ProductsByIdsUseCase.ProductsByIdsParams(null, null);

    public ProductListViewModel(CachedAppInitUseCase appInitCacheUseCase, GetProductsByIdsUseCase2 bulkLovelistCountUseCase,
            GetProductsByIdsUseCase bulkCommentCountUseCase, ProductsByIdsUseCase removeLovelistUseCase,
            IsForeverBannerUseCase getForeverBannerUseCase, ClearFlag setForeverBannerUseCase,
            PostCommentUseCase postProductCommentUseCase, SessionCache userInfoCache,
            SaveForeverBanner setForeverBannerCacheUseCase, GetForeverBannerCacheUseCase getForeverBannerCacheUseCase,
            UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager,
            OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager) {
        this.appInitCacheUseCase = appInitCacheUseCase;
        this.bulkLovelistCountUseCase = bulkLovelistCountUseCase;
        this.removeLovelistUseCase = removeLovelistUseCase;
        this.getForeverBannerUseCase = getForeverBannerUseCase;
        this.setForeverBannerUseCase = setForeverBannerUseCase;
        this.postProductCommentUseCase = postProductCommentUseCase;
        this.userInfoCache = userInfoCache;
        this.setForeverBannerCacheUseCase = setForeverBannerCacheUseCase;
        this.getForeverBannerCacheUseCase = getForeverBannerCacheUseCase;
        this.deleteFilterCacheUseCase = deleteFilterCacheUseCase;
        this.analyticManager = analyticManager;
        this.coachMarkingCache = coachMarkingCache;
        this.deepLinkManager = deepLinkManager;
        // Login state at construction; onShowSort compares it with the cache to detect a change.
        this.loggedIn = userInfoCache.isLoggedIn();
    }

    @Override
    protected void onCleared() {
        appInitCacheUseCase.dispose();
        bulkLovelistCountUseCase.dispose();
        removeLovelistUseCase.dispose();
        getForeverBannerUseCase.dispose();
        setForeverBannerUseCase.dispose();
        postProductCommentUseCase.dispose();
        setForeverBannerCacheUseCase.dispose();
        getForeverBannerCacheUseCase.dispose();
        deleteFilterCacheUseCase.dispose();
        super.onCleared();
    }

    /**
     * Loads the page that the subclass's request describes: true follows nextCursor, false starts
     * again at the first page.
     */
    public abstract void onFlagChanged(boolean isLoadMore);

    /**
     * Starts the screen: the ids come from the fragment's arguments (-1 when absent). App init is
     * read first, and onAppInitLoaded then loads the first page.
     */
    public void onPriceRangeChanged(Long categoryId, Long minPrice, Long maxPrice) {
        // Shows progress before app init is read; handleProductListResponse or
        // onRequestProductListError hide it again.
        progressSubject.onNext(true);
        loadAppInitCache();
    }

    public void loadAppInitCache() {
        // AppInitObserver sends success to onAppInitLoaded and failure to
        // onRequestProductListError.
        appInitCacheUseCase.execute(new AppInitObserver(), null);
    }

    public void clearProductList() {
        loadedProducts.clear();
    }

    /**
     * Empty hook that runs after a failed lovelist removal, once the error has been emitted;
     * subclasses can override it.
     */
    public void onLovelistRemoveFailed() {
    }

    public void hideLovelistRefreshing() {
        loadingSubject.onNext(false);
    }

    public void onAppInitLoaded(AppInit appInit) {
        ServiceUrl serviceUrl = appInit.getServiceUrl();
        // Without a product social entry, productSocialUrl and the count params keep their earlier
        // values. While the params url is null, requestProductCounts sends nothing.
        if (serviceUrl != null && serviceUrl.getProductSocial() != null) {
            productSocialUrl = serviceUrl.getProductSocial().getUrl();
            bulkLovelistCountParams.setUrl(productSocialUrl);
        }
        onFlagChanged(false);
        onProductListChanged();
    }

    public void onProductListChanged() {
        getForeverBannerUseCase.execute(new RefreshObserver(), null);
    }

    public void updateCategoryTitle(String title) {
        screenNameSubject.onNext(title);
    }

    /**
     * Empty hook called with each page's products at the end of handleProductListResponse;
     * subclasses can override it.
     */
    public void trackProductListView(List<BaseProduct> products) {
    }

    public void handleProductListResponse(MmLinks links, Info info, List<Facets> facets, List<Sorts> sorts, List<BaseProduct> products) {
        // A page counts as first when no page has been taken since the last reset, when links are
        // missing, or when the previous link is empty. Example: after onReload mmLinks is null, so
        // the answer replaces the list even if it has a previous link; a later answer with a
        // non-empty previous link is appended.
        boolean firstPage = mmLinks == null || links == null || links.getPrev().isEmpty();
        mmLinks = links;
        nextCursor = links != null ? links.getNext() : "";
        // An empty or missing sort list keeps the sorts from earlier pages, so the sort popup
        // still has options.
        if (sorts != null && !sorts.isEmpty()) {
            this.sorts = sorts;
        }
        if (firstPage) {
            clearProductList();
        }
        loadedProducts.addAll(products);
        // A first page rebuilds items from all loaded products. Later pages only append items for
        // the new products, so existing items keep their lovelist state and counts.
        if (firstPage) {
            items = toLovelistItems(loadedProducts, loggedIn);
        } else {
            items.addAll(toLovelistItems(products, loggedIn));
        }
        if (info != null) {
            lastInfo = info;
            infoSubject.onNext(info);
            // An empty title leaves the toolbar title and the screen name as they were.
            if (!info.getTitle().isEmpty()) {
                titleSubject.onNext(info.getTitle());
                updateCategoryTitle(info.getTitle());
            }
        }
        if (links != null) {
            linksSubject.onNext(links);
        }
        loadingSubject.onNext(false);
        progressSubject.onNext(false);
        // While a filter is set, the filter stays reachable on an empty result so the user can
        // still change it.
        filterVisibleSubject.onNext(!items.isEmpty() || filterQuery2 != null);
        if (items.isEmpty()) {
            emptyProductsSubject.onNext(new ArrayList<>());
        } else {
            // A copy of the list is sent, but the item objects are shared and are later changed in
            // place. Counts are requested only for this page's products.
            productsSubject.onNext(new ArrayList<>(items));
            requestProductCounts(products);
        }
        trackProductListView(products);
    }

    public List<GridListItemViewModel2> toLovelistItems(List<? extends BaseProduct> products, boolean isLoggedIn) {
        // Every item gets the same avatar, or an empty one when the cache has none.
        String avatar = userInfoCache.getAvatar();
        List<GridListItemViewModel2> list = new ArrayList<>();
        for (BaseProduct product : products) {
            list.add(new GridListItemViewModel2(product, isLoggedIn, avatar != null ? avatar : ""));
        }
        return list;
    }

    public void requestProductCounts(List<? extends BaseProduct> products) {
        List<Long> ids = new ArrayList<>();
        for (BaseProduct product : products) {
            // A product without an id is sent as -1, so the id list keeps one entry per product.
            ids.add(product.getProductId() != null ? product.getProductId() : -1L);
        }
        // No request is sent when the page is empty or no product social url was found. The ids
        // replace those of the previous request on the shared params.
        if (!ids.isEmpty() && bulkLovelistCountParams.getUrl() != null) {
            bulkLovelistCountParams.setListProductId(ids);
            bulkLovelistCountUseCase.execute(new LovelistCountObserver(), bulkLovelistCountParams);
        }
    }

    /**
     * Clears both the loading and the progress flags before emitting the resolved error text.
     */
    public void onRequestProductListError(Throwable e) {
        loadingSubject.onNext(false);
        progressSubject.onNext(false);
        errorSubject.onNext(ErrorMessagesKt.resolveErrorMessageOf(e));
    }

    public void saveForeverBanner(ForeverBanner banner) {
        setForeverBannerCacheUseCase.execute(new UnitObserver(), banner);
    }

    public void applyLovelistAdded() {
        selectProduct(true);
    }

    public void applyLovelistRemoved() {
        selectProduct(false);
    }

    public void selectProduct(boolean isLove) {
        productsSubject.onNext(new ArrayList<>(removeSelectedProduct(isLove)));
    }

    /**
     * Applies the selected product's new lovelist state to the items; a lovelist drops it instead.
     */
    public List<GridListItemViewModel2> removeSelectedProduct(boolean isLove) {
        // Only items with the selected id whose state differs are changed, so a repeated add or
        // remove does not move the count twice. Example: a count of 3 becomes 4 on add; a count of
        // 0 stays 0 on remove because of the floor.
        for (GridListItemViewModel2 item : items) {
            if (item.getProductId() == selectedProductId && item.isLove() != isLove) {
                item.setLove(isLove);
                item.setLoveCount(isLove ? item.getLoveCount() + 1 : Math.max(0, item.getLoveCount() - 1));
            }
        }
        return items;
    }


    @Override
    public void onShowSort() {
        // Acts only when the login state has changed since it was last seen: every item gets the
        // new state, and a non-empty list is sent again.
        if (loggedIn != userInfoCache.isLoggedIn()) {
            loggedIn = userInfoCache.isLoggedIn();
            for (GridListItemViewModel2 item : items) {
                item.setLogin(loggedIn);
            }
            if (!items.isEmpty()) {
                productsSubject.onNext(new ArrayList<>(items));
            }
        }
    }

    @Override
    public void onClearFilter() {
    }

    @Override
    public void onOpenCart() {
        // Passes this screen's sessionId to the filter-cache use case; UnitObserver ignores the
        // result.
        deleteFilterCacheUseCase.execute(new UnitObserver(), new UpdateFilterUseCase.Params(sessionId));
    }

    @Override
    public void onReload() {
        // Marks loading, resets the page counter and clears mmLinks, so the answer replaces the
        // list instead of being appended.
        loadingSubject.onNext(true);
        analyticPage = 0;
        mmLinks = null;
        onFlagChanged(false);
    }

    @Override
    public void onRetry() {
        // Example: when the last answer had an empty next link, nothing is requested.
        if (!nextCursor.isEmpty()) {
            onFlagChanged(true);
        }
    }

    @Override
    public void onSortChanged(Sorts sort) {
        // Compared by query, so every sort whose query equals the chosen one ends up selected and
        // all others end up unselected, even when sort is a different instance.
        for (Sorts s : sorts) {
            s.setSelected(s.getQuery().equals(sort.getQuery()));
        }
        // Stored before onReload, so it is already in place when onReload calls onFlagChanged.
        sortQuery = sort.getQuery();
        sortLabelSubject.onNext(sort.getTitle());
        onReload();
    }

    @Override
    public void onSuccessAddedToAlbums(boolean isSuccess, Boolean isAlreadyInAlbum) {
        if (isSuccess) {
            applyLovelistAdded();
        }
    }

    @Override
    public void onChangeLayout() {
        toggleViewMode(false);
    }

    public void toggleViewMode(boolean justFetchData) {
        // Example: 2 gives 3, 3 gives 1 and 1 gives 2. After any toggle the value lies in 1 to 3,
        // even if setViewMode stored something else.
        spanCount = spanCount % 3 + 1;
        spanCountSubject.onNext(spanCount);
        // With justFetchData set to true, only the new column count is sent.
        if (!justFetchData && !items.isEmpty()) {
            productsSubject.onNext(new ArrayList<>(items));
        }
    }

    @Override
    public void onShowSortOptions() {
        // Sends the current sorts, with the selected flags set by onSortChanged, and then opens
        // the popup.
        sortListSubject.onNext(sorts);
        sortPopupSubject.onNext(true);
    }

    @Override
    public void onShowFilter() {
        openFilterSubject.onNext(sessionId);
    }

    @Override
    public void onFilterApplied(String selectedFilter) {
        // An empty selection clears the filter; either way the list reloads from its first page.
        filterQuery2 = selectedFilter.isEmpty() ? null : selectedFilter;
        onReload();
    }

    @Override
    public void onOpenComments(String productId) {
        // Long.parseLong throws NumberFormatException for an id that is not a number.
        openCommentsSubject.onNext(Long.parseLong(productId));
    }

    @Override
    public void onPostComment(String productId, String comment) {
        // A comment made only of whitespace is dropped before any request.
        if (comment.trim().isEmpty()) {
            return;
        }
        // CommentObserver keeps productId so the answer can be paired with it.
        postProductCommentUseCase.execute(new CommentObserver(productId),
                new PostCommentUseCase.PostCommentParams(productSocialUrl, productId, comment));
    }

    @Override
    public void onProductSelected(long productId) {
        // analyticLimit is the number of items loaded so far.
        openPdpSubject.onNext(new OpenPdpPageModel(productId, analyticReference, items.size(),
                analyticPage, analyticQuery));
    }

    @Override
    public void onLoveToggled(long productId, boolean isLoved) {
        // Remembered so that the remove result and onSuccessAddedToAlbums change the right item.
        selectedProductId = productId;
        // A loved product is removed from the lovelist right away. Otherwise its id goes out on
        // openCategorySubject, which getBannerCategory exposes, and the count changes only once
        // onSuccessAddedToAlbums reports success.
        if (isLoved) {
            removeLovelistUseCase.execute(new RemoveLovelistObserver(),
                    new ProductsByIdsUseCase.ProductsByIdsParams(productSocialUrl, String.valueOf(productId)));
        } else {
            openCategorySubject.onNext(String.valueOf(productId));
        }
    }

    @Override
    public void onOpenLink(String type, String target) {
        if (target != null && !target.isEmpty()) {
            deepLinkSubject.onNext(Uri.parse(target));
        }
    }

    @Override
    public void onForeverBannerClosed() {
        // The closed flag is emitted at once, without waiting for the store call; FlagObserver
        // ignores that call's result.
        setForeverBannerUseCase.execute(new FlagObserver(), Boolean.FALSE);
        foreverBannerClosedSubject.onNext(true);
    }

    @Override
    public void onFilterBarShown() {
        // The coach mark is requested only when coachMarkingCache.isTipShown() answers true;
        // onCoachmarkShown records it through markTipShown.
        if (coachMarkingCache.isTipShown()) {
            coachmarkSubject.onNext(true);
        }
    }

    @Override
    public void onCoachmarkShown() {
        coachMarkingCache.markTipShown();
    }


    @Override
    public ProductListContract.Actions getActions() {
        return this;
    }

    @Override
    public ProductListContract.ProductListState getState() {
        return this;
    }

    @Override
    public ProductListContract.Header getHeader() {
        return this;
    }

    @Override
    public Observable<String> getScreenName() {
        return screenNameSubject;
    }

    @Override
    public String getSearchQuery() {
        return sessionId;
    }

    @Override
    public Observable<Info> getInfo() {
        return infoSubject;
    }

    @Override
    public Observable<List<GridListItemViewModel2>> getProductList() {
        return productsSubject;
    }

    @Override
    public Observable<List<GridListItemViewModel2>> getBannerProducts() {
        return emptyProductsSubject;
    }

    @Override
    public Observable<MmLinks> getLinks() {
        return linksSubject;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return loadingSubject;
    }

    @Override
    public Observable<Integer> getSpanCount() {
        return spanCountSubject;
    }

    @Override
    public Observable<String> getErrorMessage() {
        return errorSubject;
    }

    @Override
    public Observable<Boolean> isFilterVisible() {
        return filterVisibleSubject;
    }

    /**
     * Carries the comment answers from CommentObserver, each paired with its product id.
     */
    @Override
    public Observable<Pair<ProductComments, String>> getSortOptions() {
        return commentsSubject;
    }

    @Override
    public Observable<String> getCommentError() {
        return commentErrorSubject;
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return refreshingSubject;
    }

    @Override
    public Observable<List<Sorts>> getSortList() {
        return sortListSubject;
    }

    @Override
    public Observable<String> getSortLabel() {
        return sortLabelSubject;
    }

    @Override
    public Observable<Boolean> getSortPopup() {
        return sortPopupSubject;
    }

    /**
     * Carries the product detail requests made by onProductSelected.
     */
    @Override
    public Observable<OpenPdpPageModel> getViewState() {
        return openPdpSubject;
    }

    /**
     * Carries the product ids sent by onOpenComments.
     */
    @Override
    public Observable<Long> getSubtitle() {
        return openCommentsSubject;
    }

    @Override
    public Observable<String> getBannerCategory() {
        return openCategorySubject;
    }

    @Override
    public Observable<Boolean> isProgressVisible() {
        return progressSubject;
    }

    @Override
    public Observable<Boolean> isEmpty() {
        return emptySubject;
    }

    @Override
    public Observable<Pair<ForeverBanner, Boolean>> getForeverBanner() {
        return foreverBannerSubject;
    }

    @Override
    public Observable<Boolean> isForeverBannerClosed() {
        return foreverBannerClosedSubject;
    }

    @Override
    public Observable<String> getMessage() {
        return messageSubject;
    }

    @Override
    public Observable<String> getOpenFilter() {
        return openFilterSubject;
    }

    @Override
    public Observable<String> getTitle() {
        return titleSubject;
    }

    @Override
    public Observable<Pair<String, Long>> getSelectedStore() {
        return openPcpSubject;
    }

    @Override
    public Observable<Pair<String, Long>> getFirstStore() {
        return openStoreSubject;
    }

    @Override
    public Observable<Pair<String, Long>> getSelectedFilter() {
        return openFilteredStoreSubject;
    }

    @Override
    public Observable<String> getExternalUrl() {
        return externalUrlSubject;
    }

    @Override
    public Observable<Boolean> getShowCoachmark() {
        return coachmarkSubject;
    }

    @Override
    public Observable<Uri> getDeepLink() {
        return deepLinkSubject;
    }

    @Override
    public boolean hasMorePages() {
        // Reads the session cache on each call, not the loggedIn field.
        return userInfoCache.isLoggedIn();
    }


    public final PublishSubject<Integer> getMessageResIdSubject() {
        return messageResIdSubject;
    }

    public final ProductsByIdsUseCase.ProductsByIdsParams getRemoveLovelistParams() {
        return removeLovelistParams;
    }

    public final PublishSubject<String> getMessageSubject() {
        return messageSubject;
    }

    public final BehaviorSubject<String> getScreenNameSubject() {
        return screenNameSubject;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final String getFirstPageUrl() {
        return firstPageUrl;
    }

    public final void setFirstPageUrl(String firstPageUrl) {
        this.firstPageUrl = firstPageUrl;
    }

    public final String getNextCursor() {
        return nextCursor;
    }

    public final String getFilterQuery2() {
        return filterQuery2;
    }

    public final void setFilterQuery2(String filterQuery2) {
        this.filterQuery2 = filterQuery2;
    }

    public final String getSortQuery() {
        return sortQuery;
    }

    public final void setSortQuery(String sortQuery) {
        this.sortQuery = sortQuery;
    }

    public final long getAnalyticPage() {
        return analyticPage;
    }

    public final void setAnalyticPage(long analyticPage) {
        this.analyticPage = analyticPage;
    }

    /**
     * Returns the same value as getAnalyticPage.
     */
    public final long getCurrentPage() {
        return analyticPage;
    }

    /**
     * Makes the same reset as onReload, without marking loading or requesting a page.
     */
    public final void resetPaging() {
        analyticPage = 0;
        mmLinks = null;
    }

    public final List<Sorts> getSorts() {
        return sorts;
    }

    public final void setAnalyticReference(int analyticReference) {
        this.analyticReference = analyticReference;
    }

    public final void setAnalyticQuery(String analyticQuery) {
        this.analyticQuery = analyticQuery;
    }

    public final long getSelectedProductId() {
        return selectedProductId;
    }

    public final List<BaseProduct> getLoadedProducts() {
        return loadedProducts;
    }

    public final GetProductsByIdsUseCase2.Param getBulkLovelistCountParams() {
        return bulkLovelistCountParams;
    }

    /**
     * getRefreshSubject and getLoadingSubject both return loadingSubject.
     */
    public final BehaviorSubject<Boolean> getRefreshSubject() {
        return loadingSubject;
    }

    public final void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public final BehaviorSubject<Boolean> getLoadingSubject() {
        return loadingSubject;
    }

    public final PublishSubject<Boolean> getShowEmptySubject() {
        return emptySubject;
    }

    /**
     * Returns progressSubject, the same subject that isProgressVisible exposes.
     */
    public final BehaviorSubject<Boolean> getLovelistRefreshSubject() {
        return progressSubject;
    }

    public final PublishSubject<Integer> getColumnCountSubject() {
        return spanCountSubject;
    }

    public final PublishSubject<MmLinks> getMmLinksSubject() {
        return linksSubject;
    }

    public final PublishSubject<List<GridListItemViewModel2>> getProductListSubject() {
        return productsSubject;
    }

    /**
     * The live list: changes made through it show up in the next emission.
     */
    public final List<GridListItemViewModel2> getLovelistItems() {
        return items;
    }

    public final int getViewMode() {
        return spanCount;
    }

    public final void setViewMode(int viewMode) {
        this.spanCount = viewMode;
    }

    public final boolean isLoggedIn() {
        // Reads the cache, not the field that setLoggedIn sets.
        return userInfoCache.isLoggedIn();
    }

    public final MmLinks getMmLinks() {
        return mmLinks;
    }

    public final Info getLastInfo() {
        return lastInfo;
    }


    public final class AppInitObserver extends DisposableSingleObserver<AppInit> {
        @Override
        public void onSuccess(AppInit appInit) {
            onAppInitLoaded(appInit);
        }

        @Override
        public void onError(Throwable e) {
            onRequestProductListError(e);
        }
    }

    /**
     * The answer of a product page request; page is the analytic page the request was made for.
     */
    public class ProductListObserver extends DisposableSingleObserver<CategoryProduct> {
        private final long page;

        public ProductListObserver(long page) {
            this.page = page;
        }

        @Override
        public void onSuccess(CategoryProduct response) {
            // Set only on success, so a failed request leaves the previous page number in place.
            analyticPage = page;
            handleProductListResponse(response.getLinks(), response.getInfo(), response.getFacets(), response.getSorts(), response.getProduct());
        }

        @Override
        public void onError(Throwable e) {
            onRequestProductListError(e);
        }
    }

    /**
     * Whether the forever banner is to be shown; when it is, the cached banner is sent out.
     */
    public class RefreshObserver extends DisposableSingleObserver<Boolean> {
        @Override
        public void onSuccess(Boolean show) {
            if (show) {
                getForeverBannerCacheUseCase.execute(new ForeverBannerObserver(), null);
            }
        }

        /**
         * A failed check shows no banner.
         */
        @Override
        public void onError(Throwable e) {
        }
    }

    public final class ForeverBannerObserver extends DisposableSingleObserver<ForeverBanner> {
        @Override
        public void onSuccess(ForeverBanner banner) {
            foreverBannerSubject.onNext(new Pair<>(banner, Boolean.TRUE));
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public final class RemoveLovelistObserver extends DisposableSingleObserver<RemoveLovelist> {
        @Override
        public void onSuccess(RemoveLovelist result) {
            applyLovelistRemoved();
        }

        @Override
        public void onError(Throwable e) {
            // The error is emitted before the hook runs, and the item keeps its loved state.
            errorSubject.onNext(ErrorMessagesKt.resolveErrorMessageOf(e));
            onLovelistRemoveFailed();
        }
    }

    public final class LovelistCountObserver extends DisposableSingleObserver<LovelistResult> {
        @Override
        public void onSuccess(LovelistResult result) {
            // Each count is matched against every item by product id, and a negative count is
            // stored as 0. The copy is sent even when no id matched.
            for (LovelistResult.Count count : result.getLovelistCounts()) {
                for (GridListItemViewModel2 item : items) {
                    if (item.getProductId() == count.getProductId()) {
                        item.setLoveCount(Math.max(0L, count.getCount()));
                        item.setLove(count.isLove());
                    }
                }
            }
            productsSubject.onNext(new ArrayList<>(items));
        }

        /**
         * A failed count request leaves the items as they were.
         */
        @Override
        public void onError(Throwable e) {
        }
    }

    public final class CommentObserver extends DisposableSingleObserver<CommentResult> {
        private final String productId;

        public CommentObserver(String productId) {
            this.productId = productId;
        }

        @Override
        public void onSuccess(CommentResult result) {
            // The comments are paired with the current mmLinks and with the product id kept at
            // construction.
            commentsSubject.onNext(new Pair<>(new ProductComments(mmLinks, null, result.getComments()), productId));
        }

        @Override
        public void onError(Throwable e) {
            commentErrorSubject.onNext(ErrorMessagesKt.resolveErrorMessageOf(e));
        }
    }

    public final class FlagObserver extends DisposableSingleObserver<Boolean> {
        @Override
        public void onSuccess(Boolean flag) {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    public final class UnitObserver extends DisposableSingleObserver<Unit> {
        @Override
        public void onSuccess(Unit unit) {
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    /**
     * What the product detail screen is opened with: the product and the list's analytic values.
     */
    public static final class OpenPdpPageModel {
        private final long productId;
        private final int analyticPageReference;
        private final long analyticLimit;
        private final long analyticPage;
        private final String analyticQuery;

        public OpenPdpPageModel(long productId, int analyticPageReference, long analyticLimit, long analyticPage, String analyticQuery) {
            this.productId = productId;
            this.analyticPageReference = analyticPageReference;
            this.analyticLimit = analyticLimit;
            this.analyticPage = analyticPage;
            this.analyticQuery = analyticQuery;
        }

        public long getProductId() {
            return productId;
        }

        public int getAnalyticPageReference() {
            return analyticPageReference;
        }

        public long getAnalyticLimit() {
            return analyticLimit;
        }

        public long getAnalyticPage() {
            return analyticPage;
        }

        public String getAnalyticQuery() {
            return analyticQuery;
        }
    }
}
