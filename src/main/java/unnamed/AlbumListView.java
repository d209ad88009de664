/*
 * Contract between the album list screen and its view model: actions carry user events such as
 * selection, sharing, paging, refresh, sorting and lifecycle start, while states expose RxJava
 * streams for the rows, loading flags, title, empty state and navigation targets like product
 * pages, categories, stores, URLs and URIs.
 */
package unnamed;


import android.net.Uri;
import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import com.lordarix.mmandroid.common.base.ProductListViewModel;

import java.util.List;

public interface AlbumListView extends BaseViewModel {
   AlbumListView.AlbumListActions getActions();

   AlbumListView.AlbumListStates getStates();

   public interface AlbumListActions {
      void onItemSelected(String itemId);

      void onShareRequested(String first, String second);

      void onShareClicked(String text);

      void onLinkShared(String link);

      void onLoadMore();

      /**
       * Product ids arrive as a primitive long, unlike the String ids of onItemSelected.
       */
      void onItemIdClicked(long productId);

      void onRefresh();

      void onScrolledToEnd();

      void onViewReady();

      void onSortChanged(String sort);

      void onStart();
   }

   public interface AlbumListStates {
      /**
       * Rows are AlbumListItemBase, so one emission can mix album rows and a load-more row.
       */
      Observable<List<AlbumListItemBase>> itemsStream();

      Observable<Boolean> loadMoreStream();

      Observable<Boolean> loadingStream();

      Observable<String> titleStream();

      Observable<ProductListViewModel.OpenPdpPageModel> productsStream();

      Observable<Triple<String, String, String>> shareStream();

      Observable<Triple<String, String, String>> shareLinkStream();

      Observable<Boolean> emptyStateStream();

      Observable<String> searchQueryStream();

      Observable<Pair<Long, String>> categoryPageStream();

      Observable<Pair<Long, String>> storePageStream();

      Observable<String> urlPageStream();

      Observable<Pair<String, String>> webPageStream();

      Observable<Uri> uriPageStream();
   }
}
