/*
 * Dagger factory that returns a new GiveReviewNavigator from GiveReviewModule.provideNavigator on
 * every get() call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveReviewNavigatorFactory implements Factory<GiveReviewNavigator> {
    private GiveReviewModule module;

  public GiveReviewNavigatorFactory(GiveReviewModule module) {
    this.module = module;
  }

  @Override
  public GiveReviewNavigator get() {
    return provideInstance(this.module);
  }

  public static GiveReviewNavigator provideInstance(GiveReviewModule instance) {
    return proxyProvideNavigator(instance);
  }

  public static GiveReviewNavigator proxyProvideNavigator(GiveReviewModule instance) {
    GiveReviewNavigator navigator = instance.provideNavigator();
     // Throws NullPointerException with this message if the module returns null.
     Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }

}
