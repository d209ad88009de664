/*
 * Loads a shared album as a paged product list on top of ProductListViewModel and exposes album
 * events as Rx streams. App init supplies the first-page URL, and onFilterChanged supplies the
 * album id. onFlagChanged then runs GetAlbumUseCase, and each response comes back through an
 * AlbumObserver, which publishes the album for the first page and hands products and paging links
 * to the base class. The last first-page album is kept so onRetry2 can emit its share URL again,
 * and product taps become (product id, album id) pairs. The view model acts as its own actions and
 * outputs object.
 */
package com.lordarix.mmandroid.albumshare.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.common.base.ProductListViewModel;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.model.Info;

import java.util.List;

import unnamed.Album;
import unnamed.AlbumShareFragmentViewModel2;
import unnamed.AnalyticsTracker;
import unnamed.GetProductsByIdsUseCase2;
import kotlin.TuplesKt;
import unnamed.CachedAppInitUseCase;
import unnamed.ClearFlag;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import unnamed.ExternalLinkHandler;
import unnamed.GetAlbumUseCase;
import unnamed.GetForeverBannerCacheUseCase;
import unnamed.GetProductsByIdsUseCase;
import unnamed.IsForeverBannerUseCase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.OnboardingCache;
import kotlin.Pair;
import unnamed.PostCommentUseCase;
import unnamed.ProductListContract;
import unnamed.ProductsByIdsUseCase;
import unnamed.SaveForeverBanner;
import unnamed.SessionCache;
import kotlin.text.StringsKt;
import unnamed.UpdateFilterUseCase;

