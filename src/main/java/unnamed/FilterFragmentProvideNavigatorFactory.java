/*
 * Dagger factory that asks FilterFragmentModule for a FilterNavigator on each get(), with no
 * caching, so every call yields a new navigator.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class FilterFragmentProvideNavigatorFactory
    implements Factory<FilterNavigator> {
  private FilterFragmentModule module;

  public FilterFragmentProvideNavigatorFactory(FilterFragmentModule module) {
    this.module = module;
  }

  @Override
  public FilterNavigator get() {
    return provideNavigator();
  }

  public FilterNavigator provideNavigator() {
    return provideNavigator(module);
  }

  public static FilterNavigator provideNavigator(FilterFragmentModule instance) {
    return checkNavigator(instance);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if the module returns
   * null.
   */
  public static FilterNavigator checkNavigator(FilterFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
