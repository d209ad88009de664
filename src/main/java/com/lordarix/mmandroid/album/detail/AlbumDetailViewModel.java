/*
 * Drives an album detail screen on top of ProductListViewModel. A caller passes an album id to
 * onEditTitle, which raises loading and calls loadAppInitCache; when app init data arrives,
 * onAppInitLoaded stores the product social host as the first page url. onFlagChanged then builds
 * a request for either that first page or the next cursor. ProductObserver keeps the returned
 * album as selectedProduct, pushes it to the header stream and hands its products and links to the
 * base list handling. Later user actions read selectedProduct and emit on one of four
 * PublishSubjects, and the nested factory builds the view model with its fifteen dependencies.
 */
package com.lordarix.mmandroid.album.detail;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.lordarix.mmandroid.common.base.ProductListViewModel;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.Album;
import unnamed.AlbumDetailView;
import unnamed.AnalyticsTracker;
import unnamed.GetProductsByIdsUseCase2;
import unnamed.CachedAppInitUseCase;
import unnamed.ClearFlag;
import kotlin.collections.CollectionsKt;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.ExternalLinkHandler;
import unnamed.GetAlbumUseCase;
import unnamed.GetForeverBannerCacheUseCase;
import unnamed.GetProductsByIdsUseCase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.IsForeverBannerUseCase;
import io.reactivex.Observable;
import unnamed.OnboardingCache;
import kotlin.Pair;
import unnamed.PostCommentUseCase;
import unnamed.GridListItemViewModel2;
import unnamed.ProductListContract;
import unnamed.ProductsByIdsUseCase;
import io.reactivex.subjects.PublishSubject;
import unnamed.SaveForeverBanner;
import unnamed.SessionCache;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;
import unnamed.UpdateFilterUseCase;

