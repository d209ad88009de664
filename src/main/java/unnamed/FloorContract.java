package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import android.net.Uri;

import com.lordarix.mmkit.model.ForeverBanner;

/**
 * Describes a floor screen's view model as three groups. Actions are called by the view, streams
 * are observables the view subscribes to, and a separate stream reports loading.
 * FloorFragmentModule casts the FloorFragmentViewModel it creates to this interface, so that view
 * model must implement all three accessors. The interface also extends BaseViewModel.
 */
public interface FloorContract extends BaseViewModel {

  FloorViewActions getActions();

  FloorViewStreams getStreams();

  FloorLoadingStreams getLoadingStreams();

  /**
   * Values the view renders. The Pair-typed streams deliver a label together with its number or
   * string in one emission, so both parts of a pair always arrive together.
   */
  interface FloorViewStreams {
    Observable<Uri> getBannerImage();

    Observable<String> getTitle();

    Observable<String> getSubtitle();

    Observable<String> getMessage();

    /**
     * Each emission carries a String with a Long, so a subscriber receives both values at once
     * instead of combining two streams.
     */
    Observable<Pair<String, Long>> getCampaignTimer();

    Observable<Pair<String, Long>> getCategoryTimer();

    Observable<Pair<String, Long>> getCampaignCount();

    Observable<Pair<String, Long>> getCampaignDuration();

    Observable<Pair<String, Long>> getCampaignStart();

    Observable<Pair<String, Long>> getCampaignEnd();

    Observable<Long> getCampaignId();

    Observable<Pair<String, String>> getLinkPair();

    Observable<Pair<String, String>> getLinkPairSecondary();

    Observable<Pair<PromoRecommendation, String>> getHashtagPair();

    Observable<Pair<MainPromo, String>> getTitleAndLink();

    Observable<String> getLabel();

    Observable<ForeverBanner> getForeverBanner();

    Observable<Boolean> isVisible();

    Observable<Boolean> isEnabled();

    Observable<Pair<Integer, Integer>> getSizePair();

    Observable<String> getPrimaryText();

    Observable<String> getSecondaryText();

    Observable<HashTagViewModel.Images> getHashtagModel();
  }

  /**
   * Commands the view sends back to the view model. Each method describes one user intent, such as
   * opening a brand, store, campaign, product or link, or refreshing content.
   */
  interface FloorViewActions {
    void openTracked(String url, String clickEvent);

    void openTitle(String title);

    void openCategory(String fragmentClassName);

    void openBrand(String title, long brandId);

    void openStore(String title, long storeId);

    void openCampaign(long campaignId);

    void openUrlWithTitle(String url, String title, String clickEvent);

    void openProduct(String productDetailId);

    void openBanner(BannerViewModel.Impression impression);

    void openSearch(String query);

    void openHashtag(HashTagViewModel.Images impression);

    void openCampaignWithTitle(String title, long campaignId);

    /**
     * Reloading requests carry no arguments; any results come back through the streams above, not
     * through a return value.
     */
    void refreshBanners();

    void refreshFloor();

    void openUrl(String url, String title);

    void openLink(String url, String title);
  }

  /**
   * Kept apart from the content streams, so a view can subscribe to the progress state alone.
   */
  interface FloorLoadingStreams {
    Observable<Boolean> isLoading();
  }
}