public final class AlbumShareFragmentViewModel extends
    ProductListViewModel implements
    AlbumShareFragmentViewModel2,
    AlbumShareFragmentViewModel2.Listener,
    AlbumShareFragmentViewModel2.Outputs {

  /**
   * PublishSubject replays nothing, so only subscribers present at onNext time receive a value;
   * the same holds for the other two subjects.
   */
  private final PublishSubject<Album> albumSubject;
  private final PublishSubject<String> shareUrlSubject;
  /**
   * Carries (product id, album id) pairs from onProductSelected; subscribers see them only after
   * getShareData's zero-id filter.
   */
  private final PublishSubject<Pair<Long, String>> openProductDetailSubject;
  private final CachedAppInitUseCase appInitCache;
  private final GetAlbumUseCase productsAlbumUseCase;
  private final GetProductsByIdsUseCase2 bulkLovelistCountUseCase;
  private final GetProductsByIdsUseCase bulkCommentCountUseCase;
  private final ProductsByIdsUseCase removeLovelistUseCase;
  private final IsForeverBannerUseCase getForeverBannerUseCase;
  private final ClearFlag setForeverBannerUseCase;
  private final PostCommentUseCase postProductCommentUseCase;
  private final SessionCache userInfoCache;
  private final SaveForeverBanner setForeverBannerCacheUseCase;
  private final GetForeverBannerCacheUseCase getForeverBannerCacheUseCase;
  private final UpdateFilterUseCase deleteFilterCacheUseCase;
  private final AnalyticsTracker analyticManager;
  private OnboardingCache coachMarkingCache;
  private final ExternalLinkHandler deepLinkManager;
  /**
   * One params object reused by every request; onFlagChanged overwrites its URL and album id
   * before each execute.
   */
  private GetAlbumUseCase.AlbumParams productsParams;
  /**
   * Album from the latest first-page response; later pages do not replace it, and it stays null
   * until a first page succeeds.
   */
  private Album productAlbum;
  /**
   * Last non-empty id passed to onFilterChanged; while it is null, onProductSelected drops taps.
   */
  private String albumId;

  /**
   * Both base contract getters resolve to this same instance, through getActions2 and getOutputs,
   * cast to the base list types.
   */
  @Override
  public ProductListContract.Actions getActions() {
    return (ProductListContract.Actions) getActions2();
  }

  @Override
  public ProductListContract.ProductListState getState() {
    return (ProductListContract.ProductListState) getOutputs();
  }

  @Override
  public AlbumShareFragmentViewModel2.Listener getActions2() {
    return this;
  }

  @Override
  public AlbumShareFragmentViewModel2.Outputs getOutputs() {
    return this;
  }

  @Override
  public Observable<Album> getAlbumItems() {
    return albumSubject;
  }

  /**
   * Streams the share URLs pushed by onRetry2.
   */
  @Override
  public Observable<String> getAlbumTitle() {
    return shareUrlSubject;
  }

  /**
   * Pairs whose product id is 0 are dropped, so onProductSelected(0) never reaches subscribers.
   */
  @Override
  public Observable<Pair<Long, String>> getShareData() {
    return openProductDetailSubject.filter(NonZeroKeyFilter.INSTANCE);
  }

  /**
   * Empty override: the base implementation is replaced with no action.
   */
  @Override
  public void updateCategoryTitle(String title) {
  }

  @Override
  public void onFilterChanged(String albumId) {
    // An empty id leaves the previously stored one in place; the base price-range handler below is
    // called with all three values null in either case.
    if (albumId.length() > 0) {
      this.albumId = albumId;
    }
    super.onPriceRangeChanged(null, null, null);
  }

  /**
   * This is set before delegating, so the URL is already in place when the base class handles app
   * init. If the service URL or its product-social host is absent, the title is set to the empty
   * text, so no album request is made.
   */
  @Override
  public void onAppInitLoaded(AppInit appInit) {
    ServiceUrl serviceUrl = appInit.getServiceUrl();
    ServiceUrl.Host productSocial = serviceUrl != null ? serviceUrl.getProductSocial() : null;
    setFirstPageUrl(productSocial != null && productSocial.getUrl() != null ? String.valueOf(productSocial.getUrl()) : "");
    super.onAppInitLoaded(appInit);
  }

  @Override
  public void onRetry2() {
    // Emits the share URL of the album kept from the last first-page load; does nothing when no
    // album has loaded yet or it has no share URL.
    if (productAlbum != null) {
      String sharUrl = productAlbum.getShareUrl();
      if (sharUrl != null) {
        shareUrlSubject.onNext(sharUrl);
      }
    }
  }

  @Override
  public void onFlagChanged(boolean loadMore) {
    // First page (loadMore false) uses the base first-page URL with the stored album id; load more
    // sends the base class's next cursor unchanged and clears the album id.
    productsParams.setUrl(loadMore ? getNextCursor() : getFirstPageUrl());
    productsParams.setAlbumId(loadMore ? null : albumId);
    // The blank check runs on the raw URL, before "/albums" is appended; a check made afterwards
    // would let an empty first-page URL through as "/albums". Example: first-page URL "base"
    // becomes "base/albums".
    if (!(productsParams.getUrl() == null || StringsKt.isBlank(productsParams.getUrl()))) {
      productsParams.setUrl(productsParams.getUrl()
          + (loadMore ? "" : "/albums"));
      // Each request gets its own observer carrying loadMore, so the response is routed as a first
      // page or a following page.
      productsAlbumUseCase.execute(
          new AlbumObserver(loadMore),
          productsParams
      );
    }
  }

  /**
   * No per-product counts are requested for album lists; the base implementation is replaced with
   * a no-op.
   */
  @Override
  public void requestProductCounts(List<? extends BaseProduct> list) {
  }

  @Override
  public void onProductSelected(long storeId) {
    // Taps made before onFilterChanged has stored an id are dropped.
    if (albumId != null) {
      openProductDetailSubject.onNext(TuplesKt.to(storeId, albumId));
    }
  }

  @Override
  public void onCleared() {
    // The album use case is not among the base constructor's arguments, so it is disposed here
    // before the base class clears the rest.
    productsAlbumUseCase.dispose();
    super.onCleared();
  }

  /**
   * Handles the result of one album request; loadMore, fixed at creation, tells it whether the
   * response is the first page or a following one.
   */
  public final class AlbumObserver extends DisposableSingleObserver<Album> {

    private final boolean loadMore;

    public AlbumObserver(boolean loadMore) {
      this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(Album t) {
      // Only a first-page response publishes the album and replaces productAlbum, so later pages
      // leave the stored share URL unchanged.
      if (!loadMore) {
        albumSubject.onNext(t);
        productAlbum = t;
      }
      // The album name and product count fill the list info; the links and products go to the base
      // list handler with its two other arguments null.
      Info info = new Info(t.getName(), t.getProductCount(), "");
      handleProductListResponse(t.getLinks(), info, null, null,t.getProducts());
    }

    @Override
    public void onError(Throwable e) {
      // Failures of both first-page and following-page requests go to the base class's error
      // handler.
      onRequestProductListError(e);
    }
  }

  /**
   * Holds the dependencies for ViewModelProvider and passes them, in constructor order, to each
   * new AlbumShareFragmentViewModel; a requested class that is not this type or a supertype fails
   * with IllegalArgumentException.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    private final CachedAppInitUseCase appInitCache;
    private final GetAlbumUseCase productsAlbumUseCase;
    private final GetProductsByIdsUseCase2 bulkLovelistCountUseCase;
    private final GetProductsByIdsUseCase bulkCommentCountUseCase;
    private final ProductsByIdsUseCase removeLovelistUseCase;
    private final IsForeverBannerUseCase getForeverBannerUseCase;
    private final ClearFlag setForeverBannerUseCase;
    private final PostCommentUseCase postProductCommentUseCase;
    private final SessionCache userInfoCache;
    private final SaveForeverBanner setForeverBannerCacheUseCase;
    private final GetForeverBannerCacheUseCase getForeverBannerCacheUseCase;
    private final UpdateFilterUseCase deleteFilterCacheUseCase;
    private final AnalyticsTracker analyticManager;
    private OnboardingCache coachMarkingCache;
    private final ExternalLinkHandler deepLinkManager;

    public Factory(CachedAppInitUseCase appInitCacheUseCase, GetAlbumUseCase getProductsAlbumUseCase, GetProductsByIdsUseCase2 bulkLovelistCountUseCase, GetProductsByIdsUseCase bulkCommentCountUseCase, ProductsByIdsUseCase removeLovelistUseCase, IsForeverBannerUseCase getForeverBannerUseCase, ClearFlag setForeverBannerUseCase, PostCommentUseCase postProductCommentUseCase, SessionCache userInfoCache, SaveForeverBanner setForeverBannerCacheUseCase, GetForeverBannerCacheUseCase getForeverBannerCacheUseCase, UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager, OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager) {
      this.appInitCache = appInitCacheUseCase;
      this.productsAlbumUseCase = getProductsAlbumUseCase;
      this.bulkLovelistCountUseCase = bulkLovelistCountUseCase;
      this.bulkCommentCountUseCase = bulkCommentCountUseCase;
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
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      if (modelClass.isAssignableFrom(AlbumShareFragmentViewModel.class)) {
        return (T) new AlbumShareFragmentViewModel(appInitCache, productsAlbumUseCase, bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase, getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase, getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache, deepLinkManager);
      }
      throw new IllegalArgumentException("Unknown ViewModel class");
    }

  }

  /**
   * Every dependency except the album use case goes to the base class; the album use case is kept
   * only here, for onFlagChanged and onCleared.
   */
  public AlbumShareFragmentViewModel(CachedAppInitUseCase getAppInitCacheUseCase, GetAlbumUseCase getProductsAlbumUseCase, GetProductsByIdsUseCase2 bulkLovelistCountUseCase, GetProductsByIdsUseCase bulkCommentCountUseCase, ProductsByIdsUseCase removeLovelistUseCase, IsForeverBannerUseCase getForeverBannerUseCase, ClearFlag setForeverBannerUseCase, PostCommentUseCase postProductCommentUseCase, SessionCache userInfoCache, SaveForeverBanner setForeverBannerCacheUseCase, GetForeverBannerCacheUseCase getForeverBannerCacheUseCase, UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager, OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager) {
    super(getAppInitCacheUseCase, bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase, getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase, getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache, deepLinkManager);
    this.appInitCache = getAppInitCacheUseCase;
    this.productsAlbumUseCase = getProductsAlbumUseCase;
    this.bulkLovelistCountUseCase = bulkLovelistCountUseCase;
    this.bulkCommentCountUseCase = bulkCommentCountUseCase;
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
    PublishSubject<Album> newAlbumSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(newAlbumSubject, "PublishSubject.create()");
    this.albumSubject = newAlbumSubject;
    PublishSubject<String> newShareUrlSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(newShareUrlSubject, "PublishSubject.create()");
    this.shareUrlSubject = newShareUrlSubject;
    PublishSubject<Pair<Long, String>> newOpenProductDetailSubject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(newOpenProductDetailSubject, "PublishSubject.create()");
    this.openProductDetailSubject = newOpenProductDetailSubject;
    // Kotlin default-arguments constructor: mask 3 leaves both parameters at their defaults
    this.productsParams = new GetAlbumUseCase.AlbumParams(null, null, 3, null);
  }
}
