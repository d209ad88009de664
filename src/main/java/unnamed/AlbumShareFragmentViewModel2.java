/*
 * Extends the shared product list contract for the album share fragment. Outputs adds album, title
 * and share-data streams, and Listener adds filter changes and a retry action.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface AlbumShareFragmentViewModel2 extends ProductListContract {
   AlbumShareFragmentViewModel2.Listener getActions2();

   AlbumShareFragmentViewModel2.Outputs getOutputs();

   public interface Outputs extends ProductListContract.ProductListState {
      Observable<Album> getAlbumItems();

      Observable<String> getAlbumTitle();

      Observable<Pair<Long, String>> getShareData();
   }

   public interface Listener extends ProductListContract.Actions {
      void onFilterChanged(String filterQuery);

      void onRetry2();
   }
}
