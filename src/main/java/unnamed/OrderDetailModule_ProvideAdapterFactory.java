package unnamed;


import com.mikepenz.fastadapter.IItem;
import dagger.internal.Preconditions;
/**
 * Each get() asks the module for a new ItemAdapter2. A null result throws instead of being
 * injected.
 */
public final class OrderDetailModule_ProvideAdapterFactory implements Factory {
  private OrderDetailModule module;
  
  @Override
  public Object get() {
    return provideAdapter();
  }
  
  public ItemAdapter2<IItem<?, ?>> provideAdapter() {
    return provideAdapter(module);
  }
  
  public static ItemAdapter2<IItem<?, ?>> provideAdapter(OrderDetailModule instance) {
    return proxyProvideAdapter(instance);
  }
  
  public static ItemAdapter2<IItem<?, ?>> proxyProvideAdapter(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
