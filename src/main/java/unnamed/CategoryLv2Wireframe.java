/*
 * Turns navigation requests into screens. Most methods build a Fragment and post it on EventBus
 * wrapped in a PrimaryFragmentHolder, leaving the fragment swap to whoever handles that event.
 * Product detail instead opens through ProductDetailRouter with the caller's Activity.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.support.v4.app.Fragment;

public final class CategoryLv2Wireframe {
    public final void openProductGroup(String id) {
        Fragment fragment = ProductGroupFragment.Factory.newInstance(id);
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(fragment));
    }

    public final void openCategoryLv3(String id, String title) {
        Fragment fragment = CategoryLv3Fragment.Companion.newInstance(id, title);
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(fragment));
    }

    /**
     * Does nothing if either argument is null; title must hold a decimal long, since
     * Long.parseLong throws NumberFormatException otherwise.
     */
    public final void openFilteredList(String title, String id) {
        if (title != null && id != null) {
            final EventBus eventPrimaryFragment = EventBus.INSTANCE;
            Fragment fragment = ProductListFragment2.ProductListFragmentFactory.createWithDefaults$default(ProductListFragment2.FACTORY, id, Long.parseLong(title), 0L, 0L, 12, null);
            eventPrimaryFragment.post(new PrimaryFragmentHolder(fragment));
        }
    }

    /**
     * Same rules as openFilteredList: null arguments skip navigation and title is parsed as a long
     * id passed after id.
     */
    public final void openBrandPage(String title, String id) {
        if (title != null && id != null) {
            final EventBus eventPrimaryFragment = EventBus.INSTANCE;
            Fragment fragment = PcpNewArrivalFragment.Companion.newInstance$default(PcpNewArrivalFragment.Companion, id, Long.parseLong(title), 0L, 0L, 12, null);
            eventPrimaryFragment.post(new PrimaryFragmentHolder(fragment));
        }
    }

    public final void openDigitalFragment() {
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(DigitalFragment.Factory.newInstance()));
    }

    /**
     * An empty storeId skips navigation; otherwise it must parse as a long, and the store name
     * goes first to the target fragment.
     */
    public final void openStore(String storeId, String storeName) {
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        Intrinsics.checkParameterIsNotNull(storeName, "storeName");
        if (storeId.length() > 0) {
            EventBus.INSTANCE.post(new PrimaryFragmentHolder(
                    ProductListFragment3.Companion.newInstance(storeName, Long.parseLong(storeId), "")));
        }
    }

    public final void openWebView(String title, String url) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        EventBus.INSTANCE.post(new PrimaryFragmentHolder(StaticPageFragment.Factory.newInstance(title, url, true, false)));
    }

    /**
     * Navigates immediately from source rather than posting an event, with every optional argument
     * left as zero or empty.
     */
    public final void openProductDetail(Activity source, long id) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        ProductDetailRouter.Companion.openPdp(source, id, 0, 0L, 0L, "", "", "", "", "");
    }
}
