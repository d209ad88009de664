/*
 * Static setter that stores the given StaticPageNavigator2 in the activity's viewModelFactory
 * field.
 */
package unnamed;

import com.lordarix.mmandroid.staticpage.StaticPageActivity;

public final class StaticPageActivityInjector {

  public static	void injectNavigator(StaticPageActivity instance, StaticPageNavigator2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
