/*
 * Factory that hands out a LovelistAdapter from LovelistModule on each get, through static helpers
 * callers can also use directly. A null from the module becomes a NullPointerException carrying
 * the message below.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class LovelistModule_ProvideAdapterFactory implements Factory<LovelistAdapter> {
  private LovelistModule module;

  public LovelistModule_ProvideAdapterFactory(LovelistModule module) {
    this.module = module;
  }

  @Override
  public LovelistAdapter get() {
    return provideInstance(module);
  }

  public static LovelistAdapter provideInstance(LovelistModule module) {
    return proxyProvideLovelistAdapter(module);
  }

  public static LovelistAdapter proxyProvideLovelistAdapter(LovelistModule module) {
    return Preconditions.checkNotNull(
        module.provideLovelistAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
