/*
 * Assigns a RouteNavigator and an AnalyticsTracker into a RegisterFragment's public fields, one
 * static setter per dependency.
 */
package unnamed;

public final class AuthPresenterInjector {


    public static void injectNavigator(RegisterFragment target, RouteNavigator routeNavigator) {
        target.wireframe = routeNavigator;
    }

    public static void injectAnalytics(RegisterFragment target, AnalyticsTracker tracker) {
        target.analyticManager = tracker;
    }
}
