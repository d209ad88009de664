/*
 * Factory that returns a new LovelistNavigator from LovelistSelectorModule on each get; the static
 * helpers do the same without an instance. A null from the module is turned into a
 * NullPointerException with the message below.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LovelistSelectorModule_ProvideAdapterFactory
    implements Factory<LovelistNavigator> {
  private LovelistSelectorModule module;

  public LovelistSelectorModule_ProvideAdapterFactory(LovelistSelectorModule module) {
    this.module = module;
  }

  @Override
  public LovelistNavigator get() {
    return provideInstance(module);
  }

  public static LovelistNavigator provideInstance(LovelistSelectorModule module) {
    return proxyProvideSelectorAdapter(module);
  }

  public static LovelistNavigator proxyProvideSelectorAdapter(LovelistSelectorModule module) {
    return Preconditions.checkNotNull(
        module.provideSelectorAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
