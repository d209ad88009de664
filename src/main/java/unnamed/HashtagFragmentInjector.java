/*
 * Writes a HashtagFragmentRouter into a HashtagFragment's wireframe field and an AnalyticsTracker
 * into its analyticManager field, each by direct assignment with no null check.
 */
package unnamed;

/** Injector for {@link HashtagFragment}. */
public final class HashtagFragmentInjector {
    public static void injectRouter(
            HashtagFragment instance,
            HashtagFragmentRouter router) {

        instance.wireframe = router;
    }

    public static void injectViewModelFactory(
            HashtagFragment instance,
            AnalyticsTracker analyticTracker) {

        instance.analyticManager = analyticTracker;
    }
}
