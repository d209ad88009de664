/*
 * Contract between the album picker screen and its view model. State exposes the screen's data as
 * RxJava Observables: selection count, enabled state, album rows, finish result, refreshing,
 * loading, scroll position, title and emptiness. Listener takes the user's actions: search,
 * selection, refresh, paging, album creation and finishing.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import java.util.List;

public interface AlbumPickerViewModelContract extends BaseViewModel {
   AlbumPickerViewModelContract.State getState();

   AlbumPickerViewModelContract.Listener getListener();

   public interface Listener {
      void onSearchQuery(String query);

      void onFinish(boolean isBackFromCreateAlbum);

      void finishWithResult(boolean selectWishlist, Long productId, String[] wishlistIds, String newAlbumId);

      void onAlbumSelected(String albumId);

      void onCreateAlbum();

      void onRefresh();

      void onLoadMore();

      public static final class OnFinishDefaults {
         /**
          * Applies Kotlin default arguments. Bit 1 of mask makes isBackFromCreateAlbum false
          * whatever was passed, so mask 1 always calls onFinish(false). A non-null handler is
          * rejected with UnsupportedOperationException.
          */
         public static void onFinish$default(AlbumPickerViewModelContract.Listener listener, boolean isBackFromCreateAlbum, int mask, Object handler) {
            if(handler != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFinish");
            } else {
               if((mask & 1) != 0) {
                  isBackFromCreateAlbum = false;
               }

               listener.onFinish(isBackFromCreateAlbum);
            }
         }
      }
   }

   public interface State {
      Observable<Integer> getSelectedCount();

      Observable<Boolean> getEnabled();

      Observable<List<AlbumPickerItem>> getAlbumItems();

      Observable<Pair<Boolean, Boolean>> getFinishResult();

      Observable<Boolean> getRefreshing();

      Observable<Boolean> getLoading();

      Observable<Integer> getPosition();

      Observable<String> getTitle();

      Observable<Boolean> getEmpty();
   }
}
