/*
 * Drives a screen where the user picks products from a lovelist or from one album, then adds the
 * picked items to an album or deletes them. setQuery stores the album id and mode and starts
 * loading, onAppInitLoaded supplies the first-page URL, and onFlagChanged fetches the first or
 * next page through either the album use case or the lovelist use case. onProductSelected toggles
 * ids in selectedIds and re-marks the loaded items. showEmpty and showError send that selection to
 * the add or remove use cases, whose observers finish by emitting on closeThisPageSubject. State
 * reaches the view only through PublishSubjects, which do not replay, so a subscriber sees only
 * what is emitted after it subscribes.
 */
package com.lordarix.mmandroid.lovelistselector;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.ProductListViewModel;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CachedAppInitUseCase;
import unnamed.CheckAlbumWishlistUseCase;
import kotlin.collections.CollectionsKt;
import unnamed.ExternalLinkHandler;
import kotlin.jvm.functions.Function1;
import unnamed.GetAlbumPhotosUseCase;
import unnamed.GetAlbumUseCase;
import unnamed.GetAlbumWishlistProducts;
import unnamed.GetForeverBannerCacheUseCase;
import unnamed.GetProductsByIdsUseCase;
import unnamed.GetProductsByIdsUseCase2;
import unnamed.GridListItemViewModel2;
import unnamed.IsForeverBannerUseCase;
import kotlin.TuplesKt;
import unnamed.ClearFlag;
import unnamed.LovelistProducts;
import unnamed.Album;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.OnboardingCache;
import kotlin.Pair;
import unnamed.PostCommentUseCase;
import unnamed.ProductListContract;
import unnamed.ProductsByIdsUseCase;
import io.reactivex.subjects.PublishSubject;
import unnamed.RemoveWishlistsFromAlbum;
import unnamed.SaveForeverBanner;
import unnamed.SessionCache;
import kotlin.sequences.SequencesKt;
import com.lordarix.mmkit.model.MmLinks;
import kotlin.text.StringsKt;
import unnamed.UpdateFilterUseCase;
import unnamed.WishlistAddResult;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.LovelistSelectorViewModelHolder;

/**
 * Acts as its own input and output: getActions2 and getOutput both return this, and getActions and
 * getState cast that same object to the base contract types.
 */
public final class LovelistSelectorViewModel extends ProductListViewModel implements LovelistSelectorViewModelHolder, LovelistSelectorViewModelHolder.LovelistSelectorInput, LovelistSelectorViewModelHolder.LovelistSelectorOutput {
   /**
    * Null until setQuery. hasAlbumId treats null and "" alike as no album, and that test decides
    * how pages load (together with isAlbumMode) and whether selections are added or removed per
    * album.
    */
   private String albumId;
   /**
    * Matters only together with a non-empty albumId: onFlagChanged loads album products when both
    * hold and the plain lovelist otherwise.
    */
   private boolean isAlbumMode;
   /**
    * Second element of every closeThisPageSubject pair. It starts false and changes only when
    * onSuccessAddedToAlbums receives a non-null value.
    */
   private boolean isAlreadyInAlbum;
   private final CachedAppInitUseCase appInitCache;
   private final GetAlbumPhotosUseCase getLovelist;
   private final GetProductsByIdsUseCase2 bulkLovelistCount;
   private final GetProductsByIdsUseCase bulkCommentCount;
   private final ProductsByIdsUseCase removeLovelist;
   private final IsForeverBannerUseCase getForeverBanner;
   private final ClearFlag setForeverBanner;
   private final PostCommentUseCase postProductComment;
   private final SessionCache userInfoCache5;
   private final SaveForeverBanner setForeverBannerCache;
   private final GetForeverBannerCacheUseCase getForeverBannerCache;
   private final UpdateFilterUseCase deleteFilterCache;
   private final AnalyticsTracker analyticManager5;
   private final OnboardingCache coachMarkingCache4;
   private final ExternalLinkHandler deepLinkManager4;
   private final GetAlbumUseCase getListProductOfAlbum;
   private final GetAlbumWishlistProducts removeWishlistsFromAlbum;
   private final CheckAlbumWishlistUseCase addWishlistsToAlbum;
   /**
    * Mutable request parameters shared by every lovelist page request; onFlagChanged overwrites
    * url and page before each call.
    */
   private final GetAlbumPhotosUseCase.AlbumPhotosParams lovelistParams;
   /**
    * Mutable request parameters shared by every album page request; onFlagChanged overwrites url
    * and albumId before each call.
    */
   private final GetAlbumUseCase.AlbumParams albumProductParams;
   /**
    * Product ids the user has ticked, in tap order. onProductSelected toggles ids, so each id
    * appears at most once.
    */
   private final List<Long> selectedIds;
   /**
    * Emits whether an album id is set; hideLoading is the only sender.
    */
   private final PublishSubject<Boolean> albumValidSubject;
   /**
    * Emits (wishlist ids of the selection, albumId) from showLoading; the second element is null
    * if setQuery has not run.
    */
   private final PublishSubject<Pair<List<String>, String>> wishlistIdsSubject;
   /**
    * Emits true while at least one product is selected, and is pushed after every change to
    * selectedIds.
    */
   private PublishSubject<Boolean> hasSelectionSubject;
   /**
    * Emits (succeeded, isAlreadyInAlbum) after each add or delete attempt; deleteState passes on
    * only the successes.
    */
   private PublishSubject<Pair<Boolean, Boolean>> closeThisPageSubject;

