/*
 * Contract of the album detail view model: user actions extend the product list actions with title
 * editing, reordering, adding photos, sharing and publishing, and states expose RxJava streams for
 * the header, images, published flag paired with its album, and share URL.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface AlbumDetailView extends ProductListContract {
   AlbumDetailView.AlbumDetailActions getActions2();

   AlbumDetailView.AlbumDetailStates getStates();

   public interface AlbumDetailActions extends ProductListContract.Actions {
      void onEditTitle(String newTitle);

      void onEditOrderRequested();

      void onAddPhotoRequested();

      void onShareRequested();

      void onPublishRequested();
   }

   public interface AlbumDetailStates extends ProductListContract.ProductListState {
      Observable<Album> albumDetailHeaderStream();

      Observable<Album> albumDetailImageStream();

      Observable<Pair<Boolean, Album>> isPublishedStream();

      Observable<String> shareUrlStream();
   }
}