/**
 * Acts as its own actions and states object: getActions2 and getStates both return this, so the UI
 * talks to one instance for both its inputs and its outputs.
 */
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public final class AlbumDetailViewModel extends ProductListViewModel implements AlbumDetailView, AlbumDetailView.AlbumDetailActions, AlbumDetailView.AlbumDetailStates {

    // getListProductOfAlbum is the one dependency this class calls itself, in onFlagChanged and
    // onCleared; the other dependencies are also handed to the base class through super.
    private final CachedAppInitUseCase appInitCache;
    private final GetAlbumUseCase getListProductOfAlbum;
    private final GetProductsByIdsUseCase2 bulkLovelistCount;
    private final GetProductsByIdsUseCase bulkCommentCount;
    private final ProductsByIdsUseCase removeLovelist;
    private final IsForeverBannerUseCase getForeverBanner;
    private final ClearFlag setForeverBanner;
    private final PostCommentUseCase postProductComment;
    private final SessionCache userInfoCache;
    private final SaveForeverBanner setForeverBannerCache;
    private final GetForeverBannerCacheUseCase getForeverBannerCache;
    private final UpdateFilterUseCase deleteFilterCache;
    private final AnalyticsTracker analyticManager;
    private final OnboardingCache coachMarking;
    private final ExternalLinkHandler deepLink;

    // One mutable params object is reused for every page request; onFlagChanged overwrites its url
    // and album id on each call before executing.
    private final GetAlbumUseCase.AlbumParams productListParams = new GetAlbumUseCase.AlbumParams(null, null, 3, null);
    // Set by onEditTitle and sent only with first page requests; load more requests set the album
    // id in the params to null instead.
    private String albumId;
    // Each subject is a PublishSubject, so a subscriber sees only values emitted after it
    // subscribes; the header stream, for example, misses an album that loaded before the UI
    // subscribed.
    private final PublishSubject<Album> openProductSubject;
    private final PublishSubject<Album> commentSubject;
    private final PublishSubject<Pair<Boolean, Album>> lovelistSubject;
    private final PublishSubject<String> shareSubject;
    // Album from the latest successful load; it stays null until ProductObserver.onSuccess runs,
    // and each action method below emits nothing while it is null.
    private Album selectedProduct;

    public AlbumDetailViewModel(@NonNull CachedAppInitUseCase appInitCacheUseCase,
                                @NonNull GetAlbumUseCase getListProductOfAlbumUseCase,
                                @NonNull GetProductsByIdsUseCase2 bulkLovelistCountUseCase,
                                @NonNull GetProductsByIdsUseCase bulkCommentCountUseCase,
                                @NonNull ProductsByIdsUseCase removeLovelistUseCase,
                                @NonNull IsForeverBannerUseCase getForeverBannerUseCase,
                                @NonNull ClearFlag setForeverBannerUseCase,
                                @NonNull PostCommentUseCase postProductCommentUseCase,
                                @NonNull SessionCache userInfoCache,
                                @NonNull SaveForeverBanner setForeverBannerCacheUseCase,
                                @NonNull GetForeverBannerCacheUseCase getForeverBannerCacheUseCase,
                                @NonNull UpdateFilterUseCase deleteFilterCacheUseCase,
                                @NonNull AnalyticsTracker analyticManager,
                                @NonNull OnboardingCache coachMarkingCache,
                                @NonNull ExternalLinkHandler deepLinkManager) {
        // Java requires super to run first, so the base class receives the arguments before any of
        // them is checked here; a null argument still fails at its check below unless the base
        // class rejects it first.
        super(appInitCacheUseCase, bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase, getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase, getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache, deepLinkManager);
        Intrinsics.checkParameterIsNotNull(appInitCacheUseCase, "appInitCacheUseCase");
        Intrinsics.checkParameterIsNotNull(getListProductOfAlbumUseCase, "getListProductOfAlbumUseCase");
        Intrinsics.checkParameterIsNotNull(bulkLovelistCountUseCase, "bulkLovelistCountUseCase");
        Intrinsics.checkParameterIsNotNull(bulkCommentCountUseCase, "bulkCommentCountUseCase");
        Intrinsics.checkParameterIsNotNull(removeLovelistUseCase, "removeLovelistUseCase");
        Intrinsics.checkParameterIsNotNull(getForeverBannerUseCase, "getForeverBannerUseCase");
        Intrinsics.checkParameterIsNotNull(setForeverBannerUseCase, "setForeverBannerUseCase");
        Intrinsics.checkParameterIsNotNull(postProductCommentUseCase, "postProductCommentUseCase");
        Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
        Intrinsics.checkParameterIsNotNull(setForeverBannerCacheUseCase, "setForeverBannerCacheUseCase");
        Intrinsics.checkParameterIsNotNull(getForeverBannerCacheUseCase, "getForeverBannerCacheUseCase");
        Intrinsics.checkParameterIsNotNull(deleteFilterCacheUseCase, "deleteFilterCacheUseCase");
        Intrinsics.checkParameterIsNotNull(analyticManager, "analyticManager");
        Intrinsics.checkParameterIsNotNull(coachMarkingCache, "coachMarkingCache");
        Intrinsics.checkParameterIsNotNull(deepLinkManager, "deepLinkManager");
        appInitCache = appInitCacheUseCase;
        getListProductOfAlbum = getListProductOfAlbumUseCase;
        bulkLovelistCount = bulkLovelistCountUseCase;
        bulkCommentCount = bulkCommentCountUseCase;
        removeLovelist = removeLovelistUseCase;
        getForeverBanner = getForeverBannerUseCase;
        setForeverBanner = setForeverBannerUseCase;
        postProductComment = postProductCommentUseCase;
        this.userInfoCache = userInfoCache;
        setForeverBannerCache = setForeverBannerCacheUseCase;
        getForeverBannerCache = getForeverBannerCacheUseCase;
        deleteFilterCache = deleteFilterCacheUseCase;
        this.analyticManager = analyticManager;
        coachMarking = coachMarkingCache;
        deepLink = deepLinkManager;

        PublishSubject<Album> openProductSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(openProductSubject, "PublishSubject.create()");
        this.openProductSubject = openProductSubject;
        PublishSubject<Album> commentSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(commentSubject, "PublishSubject.create()");
        this.commentSubject = commentSubject;
        PublishSubject<Pair<Boolean, Album>> lovelistSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(lovelistSubject, "PublishSubject.create()");
        this.lovelistSubject = lovelistSubject;
        PublishSubject<String> shareSubject = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(shareSubject, "PublishSubject.create()");
        this.shareSubject = shareSubject;
    }

    @Override
    @NonNull
    public ProductListContract.Actions getActions() {
        // Both casts depend on the AlbumDetailView interfaces being subtypes of the
        // ProductListContract ones; if they were not, these methods would throw ClassCastException
        // at run time.
        return (ProductListContract.Actions) getActions2();
    }

    @Override
    @NonNull
    public ProductListContract.ProductListState getState() {
        return (ProductListContract.ProductListState) getStates();
    }

    @NonNull
    @Override
    public AlbumDetailView.AlbumDetailActions getActions2() {
        return AlbumDetailViewModel.this;
    }

    @NonNull
    @Override
    public AlbumDetailView.AlbumDetailStates getStates() {
        return AlbumDetailViewModel.this;
    }

    @NonNull
    @Override
    public Observable<Album> albumDetailHeaderStream() {
        // Emits each album from a successful load, through emitOpenProduct.
        return openProductSubject;
    }

    @NonNull
    @Override
    public Observable<Album> albumDetailImageStream() {
        // Emits the selected album whenever onAddPhotoRequested is called.
        return commentSubject;
    }

    @NonNull
    @Override
    public Observable<Pair<Boolean, Album>> isPublishedStream() {
        // Pairs carry true from onEditOrderRequested and false from onPublishRequested, with the
        // selected album in both.
        return lovelistSubject;
    }

    @NonNull
    @Override
    public Observable<String> shareUrlStream() {
        // Empty share urls pushed by onShareRequested are dropped here, so an album with an empty
        // share url emits nothing; each call returns a new filtered Observable over the same
        // subject.
        Observable<String> filtered = shareSubject.filter(NonEmptyStringFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(filtered, "openSharePage.filter { it.isNotEmpty() }");
        return filtered;
    }

    @Override
    public void onEditTitle(@NonNull String albumId) {
        Intrinsics.checkParameterIsNotNull(albumId, "albumId");
        // Loading is raised before the album id is stored and app init is requested; the album
        // request itself only happens later, in onFlagChanged.
        getLoadingSubject().onNext(true);
        this.albumId = albumId;
        loadAppInitCache();
    }

    @Override
    public void onAppInitLoaded(@NonNull AppInit appInit) {
        Intrinsics.checkParameterIsNotNull(appInit, "appInit");
        ServiceUrl serviceUrl = appInit.getServiceUrl();
        ServiceUrl.Host productSocial;
        String hostUrl;
        // Falls back to an empty string when the service url, its product social host or that
        // host's url is missing; onFlagChanged then sees a blank first page url and sends no first
        // page request.
        String url = (serviceUrl == null || (productSocial = serviceUrl.getProductSocial()) == null || (hostUrl = productSocial.getUrl()) == null) ? "" : hostUrl;
        // The first page url is stored before super.onAppInitLoaded runs, so it is already in
        // place when the base class handles the app init.
        setFirstPageUrl(url);
        super.onAppInitLoaded(appInit);
    }

    // true continues from the next cursor, false starts from the album's own url
    @Override
    public void onFlagChanged(boolean isLoadMore) {
        if (isLoadMore) {
            productListParams.setUrl(getNextCursor());
            productListParams.setAlbumId(null);
        } else {
            // The base url comes from getFirstPageUrl, as stored by onAppInitLoaded.
            productListParams.setUrl(getFirstPageUrl());
            productListParams.setAlbumId(albumId);
        }
        // Example: with a next cursor C the request url stays C, because an empty string is
        // appended, and the album id is null; with a first page url U and album id A it becomes U
        // + "/albums" with album id A.
        CharSequence url = productListParams.getUrl();
        // A null or blank url, such as a null next cursor or the empty first page url from
        // onAppInitLoaded, means no request is made.
        if (url != null && !StringsKt.isBlank(url)) {
            productListParams.setUrl(Intrinsics.stringPlus(productListParams.getUrl(), isLoadMore ? "" : "/albums"));
            // Each request gets its own ProductObserver, which stores the result in
            // selectedProduct on success.
            getListProductOfAlbum.execute((DisposableSingleObserver) new ProductObserver(), productListParams);
        }
    }

    @Override
    @NonNull
    public List<GridListItemViewModel2> toLovelistItems(@NonNull List<? extends BaseProduct> listProducts, boolean isLoggedIn) {
        Intrinsics.checkParameterIsNotNull(listProducts, "listProducts");
        Iterable products = listProducts;
        // collectionSizeOrDefault returns the list's size here because a List is a Collection, so
        // the ArrayList is sized to hold every item without growing; the 10 would apply only to a
        // non-collection iterable.
        Collection<GridListItemViewModel2> items = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        for (Object item : products) {
            BaseProduct product = (BaseProduct) item;
            // The second constructor argument is false for every item, whatever isLoggedIn is.
            items.add(new GridListItemViewModel2(product, false));
        }
        return (List) items;
    }

    @Override
    public void requestProductCounts(@NonNull List<? extends BaseProduct> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
    }

    @Override
    public void onEditOrderRequested() {
        // The field is read once into a local, so the null check and the emission use the same
        // album.
        Album album = selectedProduct;
        if (album != null) {
            lovelistSubject.onNext(TuplesKt.to(true, album));
        }
    }

    @Override
    public void onPublishRequested() {
        Album album = selectedProduct;
        if (album != null) {
            lovelistSubject.onNext(TuplesKt.to(false, album));
        }
    }

    @Override
    public void onAddPhotoRequested() {
        Album album = selectedProduct;
        if (album != null) {
            commentSubject.onNext(album);
        }
    }

    @Override
    public void onShareRequested() {
        Album album = selectedProduct;
        if (album != null) {
            shareSubject.onNext(album.getShareUrl());
        }
    }

    @Override
    public void onCleared() {
        // getListProductOfAlbum is not passed to super, so this class disposes it itself before
        // the base cleanup runs.
        getListProductOfAlbum.dispose();
        super.onCleared();
    }

    // Called only from ProductObserver.onSuccess, right after selectedProduct is set to a non-null
    // album.
    private final void emitOpenProduct() {
        Album album = selectedProduct;
        if (album != null) {
            openProductSubject.onNext(album);
        }
    }

    // Holds the same fifteen dependencies and passes them on unchanged, so each create call builds
    // a fresh AlbumDetailViewModel that shares these instances with any earlier one.
    @SuppressWarnings({"RedundantVisibilityModifier", "WeakerAccess", "unused"})
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final CachedAppInitUseCase appInitCache;
        private final GetAlbumUseCase getListProductOfAlbum;
        private final GetProductsByIdsUseCase2 bulkLovelistCount;
        private final GetProductsByIdsUseCase bulkCommentCount;
        private final ProductsByIdsUseCase removeLovelist;
        private final IsForeverBannerUseCase getForeverBanner;
        private final ClearFlag setForeverBanner;
        private final PostCommentUseCase postProductComment;
        private final SessionCache userInfoCache;
        private final SaveForeverBanner setForeverBannerCache;
        private final GetForeverBannerCacheUseCase getForeverBannerCache;
        private final UpdateFilterUseCase deleteFilterCache;
        private final AnalyticsTracker analyticManager;
        private OnboardingCache coachMarking;
        private final ExternalLinkHandler deepLink;

        public ViewModelFactory(@NonNull CachedAppInitUseCase appInitCacheUseCase,
                                @NonNull GetAlbumUseCase getListProductOfAlbumUseCase,
                                @NonNull GetProductsByIdsUseCase2 bulkLovelistCountUseCase,
                                @NonNull GetProductsByIdsUseCase bulkCommentCountUseCase,
                                @NonNull ProductsByIdsUseCase removeLovelistUseCase,
                                @NonNull IsForeverBannerUseCase getForeverBannerUseCase,
                                @NonNull ClearFlag setForeverBannerUseCase,
                                @NonNull PostCommentUseCase postProductCommentUseCase,
                                @NonNull SessionCache userInfoCache,
                                @NonNull SaveForeverBanner setForeverBannerCacheUseCase,
                                @NonNull GetForeverBannerCacheUseCase getForeverBannerCacheUseCase,
                                @NonNull UpdateFilterUseCase deleteFilterCacheUseCase,
                                @NonNull AnalyticsTracker analyticManager,
                                @NonNull OnboardingCache coachMarkingCache,
                                @NonNull ExternalLinkHandler deepLinkManager) {
            Intrinsics.checkParameterIsNotNull(appInitCacheUseCase, "appInitCacheUseCase");
            Intrinsics.checkParameterIsNotNull(getListProductOfAlbumUseCase, "getListProductOfAlbumUseCase");
            Intrinsics.checkParameterIsNotNull(bulkLovelistCountUseCase, "bulkLovelistCountUseCase");
            Intrinsics.checkParameterIsNotNull(bulkCommentCountUseCase, "bulkCommentCountUseCase");
            Intrinsics.checkParameterIsNotNull(removeLovelistUseCase, "removeLovelistUseCase");
            Intrinsics.checkParameterIsNotNull(getForeverBannerUseCase, "getForeverBannerUseCase");
            Intrinsics.checkParameterIsNotNull(setForeverBannerUseCase, "setForeverBannerUseCase");
            Intrinsics.checkParameterIsNotNull(postProductCommentUseCase, "postProductCommentUseCase");
            Intrinsics.checkParameterIsNotNull(userInfoCache, "userInfoCache");
            Intrinsics.checkParameterIsNotNull(setForeverBannerCacheUseCase, "setForeverBannerCacheUseCase");
            Intrinsics.checkParameterIsNotNull(getForeverBannerCacheUseCase, "getForeverBannerCacheUseCase");
            Intrinsics.checkParameterIsNotNull(deleteFilterCacheUseCase, "deleteFilterCacheUseCase");
            Intrinsics.checkParameterIsNotNull(analyticManager, "analyticManager");
            Intrinsics.checkParameterIsNotNull(coachMarkingCache, "coachMarkingCache");
            Intrinsics.checkParameterIsNotNull(deepLinkManager, "deepLinkManager");
            this.appInitCache = appInitCacheUseCase;
            this.getListProductOfAlbum = getListProductOfAlbumUseCase;
            this.bulkLovelistCount = bulkLovelistCountUseCase;
            this.bulkCommentCount = bulkCommentCountUseCase;
            this.removeLovelist = removeLovelistUseCase;
            this.getForeverBanner = getForeverBannerUseCase;
            this.setForeverBanner = setForeverBannerUseCase;
            this.postProductComment = postProductCommentUseCase;
            this.userInfoCache = userInfoCache;
            this.setForeverBannerCache = setForeverBannerCacheUseCase;
            this.getForeverBannerCache = getForeverBannerCacheUseCase;
            this.deleteFilterCache = deleteFilterCacheUseCase;
            this.analyticManager = analyticManager;
            this.coachMarking = coachMarkingCache;
            this.deepLink = deepLinkManager;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts AlbumDetailViewModel and any supertype of it, such as
            // ViewModel itself; any other class, such as an unrelated ViewModel subclass, gets the
            // IllegalArgumentException below.
            if (modelClass.isAssignableFrom(AlbumDetailViewModel.class)) {
                return (T) new AlbumDetailViewModel(appInitCache, getListProductOfAlbum, bulkLovelistCount, bulkCommentCount, removeLovelist, getForeverBanner, setForeverBanner, postProductComment, userInfoCache, setForeverBannerCache, getForeverBannerCache, deleteFilterCache, analyticManager, coachMarking, deepLink);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    // An inner rather than a static class, because it writes selectedProduct and calls the outer
    // view model's emit and base handlers.
    public final class ProductObserver extends DisposableSingleObserver<Album> {

        public void onSuccess(@NonNull Album t) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            // selectedProduct must be set before emitOpenProduct, which reads it; then the links
            // and product list go to the base handler, with null for its three middle arguments.
            selectedProduct = t;
            emitOpenProduct();
            handleProductListResponse(t.getLinks(), null, null, null, t.getProducts());
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Errors go to the base error handler, and selectedProduct keeps its previous album,
            // so the action methods still use the last album that loaded.
            onRequestProductListError(e);
        }
    }
}
