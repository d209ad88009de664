/*
 * Adapts OrderDetailModule.provideAdapter to the dependency injection Factory interface. The
 * instance methods use the module stored at construction, while the static ones work on whichever
 * module is passed in.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
/**
 * Each get() asks the module for a new FastItemAdapter. A null result throws instead of being
 * injected.
 */
public final class OrderDetailModule_ProvideAdapterFactory implements Factory {
  /**
   * Not null-checked; a factory built with a null module throws NullPointerException at the first
   * get().
   */
  private OrderDetailModule module;
  
  public OrderDetailModule_ProvideAdapterFactory(OrderDetailModule module) {
    this.module = module;
  }
  
  @Override
  public Object get() {
    return provideAdapter();
  }
  
  /**
   * Delegates to the static overload with the stored module.
   */
  public FastItemAdapter<IItem<?, ?>> provideAdapter() {
    return provideAdapter(module);
  }
  
  public static FastItemAdapter<IItem<?, ?>> provideAdapter(OrderDetailModule instance) {
    return proxyProvideAdapter(instance);
  }
  
  public static FastItemAdapter<IItem<?, ?>> proxyProvideAdapter(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
