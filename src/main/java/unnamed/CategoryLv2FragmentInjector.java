/*
 * Copies the wireframe and analytics tracker into the fragment's public fields; both calls must
 * run before getWireframe or getAnalyticManager is used, or those getters throw.
 */
package unnamed;

public final class CategoryLv2FragmentInjector {
    public static void injectWireframe(CategoryLv2Fragment fragment, CategoryLv2Wireframe wireframe) {
        fragment.wireframe = wireframe;
    }

    public static void injectAnalyticManager(CategoryLv2Fragment fragment, AnalyticsTracker analyticManager) {
        fragment.analyticManager = analyticManager;
    }
}
