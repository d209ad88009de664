/*
 * Dagger factory that produces the product comment navigator. get and both provideNavigator forms
 * all end in provideNavigatorChecked, which asks the module for the instance and refuses a null
 * result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class ProductCommentNavigatorFactory implements Factory {
  private ProductCommentModule module;

  /**
   * Keeps the module so each get call asks it again. This class caches nothing.
   */
  public ProductCommentNavigatorFactory(ProductCommentModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideNavigator();
  }

  public ProductCommentNavigator provideNavigator() {
    return provideNavigator(module);
  }

  public static ProductCommentNavigator provideNavigator(ProductCommentModule module) {
    return provideNavigatorChecked(module);
  }

  public static ProductCommentNavigator provideNavigatorChecked(ProductCommentModule module) {
    // Obtains the navigator from the module's provideCommentHelper. A null return fails here with
    // the quoted message instead of being passed on to the consumer.
    return Preconditions.checkNotNull(module.provideCommentHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
