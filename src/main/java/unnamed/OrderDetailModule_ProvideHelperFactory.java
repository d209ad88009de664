/*
 * Exposes OrderDetailModule.provideHelper as a dependency injection Factory: get() passes through
 * the instance and static overloads down to proxyProvideHelper, which asks the module for a
 * navigator and throws if it is null. Each get() returns a new navigator, because the module
 * constructs one per call.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class OrderDetailModule_ProvideHelperFactory implements Factory {
  private OrderDetailModule module;
  
  public OrderDetailModule_ProvideHelperFactory(OrderDetailModule module) {
    this.module = module;
  }
  
  @Override
  public Object get() {
    return provideHelper();
  }
  
  public OrderNavigator provideHelper() {
    return provideHelper(module);
  }
  
  public static OrderNavigator provideHelper(OrderDetailModule instance) {
    return proxyProvideHelper(instance);
  }
  
  public static OrderNavigator proxyProvideHelper(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
