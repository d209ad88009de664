/*
 * Turns shopping-bag navigation requests into screen launches by delegating to other routers and
 * navigators: category, brand and seller listings, product detail, static web pages, an option
 * picker, one-page checkout, login and home. The hashtag campaign works differently: a fragment is
 * added to the host activity and pushed on the back stack. The companion offers a static entry
 * that opens the shopping-bag activity itself. Instances keep no state, so the calls need no
 * particular order.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;

public final class ShoppingBagNavigator2 {
  public static final Companion Companion = new Companion(null);
  
  public final void openCategoryPage(Activity source, long categoryId, String categoryName) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
    PcpActivityNavigator.Companion.startCategory$default(PcpActivityNavigator.companion, source, categoryId, 0L, 0L, categoryName, 12, null);
  }
  
  public final void openBrandPage(Activity source, long brandId, String brandName) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(brandName, "brandName");
    PcpActivityNavigator.companion.startBrand(source, brandId, brandName);
  }
  
  public final void openProductPage(Activity source, long productId) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    // Only the product id is supplied; every other positional argument is zero or an empty string.
    ProductDetailRouter.Companion.openPdp(source, productId, 0, 0L, 0L, "", "", "", "", "");
  }
  
  // Uses an empty filter query when bit 8 of the mask is set.
  public static void openSellerPageWithDefaults(ShoppingBagNavigator2 navigator, Activity activity, long sellerId, String sellerName, String filterQuery, int mask, Object marker) {
    if ((mask & 0x8) != 0)
      filterQuery = ""; 
    // When that bit is clear the caller's filter query passes through unchanged and must be
    // non-null to pass the check in openSellerPage.
    navigator.openSellerPage(activity, sellerId, sellerName, filterQuery);
  }
  
  public final void openSellerPage(Activity source, long sellerId, String sellerName, String filterQuery) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(sellerName, "sellerName");
    Intrinsics.checkParameterIsNotNull(filterQuery, "filterQuery");
    PcpActivityNavigator.companion.startStore(source, sellerId, sellerName, filterQuery);
  }
  
  public final void openWebPage(Activity source, String title, String url) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(url, "url");
    StaticPageNavigator2.Companion.openStaticPage(source, title, url);
  }
  
  public final void openOptionsDialog(Activity source, String title, int key, String[] options) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    Intrinsics.checkParameterIsNotNull(title, "title");
    Intrinsics.checkParameterIsNotNull(options, "options");
    PickerRouter.Companion.start(source, title, key, options);
  }
  
  public final void openOneCheckout(Activity source) {
    // Unlike the other methods, a null source is tolerated and simply launches nothing.
    if (source != null)
      OneCheckoutActivity.start((Context)source); 
  }
  
  public final void showHashtagFragment(AppCompatActivity source, int campaignId, int segmentId) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    HashtagFragment fragment = HashtagFragment.Companion.newInstance(Integer.valueOf(campaignId), Integer.valueOf(segmentId));
    // A null at any step of this chain skips the rest, so nothing is committed and no fragment
    // appears.
    FragmentTransaction fragmentTransaction = source.getSupportFragmentManager().beginTransaction();
    if (fragmentTransaction != null) {
      FragmentTransaction fragmentTransaction1 = fragmentTransaction.add(2131362547, (Fragment)fragment, "HashtagFragment");
      if (fragmentTransaction1 != null) {
        // The back-stack entry uses the same tag as the fragment, so a back press removes the
        // fragment again.
        fragmentTransaction = fragmentTransaction1.addToBackStack("HashtagFragment");
        if (fragmentTransaction != null)
          fragmentTransaction.commit(); 
      } 
    } 
  }
  
  public final void openLogin(Activity source) {
    // Passes LoginActivity's login request code along with the source; source gets no null check
    // here.
    LoginWireframe.Companion.openLogin(source, Integer.valueOf(LoginActivity.Companion.getLoginRequestCode()));
  }
  
  public final void openHomePage(Activity source) {
    Intrinsics.checkParameterIsNotNull(source, "source");
    HomeNavigator.Companion.openLogin(source);
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final void openShoppingBag(Activity source) {
      Intrinsics.checkParameterIsNotNull(source, "source");
      // Both trailing launch arguments are passed as null.
      ActivityLauncher.launch(source, ShoppingBagActivity.class, null, null);
    }
  }
}
