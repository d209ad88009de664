/*
 * Dagger factory whose get goes through provideInstance to StoreFragmentModule.provideWireframe,
 * so every call yields a new StoreWireframe, and a null result is rejected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreFragmentModule_ProvideWireframeFactory implements Factory<StoreWireframe> {
  private StoreFragmentModule module;

  public StoreFragmentModule_ProvideWireframeFactory(StoreFragmentModule module) {
    this.module = module;
  }

  @Override
  public StoreWireframe get() {
    return provideInstance(module);
  }

  public static StoreWireframe provideInstance(StoreFragmentModule module) {
    return provideWireframe(module);
  }

  public static StoreWireframe provideWireframe(StoreFragmentModule module) {
    return Preconditions.checkNotNull(module.provideWireframe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
