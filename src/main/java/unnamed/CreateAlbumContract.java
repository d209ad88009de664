package unnamed;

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
      ijn<Object> observeLoading();

      ijn<Integer> observeTitleError();

      ijn<itd<String, String>> observeNames();

      ijn<Integer> observeSize();

      ijn<Boolean> observeVisible();

      ijn<String> observeSelectedTags();

      ijn<Integer> observeCount();

      ijn<Boolean> observeEnabled();

      ijn<itd<String, Integer>> observeMap();

      ijn<RequestResult.State> observeCreateResult();

      ijn<RequestResult.State> observeSaveResult();
   }
}
