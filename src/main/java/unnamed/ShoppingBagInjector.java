/*
 * Static setters that write injected dependencies directly into ShoppingBagActivity fields. Each
 * call overwrites the field and accepts whatever value it is given, including null.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;

public final class ShoppingBagInjector {
    public static void injectAdapter(ShoppingBagActivity activity, FastItemAdapter<IItem<?,?>> adapter) {
        activity.adapter = adapter;
    }


    /**
     * The wireframe is the ShoppingBagNavigator2 that ShoppingBagStoreFactory provides.
     */
    public static void injectWireframe(ShoppingBagActivity activity, ShoppingBagNavigator2 wireframe) {
        activity.wireframe = wireframe;
    }

    public static void injectAnalyticManager(ShoppingBagActivity activity, AnalyticsTracker analyticManager) {
        activity.analyticManager = analyticManager;
    }


    public static void injectDeepLinkManager(ShoppingBagActivity activity, ExternalLinkHandler deepLinkManager) {
        activity.deepLinkManager = deepLinkManager;
    }
}
