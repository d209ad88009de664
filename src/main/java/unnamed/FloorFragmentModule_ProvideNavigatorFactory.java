/*
 * Dagger factory for FloorNavigator. Each get goes through the module's provideFloorNavigator,
 * which creates a new instance, and checkNotNull rejects a null result with the given message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class FloorFragmentModule_ProvideNavigatorFactory implements Factory {
  private FloorFragmentModule module;

  public FloorFragmentModule_ProvideNavigatorFactory(FloorFragmentModule module) {
    this.module = module;
  }

  public FloorNavigator provideFloorNavigator() {
    return createFloorNavigator(module);
  }

  public static FloorNavigator createFloorNavigator(FloorFragmentModule _module) {
    return provideFloorNavigatorProxy(_module);
  }

  /**
   * Because the module method uses new, this never reuses a navigator unless a scope is applied
   * elsewhere.
   */
  public static FloorNavigator provideFloorNavigatorProxy(FloorFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideFloorNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideFloorNavigator();
  }
}