   @Override
   public ProductListContract.Actions getActions() {
      return (ProductListContract.Actions)this.getActions2();
   }

   @Override
   public ProductListContract.ProductListState getState() {
      return (ProductListContract.ProductListState)this.getOutput();
   }

   @Override
   public LovelistSelectorViewModelHolder.LovelistSelectorInput getActions2() {
      return (LovelistSelectorViewModelHolder.LovelistSelectorInput)this;
   }

   @Override
   public LovelistSelectorViewModelHolder.LovelistSelectorOutput getOutput() {
      return (LovelistSelectorViewModelHolder.LovelistSelectorOutput)this;
   }

   @Override
   public Observable<Boolean> isSelectAllEnabled() {
      return (Observable)this.albumValidSubject;
   }

   @Override
   public Observable<Pair<List<String>, String>> selectedItems() {
      return (Observable)this.wishlistIdsSubject;
   }

   @Override
   public Observable<Boolean> isDeleteEnabled() {
      return (Observable)this.hasSelectionSubject;
   }

   @Override
   public Observable<Pair<Boolean, Boolean>> deleteState() {
      // Pairs whose first element is false are dropped here, so subscribers of deleteState hear
      // only about successful adds and deletes.
      Observable<Pair<Boolean, Boolean>> filtered = this.closeThisPageSubject.filter(SuccessPairFilter.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(filtered, "closeThisPage.filter { it.first }");
      return filtered;
   }

   @Override
   public void setQuery(String albumId, boolean isAlbumMode) {
      Intrinsics.checkParameterIsNotNull(albumId, "albumId");
      // Both fields are set before loadAppInitCache so that work it triggers sees the new album id
      // and mode. selectedIds is not cleared here, so the selection state is re-emitted as it
      // stands.
      this.isAlbumMode = isAlbumMode;
      this.albumId = albumId;
      this.getRefreshSubject().onNext(true);
      this.hasSelectionSubject.onNext(true ^ this.selectedIds.isEmpty());
      this.loadAppInitCache();
   }

   @Override
   public void onAppInitLoaded(AppInit appInit) {
      Intrinsics.checkParameterIsNotNull(appInit, "appInit");
      ServiceUrl serviceUrl = appInit.getServiceUrl();
      ServiceUrl.Host productSocial;
      String url;
      // Falls back to "" when serviceUrl, its product-social host or that host's url is null.
      if(serviceUrl == null || (productSocial = serviceUrl.getProductSocial()) == null
              || (url = productSocial.getUrl()) == null) {
         url = "";
      }

      // Set before delegating to the base class, so the URL is already in place whatever the base
      // method does next.
      this.setFirstPageUrl(url);
      super.onAppInitLoaded(appInit);
   }

   @Override
   public void onFlagChanged(boolean isNext) {
      // Album mode needs both a non-empty albumId and isAlbumMode. Otherwise the plain lovelist is
      // paged, even if an album id is set.
      if(LovelistSelectorViewModel.this.hasAlbumId() && LovelistSelectorViewModel.this.isAlbumMode) {
         GetAlbumUseCase.AlbumParams albumParams = this.albumProductParams;
         // A next-page request uses the cursor as the full URL and drops the album id. The first
         // page rebuilds the URL from getFirstPageUrl and sends the album id.
         if(isNext) {
            this.albumProductParams.setUrl(LovelistSelectorViewModel.this.getNextCursor());
            this.albumProductParams.setAlbumId(null);
         } else {
            this.albumProductParams.setUrl(LovelistSelectorViewModel.this.getFirstPageUrl());
            this.albumProductParams.setAlbumId(this.albumId);
         }

         CharSequence albumUrl = this.albumProductParams.getUrl();
         boolean isAlbumUrlBlank = false;
         // A null or whitespace-only URL skips the request, so nothing loads and no observer runs.
         if(!(albumUrl == null || StringsKt.isBlank(albumUrl))) {
            isAlbumUrlBlank = false;
         } else {
            isAlbumUrlBlank = true;
         }

         if(!isAlbumUrlBlank) {
            albumParams = this.albumProductParams;
            // Only the first page gets "/albums" appended, so a base of "host/p" becomes
            // "host/p/albums". The first-page branch resets url from getFirstPageUrl on every
            // call, so the suffix never stacks. A cursor URL gets "" and is used as is.
            albumParams.setUrl(Intrinsics.stringPlus(albumParams.getUrl(), isNext?"":"/albums"));
            // A new observer is created for each request. It hands the Album's links and products
            // to handleProductListResponse and routes errors to onRequestProductListError.
            this.getListProductOfAlbum.execute((DisposableSingleObserver)(new LovelistSelectorViewModel.AlbumProductObserver()), this.albumProductParams);
         }
      } else {
         if(isNext) {
            this.lovelistParams.setUrl(LovelistSelectorViewModel.this.getNextCursor());
            // Page is null for cursor requests and "1" for the first page, just as the album
            // branch clears or sets albumId.
            this.lovelistParams.setPage(null);
         } else {
            this.lovelistParams.setUrl(LovelistSelectorViewModel.this.getFirstPageUrl());
            this.lovelistParams.setPage("1");
         }

         CharSequence lovelistUrl = this.lovelistParams.getUrl();
         boolean isLovelistUrlBlank = false;
         if(!(lovelistUrl == null || StringsKt.isBlank(lovelistUrl))) {
            isLovelistUrlBlank = false;
         } else {
            isLovelistUrlBlank = true;
         }

         // No suffix is added here: the lovelist's first page uses getFirstPageUrl unchanged.
         if(!isLovelistUrlBlank) {
            this.getLovelist.execute((DisposableSingleObserver)(new LovelistSelectorViewModel.LovelistObserver()), this.lovelistParams);
         }
      }

   }

   @Override
   public List<GridListItemViewModel2> toLovelistItems(List<? extends BaseProduct> listProducts, boolean largeImage) {
      Intrinsics.checkParameterIsNotNull(listProducts, "listProducts");
      Iterable products = (Iterable)listProducts;
      // Sized to the input's size when it is a Collection, otherwise to 10 as a starting capacity.
      // Each product becomes one item, in input order.
      Collection<GridListItemViewModel2> items = (Collection)(new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10)));
      Iterator iterator = products.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         BaseProduct product = (BaseProduct)element;
         // Every item starts unchecked; onProductSelected later sets checked from selectedIds.
         GridListItemViewModel2 item = new GridListItemViewModel2(product, false);
         items.add(item);
      }

      return (List)items;
   }

   @Override
   public void toggleViewMode(boolean isGrid) {
   }

   @Override
   public void onProductSelected(long productId) {
      // Toggles the id: an absent id is added and a present one removed. With selection [5],
      // tapping 7 gives [5, 7] and tapping 5 again gives [7]. Passing a Long makes remove work by
      // value, not by index.
      if(this.selectedIds.indexOf(Long.valueOf(productId)) == -1) {
         this.selectedIds.add(Long.valueOf(productId));
      } else {
         this.selectedIds.remove(Long.valueOf(productId));
      }

      Iterable lovelistItems = (Iterable)this.getLovelistItems();

      Iterator iterator;
      GridListItemViewModel2 item;
      // The checked flag of every loaded item is recomputed from selectedIds, not just the tapped
      // one.
      for(iterator = lovelistItems.iterator(); iterator.hasNext(); item.setChecked(Boolean.valueOf(selectedIds.indexOf(Long.valueOf(item.getProductId())) != -1))) {
         item = (GridListItemViewModel2)iterator.next();
      }

      // The same list is re-emitted so observers redraw with the new flags; then hasSelection
      // reports whether anything is still selected.
      this.getProductListSubject().onNext(this.getLovelistItems());
      this.hasSelectionSubject.onNext(true ^ this.selectedIds.isEmpty());
   }

   @Override
   public void showLoading() {
      // Publishes the selection as wishlist ids, paired with albumId. A selected product whose
      // wishlist id is null or empty is left out.
      this.wishlistIdsSubject.onNext(TuplesKt.to(this.toWishlistIds(this.selectedIds), this.albumId));
   }

   @Override
   public void hideLoading() {
      // A whitespace-only but non-empty album id counts as set.
      this.albumValidSubject.onNext(Boolean.valueOf(this.hasAlbumId()));
   }

   @Override
   public void showEmpty() {
      // Adding requires an album id; without one nothing is sent and the refresh is not turned on.
      if(this.hasAlbumId()) {
         String currentAlbumId = this.albumId;
         if(currentAlbumId != null) {
            // Refresh turns on before the request. AddToAlbumObserver turns it off again through
            // onSuccessAddedToAlbums or hideLovelistRefreshing.
            this.getRefreshSubject().onNext(true);
            // The album id is sent as a one-element list, and the use case receives wishlist ids,
            // not product ids.
            this.addWishlistsToAlbum.execute((DisposableSingleObserver)(new LovelistSelectorViewModel.AddToAlbumObserver()), new CheckAlbumWishlistUseCase.Params(this.getFirstPageUrl(), CollectionsKt.listOf(currentAlbumId), this.toWishlistIds(this.selectedIds)));
         }
      }

   }

   @Override
   public void showError() {
      // With an album id, the selection is removed from that album by wishlist id. Without one, it
      // is removed from the lovelist by product id.
      if(this.hasAlbumId()) {
         String currentAlbumId = this.albumId;
         if(currentAlbumId != null) {
            this.getRefreshSubject().onNext(true);
            this.removeWishlistsFromAlbum.execute((DisposableSingleObserver)(new LovelistSelectorViewModel.DeleteObserver()), new GetAlbumWishlistProducts.AlbumWishlistParams(this.getFirstPageUrl(), currentAlbumId, this.toWishlistIds(this.selectedIds)));
         }
      } else {
         this.getRefreshSubject().onNext(true);
         this.getRemoveLovelistParams().setUrl(this.getFirstPageUrl());
         // Product ids are joined with commas, with no prefix, no suffix and no truncation (limit
         // -1), so [12, 34] gives "12,34".
         this.getRemoveLovelistParams().setProductIds(CollectionsKt.joinToString((Iterable)this.selectedIds, ",", "", "", -1, "...", null));
         // The result is handled by the base class's RemoveLovelistObserver, not by
         // DeleteObserver.
         this.removeLovelist.execute((DisposableSingleObserver)(new ProductListViewModel.RemoveLovelistObserver()), this.getRemoveLovelistParams());
      }

   }

   @Override
   public void requestProductCounts(List<? extends BaseProduct> list) {
      Intrinsics.checkParameterIsNotNull(list, "list");
   }

   @Override
   public void clearProductList() {
      // After the base list is cleared, the selection is emptied too, and false is emitted so the
      // delete control turns off.
      super.clearProductList();
      this.selectedIds.clear();
      this.hasSelectionSubject.onNext(true ^ this.selectedIds.isEmpty());
   }

   @Override
   public void applyLovelistRemoved() {
      // Turns refresh off and sends a success pair; unlike showDeleteSuccess, it sends no message.
      this.getRefreshSubject().onNext(false);
      this.closeThisPageSubject.onNext(TuplesKt.to(true, this.isAlreadyInAlbum));
   }

   @Override
   public void onLovelistRemoveFailed() {
      // Sends a failure pair, which deleteState filters out, and no message.
      this.getRefreshSubject().onNext(false);
      this.closeThisPageSubject.onNext(TuplesKt.to(false, this.isAlreadyInAlbum));
   }

   /**
    * Reached from DeleteObserver through access$onDeleteSucceeded when the album removal reports
    * success.
    */
   private final void showDeleteSuccess() {
      this.getMessageResIdSubject().onNext(R.string.lovelist_selector_delete_success);
      this.getRefreshSubject().onNext(false);
      this.closeThisPageSubject.onNext(TuplesKt.to(true, this.isAlreadyInAlbum));
   }

   /**
    * Reached from DeleteObserver on an unsuccessful response or an error. The pair it sends is
    * dropped by deleteState, so the message is the only visible result.
    */
   private final void showDeleteFailure() {
      this.getMessageResIdSubject().onNext(R.string.lovelist_selector_delete_failure);
      this.getRefreshSubject().onNext(false);
      this.closeThisPageSubject.onNext(TuplesKt.to(false, this.isAlreadyInAlbum));
   }

   @Override
   public void onSuccessAddedToAlbums(boolean notify, Boolean isAlreadyInAlbum) {
      // Null leaves the stored flag unchanged. AddToAlbumObserver passes null, so on that path the
      // pair carries the last stored value, which is false unless set earlier.
      if(isAlreadyInAlbum != null) {
         this.isAlreadyInAlbum = isAlreadyInAlbum.booleanValue();
      }

      // The message is sent only when notify is true; refresh and the success pair are sent either
      // way.
      if(notify) {
         this.getMessageResIdSubject().onNext(R.string.lovelist_selector_add_success);
      }

      this.getRefreshSubject().onNext(false);
      this.closeThisPageSubject.onNext(TuplesKt.to(true, this.isAlreadyInAlbum));
   }

   @Override
   public void hideLovelistRefreshing() {
      // Serves as the add-to-album failure path: it shows the add-failure message and sends a
      // failure pair, which deleteState drops.
      this.getMessageResIdSubject().onNext(R.string.lovelist_selector_add_failure);
      this.getRefreshSubject().onNext(false);
      this.closeThisPageSubject.onNext(TuplesKt.to(false, this.isAlreadyInAlbum));
   }

   @Override
   public void onCleared() {
      // Disposes the four use cases that only this class holds; the other dependencies were also
      // handed to the base constructor.
      this.addWishlistsToAlbum.dispose();
      this.removeWishlistsFromAlbum.dispose();
      this.getLovelist.dispose();
      this.getListProductOfAlbum.dispose();
      super.onCleared();
   }

   private final boolean hasAlbumId() {
      // True for any non-empty string, including one that is only whitespace; null and "" both
      // mean no album.
      CharSequence currentAlbumId = this.albumId;
      return !(currentAlbumId == null || currentAlbumId.length() == 0);
   }

   // Wishlist ids of the loaded products whose product id is selected, blanks dropped.
   private final List<String> toWishlistIds(List<Long> selectedIds) {
      // The order follows the loaded products, not the tap order, and a selected id with no loaded
      // product adds nothing. For example, loaded [A(id 1, "w1"), B(id 2, null)] with selected [2,
      // 1] gives ["w1"].
      return SequencesKt.toList(SequencesKt.filter(SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable)this.getLoadedProducts()), (Function1)(new SelectedIdFilter(selectedIds))), (Function1)(WishlistIdMapper.INSTANCE)), (Function1)(NonEmptyStringFilter.INSTANCE)));
   }

   /**
    * Static bridges that let the inner DeleteObserver call the private success and failure
    * handlers.
    */
   public static final void access$onDeleteFailed(LovelistSelectorViewModel model) {
      model.showDeleteFailure();
   }

   public static final void access$onDeleteSucceeded(LovelistSelectorViewModel model) {
      model.showDeleteSuccess();
   }

   public LovelistSelectorViewModel(CachedAppInitUseCase appInitCacheUseCase, GetAlbumPhotosUseCase getLovelistUseCase, GetProductsByIdsUseCase2 bulkLovelistCountUseCase, GetProductsByIdsUseCase bulkCommentCountUseCase, ProductsByIdsUseCase removeLovelistUseCase, IsForeverBannerUseCase getForeverBannerUseCase, ClearFlag setForeverBannerUseCase, PostCommentUseCase postProductCommentUseCase, SessionCache userInfoCache, SaveForeverBanner setForeverBannerCacheUseCase, GetForeverBannerCacheUseCase getForeverBannerCacheUseCase, UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager, OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager, GetAlbumUseCase getListProductOfAlbumUseCase, GetAlbumWishlistProducts removeWishlistsFromAlbumUseCase, CheckAlbumWishlistUseCase addWishlistsToAlbumUseCase) {
      // Every dependency except getLovelist and the three album use cases also goes to the base
      // constructor; all 18 are checked for null.
      super(appInitCacheUseCase, bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase, getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase, getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache, deepLinkManager);
      Intrinsics.checkParameterIsNotNull(appInitCacheUseCase, "appInitCacheUseCase");
      Intrinsics.checkParameterIsNotNull(getLovelistUseCase, "getLovelistUseCase");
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
      Intrinsics.checkParameterIsNotNull(getListProductOfAlbumUseCase, "getListProductOfAlbumUseCase");
      Intrinsics.checkParameterIsNotNull(removeWishlistsFromAlbumUseCase, "removeWishlistsFromAlbumUseCase");
      Intrinsics.checkParameterIsNotNull(addWishlistsToAlbumUseCase, "addWishlistsToAlbumUseCase");
      this.appInitCache = appInitCacheUseCase;
      this.getLovelist = getLovelistUseCase;
      this.bulkLovelistCount = bulkLovelistCountUseCase;
      this.bulkCommentCount = bulkCommentCountUseCase;
      this.removeLovelist = removeLovelistUseCase;
      this.getForeverBanner = getForeverBannerUseCase;
      this.setForeverBanner = setForeverBannerUseCase;
      this.postProductComment = postProductCommentUseCase;
      this.userInfoCache5 = userInfoCache;
      this.setForeverBannerCache = setForeverBannerCacheUseCase;
      this.getForeverBannerCache = getForeverBannerCacheUseCase;
      this.deleteFilterCache = deleteFilterCacheUseCase;
      this.analyticManager5 = analyticManager;
      this.coachMarkingCache4 = coachMarkingCache;
      this.deepLinkManager4 = deepLinkManager;
      this.getListProductOfAlbum = getListProductOfAlbumUseCase;
      this.removeWishlistsFromAlbum = removeWishlistsFromAlbumUseCase;
      this.addWishlistsToAlbum = addWishlistsToAlbumUseCase;
      // Both params objects are built once with default values and reused by every request;
      // onFlagChanged sets their fields before each call.
      this.lovelistParams = new GetAlbumPhotosUseCase.AlbumPhotosParams(null, null, 3, null);
      this.albumProductParams = new GetAlbumUseCase.AlbumParams(null, null, 3, null);
      this.selectedIds = (List)(new ArrayList<>());
      // These subjects do not replay, so a view must subscribe before setQuery or a selection
      // change to see that emission.
      PublishSubject<Boolean> albumValid = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(albumValid, "PublishSubject.create()");
      this.albumValidSubject = albumValid;
      PublishSubject<Pair<List<String>, String>> wishlistIds = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(wishlistIds, "PublishSubject.create()");
      this.wishlistIdsSubject = wishlistIds;
      PublishSubject<Boolean> hasSelection = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(hasSelection, "PublishSubject.create()");
      this.hasSelectionSubject = hasSelection;
      PublishSubject<Pair<Boolean, Boolean>> closeThisPage = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(closeThisPage, "PublishSubject.create()");
      this.closeThisPageSubject = closeThisPage;
   }

   /**
    * Builds the view model from the 18 dependencies it holds. create accepts only a class that
    * LovelistSelectorViewModel can be assigned to, that is, the class itself or a supertype, and
    * throws IllegalArgumentException for any other.
    */
   public static final class ViewModelFactory implements ViewModelProvider.Factory {
      private final CachedAppInitUseCase appInitCacheUseCase;
      private final GetAlbumPhotosUseCase getLovelistUseCase;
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
      private final GetAlbumUseCase getListProductOfAlbumUseCase;
      private final GetAlbumWishlistProducts removeWishlistsFromAlbumUseCase;
      private final CheckAlbumWishlistUseCase addWishlistsToAlbumUseCase;

      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
         if(!modelClass.isAssignableFrom(LovelistSelectorViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
         } else {
            // Passes the arguments in constructor order; each call makes a new instance that
            // shares the same dependency objects.
            return (T)(new LovelistSelectorViewModel(this.appInitCacheUseCase, this.getLovelistUseCase, this.bulkLovelistCountUseCase, this.bulkCommentCountUseCase, this.removeLovelistUseCase, this.getForeverBannerUseCase, this.setForeverBannerUseCase, this.postProductCommentUseCase, this.userInfoCache, this.setForeverBannerCacheUseCase, this.getForeverBannerCacheUseCase, this.deleteFilterCacheUseCase, this.analyticManager, this.coachMarkingCache, this.deepLinkManager, this.getListProductOfAlbumUseCase, this.removeWishlistsFromAlbumUseCase, this.addWishlistsToAlbumUseCase));
         }
      }

      public ViewModelFactory(CachedAppInitUseCase appInitCacheUseCase, GetAlbumPhotosUseCase getLovelistUseCase, GetProductsByIdsUseCase2 bulkLovelistCountUseCase, GetProductsByIdsUseCase bulkCommentCountUseCase, ProductsByIdsUseCase removeLovelistUseCase, IsForeverBannerUseCase getForeverBannerUseCase, ClearFlag setForeverBannerUseCase, PostCommentUseCase postProductCommentUseCase, SessionCache userInfoCache, SaveForeverBanner setForeverBannerCacheUseCase, GetForeverBannerCacheUseCase getForeverBannerCacheUseCase, UpdateFilterUseCase deleteFilterCacheUseCase, AnalyticsTracker analyticManager, OnboardingCache coachMarkingCache, ExternalLinkHandler deepLinkManager, GetAlbumUseCase getListProductOfAlbumUseCase, GetAlbumWishlistProducts removeWishlistsFromAlbumUseCase, CheckAlbumWishlistUseCase addWishlistsToAlbumUseCase) {
         Intrinsics.checkParameterIsNotNull(appInitCacheUseCase, "appInitCacheUseCase");
         Intrinsics.checkParameterIsNotNull(getLovelistUseCase, "getLovelistUseCase");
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
         Intrinsics.checkParameterIsNotNull(getListProductOfAlbumUseCase, "getListProductOfAlbumUseCase");
         Intrinsics.checkParameterIsNotNull(removeWishlistsFromAlbumUseCase, "removeWishlistsFromAlbumUseCase");
         Intrinsics.checkParameterIsNotNull(addWishlistsToAlbumUseCase, "addWishlistsToAlbumUseCase");
         this.appInitCacheUseCase = appInitCacheUseCase;
         this.getLovelistUseCase = getLovelistUseCase;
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
         this.getListProductOfAlbumUseCase = getListProductOfAlbumUseCase;
         this.removeWishlistsFromAlbumUseCase = removeWishlistsFromAlbumUseCase;
         this.addWishlistsToAlbumUseCase = addWishlistsToAlbumUseCase;
      }
   }

   /**
    * Handles album removal results: a response with isSuccess true leads to showDeleteSuccess, and
    * a false response or any error leads to showDeleteFailure.
    */
   public final class DeleteObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onDeleteResult((RemoveWishlistsFromAlbum)o);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         LovelistSelectorViewModel.access$onDeleteFailed(LovelistSelectorViewModel.this);
      }

      public void onDeleteResult(RemoveWishlistsFromAlbum t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         if(t.isSuccess()) {
            LovelistSelectorViewModel.access$onDeleteSucceeded(LovelistSelectorViewModel.this);
         } else {
            LovelistSelectorViewModel.access$onDeleteFailed(LovelistSelectorViewModel.this);
         }

      }
   }

   /**
    * Handles a lovelist page: it passes links and products to handleProductListResponse with the
    * three middle arguments null, and sends errors to onRequestProductListError.
    */
   public final class LovelistObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onLovelistsLoaded((LovelistProducts)o);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         LovelistSelectorViewModel.this.onRequestProductListError(e);
      }

      public void onLovelistsLoaded(LovelistProducts t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         LovelistSelectorViewModel.this.handleProductListResponse(t.getLinks(), null, null, null, t.getProducts());
      }
   }

   /**
    * Handles an add-to-album result: success calls onSuccessAddedToAlbums(true, null), which shows
    * the add message, while an unsuccessful response and an error both end in
    * hideLovelistRefreshing.
    */
   public final class AddToAlbumObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onAddToAlbumResult((WishlistAddResult)o);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         LovelistSelectorViewModel.this.hideLovelistRefreshing();
      }

      public void onAddToAlbumResult(WishlistAddResult t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         if(t.getSuccess()) {
            LovelistSelectorViewModel.this.onSuccessAddedToAlbums(true, null);
         } else {
            LovelistSelectorViewModel.this.hideLovelistRefreshing();
         }

      }
   }

   /**
    * Handles an album page by the same path as LovelistObserver, using the Album's links and
    * products.
    */
   public final class AlbumProductObserver extends DisposableSingleObserver {
      @Override
      public void onSuccess(Object o) {
         this.onAlbumProductsLoaded((Album)o);
      }

      @Override
      public void onError(Throwable e) {
         Intrinsics.checkParameterIsNotNull(e, "e");
         LovelistSelectorViewModel.this.onRequestProductListError(e);
      }

      public void onAlbumProductsLoaded(Album t) {
         Intrinsics.checkParameterIsNotNull(t, "t");
         MmLinks links = t.getLinks();
         LovelistSelectorViewModel.this.handleProductListResponse(links, null, null, null, t.getProducts());
      }
   }
}
