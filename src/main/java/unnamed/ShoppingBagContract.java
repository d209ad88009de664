package unnamed;


import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import android.net.Uri;

import java.util.List;

/**
 * Contract between the shopping bag screen and its view model. Streams carry output, actions carry
 * user input, and flags carry state.
 */
public interface ShoppingBagContract extends BaseViewModel {
  ShoppingBagStreams getStreams();
  
  ShoppingBagActions getActions();
  
  ShoppingBagFlags getFlags();
  
  /**
   * Each getter is an Observable the view subscribes to. getItems emits the complete list of rows
   * to render.
   */
  public interface ShoppingBagStreams {
    Observable<Unit> getState();
    
    Observable<String> getTitle();
    
    Observable<List<ShoppingBagViewModel2>> getItems();
    
    Observable<Long> getCount();
    
    Observable<VisibleCampaign> getDeliveryInfo();
    
    Observable<Boolean> getShowEmptyState();
    
    Observable<Boolean> getShowDivider();
    
    Observable<String> getFooter();
    
    Observable<Integer> getTotalCount();
    
    Observable<String> getMessage();
    
    Observable<String> getSubtitle();
    
    Observable<Uri> getImageUri();
    
    Observable<Boolean> isRefreshing();
    
    Observable<Pair<Long, String>> getBrandStream();
    
    Observable<Pair<Long, String>> getSellerStream();
    
    Observable<Pair<Long, String>> getVariantStream();
    
    Observable<Pair<String, String>> getPriceStream();
    
    Observable<Boolean> isVisible();
    
    Observable<Boolean> isLoggedIn();
    
    Observable<Integer> getBadgeCount();
    
    Observable<Triple<String, Integer, String[]>> getOptions();
    
    Observable<Boolean> isCheckoutEnabled();
    
    Observable<Boolean> isBusy();
  }
  
  /**
   * Where both ids are taken, an item is addressed by its product id and variant id together.
   */
  public interface ShoppingBagActions {
    void onQuantityChanged(int quantity);
    
    void onVariantChanged(int sellerId, long variantId, long productId);
    
    void onProductClicked(long productId);
    
    void onRemoveItem(long productId, long variantId);
    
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
    Observable<Boolean> isLoading();
  }
}
