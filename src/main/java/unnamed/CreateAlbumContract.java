/*
 * Contract a create-album view model offers its screen. getActions() returns the input side, whose
 * calls carry user edits, the OTP request, initial album values and the save. getObservables()
 * returns RxJava streams the screen subscribes to for warnings, loading and enabled state, title,
 * album details, the saved id, OTP results and pop-up requests for phone or email.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
public interface CreateAlbumContract extends BaseViewModel {
   CreateAlbumContract.CreateAlbumActions getActions();

   CreateAlbumContract.CreateAlbumObservables getObservables();

   public interface CreateAlbumActions {
      void requestOtp(String phone);

      void onAlbumDescriptionChanged(String albumDescription);

      void updateEmail(String email);

      void initAlbum(String albumId, String albumName, String albumDescription);

      void saveAlbum();

      void onAlbumNameChanged(String albumName);
   }

   public interface CreateAlbumObservables {
      Observable<Object> observeToast();

      Observable<Integer> observeNameWarning();

      Observable<Pair<String, String>> observeAlbumDetails();

      Observable<Integer> observeDescriptionWarning();

      Observable<Boolean> observeLoading();

      Observable<String> observeSavedAlbumId();

      Observable<Integer> observeTitle();

      Observable<Boolean> observeEnabled();

      Observable<Pair<String, Integer>> observeOtpSent();

      Observable<CreateAlbum.PopUpMessage> observePhoneRequired();

      Observable<CreateAlbum.PopUpMessage> observeEmailRequired();
   }
}
