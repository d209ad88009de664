package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
/**
 * The view model seen by the create-album screen, split into actions it calls and streams it
 * observes. CreateAlbumModule casts CreateAlbumViewModel to this type.
 */
public interface CreateAlbumContract extends BaseViewModel {
   CreateAlbumContract.CreateAlbumActions getActions();

   CreateAlbumContract.CreateAlbumObservables getObservables();

   public interface CreateAlbumActions {
      void setTitle(String title);

      void setDescription(String description);

      void setAlbumId(String albumId);

      void createAlbum(String albumId, String name, String description);

      void retry();

      void openAlbum(String albumId);
   }

   public interface CreateAlbumObservables {
      Observable<Object> observeLoading();

      Observable<Integer> observeTitleError();

      Observable<Pair<String, String>> observeNames();

      Observable<Integer> observeSize();

      Observable<Boolean> observeVisible();

      Observable<String> observeSelectedTags();

      Observable<Integer> observeCount();

      Observable<Boolean> observeEnabled();

      Observable<Pair<String, Integer>> observeMap();

      Observable<RequestResult.State> observeCreateResult();

      Observable<RequestResult.State> observeSaveResult();
   }
}
