/*
 * Static setter that stores the given link handler in a StaticPageFragment's deepLinkManager
 * field.
 */
package unnamed;

public final class StaticPageFragmentInjector {

  public static	void injectFragmentDependency(StaticPageFragment instance, ExternalLinkHandler deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }

}
