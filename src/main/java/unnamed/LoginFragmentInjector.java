/*
 * Assigns a LoginFragment's wireframe and analyticManager fields directly, with one static setter
 * per field.
 */
package unnamed;

public final class LoginFragmentInjector {
    public static void setListener(LoginFragment instance, LoginWireframe2 listener) { instance.wireframe = listener; }
    public static void setAnalyticManager(LoginFragment instance, AnalyticsTracker analyticManager) { instance.analyticManager = analyticManager; }
}
