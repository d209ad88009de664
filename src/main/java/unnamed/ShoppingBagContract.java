/*
 * Describes the shopping-bag screen's view model as three groups a view can use: observable output
 * streams, action callbacks for user input, and a flag stream. The view subscribes to the streams
 * for list rows, navigation targets, messages, and loading and enable states, and forwards taps to
 * the action methods. How actions feed back into the streams is left to the implementing class.
 */
package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import android.net.Uri;

import java.util.List;

public interface ShoppingBagContract extends BaseViewModel {
  ShoppingBagStreams getStreams();
  
  ShoppingBagActions getActions();
  
  ShoppingBagFlags getFlags();
  
  public interface ShoppingBagStreams {
    Observable<Unit> getLoveListLogin();
    
    Observable<String> getToastMessage();
    
    /**
     * Each emission is a whole list whose element type is the shared base of the product, seller,
     * pricing, total and padding row models.
     */
    Observable<List<ShoppingBagViewModel2>> getListItems();
    
    Observable<Long> getProductPage();
    
    Observable<VisibleCampaign> getHashtagCampaign();
    
    Observable<Boolean> getOneCheckout();
    
    Observable<Boolean> getHomePage();
    
    Observable<String> getAddToLovelistMessage();
    
    Observable<Integer> getEmptyBagVisible();
    
    Observable<String> getExternalUrl();
    
    Observable<String> getTotalPayment();
    
    Observable<Uri> getDeepLink();
    
    Observable<Boolean> getLogin();
    
    /**
     * Pairs carry an id and a display name, the same two values ShoppingBagNavigator2 takes when
     * opening seller, category and brand pages.
     */
    Observable<Pair<Long, String>> getSellerPage();
    
    Observable<Pair<Long, String>> getCategoryPage();
    
    Observable<Pair<Long, String>> getBrandPage();
    
    Observable<Pair<String, String>> getWebPage();
    
    Observable<Boolean> getFrameVisible();
    
    Observable<Boolean> getAddToLovelist();
    
    Observable<Integer> getMessageRes();
    
    /**
     * Each emission carries a title, an integer key and the option labels, the three values
     * ShoppingBagNavigator2.openOptionsDialog takes after its source activity.
     */
    Observable<Triple<String, Integer, String[]>> getPaymentOptions();
    
    Observable<Boolean> getContinueEnabled();
    
    Observable<Boolean> getLoadingState();
  }
  
  public interface ShoppingBagActions {
    void onQuantityChanged(int quantity);
    
    /**
     * Argument order is seller, variant, product, the same order the remove entry of
     * ShoppingBagProductItem's popup menu passes.
     */
    void onRemoveClicked(int sellerId, long variantId, long productId);
    
    void onProductClicked(long productId);
    
    void onQuantityClicked(long productId, long variantId);
    
    void onMoveToLovelist(long productId, long variantId, boolean showFeedback);
    
    void onSelectAllClicked();
    
    void onDeleteAllClicked();
    
    void onContinueShoppingClicked();
    
    void onSellerClicked(long sellerId, String sellerName);
    
    void onCouponClicked();
    
    void onCheckoutClicked();
    
    void onBrandClicked(long brandId, String brandName);
    
    void onEmptyBagClicked();
    
    void onLoginClicked();
    
    void onPromoApplied(String code, String label);
    
    void onRetryClicked();
  }
  
  public interface ShoppingBagFlags {
    Observable<Boolean> getScreenTracked();
  }
}
