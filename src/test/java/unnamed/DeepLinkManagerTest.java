/*
 * Builds a DeepLinkManager from a PromoRepository whose two data sources are lazies yielding null,
 * HasOfferPreferences as the affiliate cache, and a SettingsUseCase on trampoline schedulers,
 * which run work on the calling thread. It checks that openUri followed by openLink starts the
 * screen for each link host, with the ids from the path as extras. It also checks that buildUri
 * takes the deep link out of an attribution URL's af_dp parameter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import dagger.internal.DoubleCheck;
import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkManagerTest {

    private DeepLinkManager manager;
    private Activity activity;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        PromoRepository repository = new PromoRepository(new PromoDataStore.DataSources(
                DoubleCheck.lazy(() -> null), DoubleCheck.lazy(() -> null)));
        AffiliateCache cache = new HasOfferPreferences(app.getSharedPreferences("HasOfferPreferences", 0),
                new DeviceInfoPreferences(app.getSharedPreferences("DeviceInfoPreferences", 0)));
        manager = new DeepLinkManager(app.getResources(), cache,
                new SettingsUseCase(repository, "http://localhost/settings", Schedulers.trampoline(), Schedulers.trampoline()));
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * openUri stores the link and openLink starts it from the activity, so the two calls must come
     * in this order. The result is the next started intent, or null if nothing was started.
     */
    private Intent open(String link) {
        manager.openUri(Uri.parse(link));
        manager.openLink(activity);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachHostOpensItsScreenWithTheIdsOfThePath() {
        Intent product = open("shop://product/42");
        assertEquals("com.lordarix.mmandroid.pdp.ProductDetailActivity", product.getComponent().getClassName());
        assertEquals(42L, product.getLongExtra(ProductDetailRouter.EXTRA_PRODUCT_ID, 0));

        Intent category = open("shop://category/7/brand/9");
        assertEquals("com.lordarix.mmandroid.pcplist.PcpActivity", category.getComponent().getClassName());
        assertEquals(7L, category.getLongExtra("EXTRA_CATEGORY", 0));
        assertEquals(9L, category.getLongExtra("EXTRA_BRAND", 0));

        // The brand list 1,2 becomes one brand entry per id, and category 3 follows, all joined
        // with commas.
        Intent store = open("shop://store/5/brand/1,2/category/3");
        assertEquals("store", store.getStringExtra("EXTRA_TYPE"));
        assertEquals(5L, store.getLongExtra("EXTRA_STORE", 0));
        assertEquals("brand:1,brand:2,category:3", store.getStringExtra("EXTRA_FILTER_QUERY"));

        Intent page = open("shop://webview/help.example/faq");
        assertEquals("com.lordarix.mmandroid.staticpage.StaticPageActivity", page.getComponent().getClassName());
        assertEquals("https://help.example/faq", page.getStringExtra("EXTRA_URL"));

        Intent album = open("shop://album/summer-looks");
        assertEquals("summer-looks", album.getStringExtra("ARG_ALBUM_ID"));

        // A non-numeric product id starts nothing, and afterwards the manager reports itself as
        // not enabled.
        assertNull(open("shop://product/abc"));
        assertFalse(manager.isEnabled());
    }

    @Test
    public void buildUriTakesTheDeepLinkOutOfAnAttributionUrl() {
        Uri uri = manager.buildUri("https://shop.onelink.example/x?pid=a&af_dp=shop%3A%2F%2Fproduct%2F42&c=b");
        assertEquals("shop://product/42", uri.toString());
        // A URL without af_dp gives null.
        assertNull(manager.buildUri("https://shop.example/product/42"));
    }
}
