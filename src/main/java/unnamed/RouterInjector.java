/*
 * Static helpers that store a FragmentRouter and an AnalyticsTracker straight into a
 * CategoryLv3Fragment's wireframe and analyticManager fields.
 */
package unnamed;

public final class RouterInjector {
    public static void setRouter(CategoryLv3Fragment categoryLv3Fragment, FragmentRouter router) {
        categoryLv3Fragment.wireframe = router;
    }

    public static void setCoordinator(CategoryLv3Fragment categoryLv3Fragment, AnalyticsTracker coordinator) {
        categoryLv3Fragment.analyticManager = coordinator;
    }
}
