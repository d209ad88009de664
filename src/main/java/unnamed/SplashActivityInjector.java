/*
 * Static setters that write a given dependency straight into one field of a SplashActivity, one
 * field per method, with no null check, so any value passed in is stored as is.
 */
package unnamed;

import com.lordarix.mmandroid.splash.SplashActivity;

public final class SplashActivityInjector {

  public static	void injectDeepLinkManager(SplashActivity instance, ExternalLinkHandler deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

  public static	void injectAnalyticManager(SplashActivity instance, AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static	void injectLaunchPageShowCache(SplashActivity instance, RatingPrompt launchPageShowCache) {
    instance.launchPageShowCache = launchPageShowCache;
  }
}
