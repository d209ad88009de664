package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

/**
 * Dagger factory for the static-page navigator. Each create or get call asks StaticPageModule for
 * a navigator, which the module builds fresh each time, and rejects a null result.
 */
public final class StaticPageNavigatorFactory implements Factory {
  private StaticPageModule module;

  public StaticPageNavigatorFactory(StaticPageModule module) {
    this.module = module;
  }

  @NotNull
  public StaticPageNavigator2 create() {
    return create(this.module);
  }

  @NotNull
  public static StaticPageNavigator2 create(@NotNull StaticPageModule module) {
    // Delegates to provideNavigator, which does the null check.
    return provideNavigator(module);
  }

  @NotNull
  public static StaticPageNavigator2 provideNavigator(@NotNull StaticPageModule module) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideStaticPageNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @NotNull
  @Override
  public Object get() {
    return this.create();
  }
}
