package unnamed;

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
  
  public ItemAdapter2<AdapterItem<?, ?>> provideAdapter() {
    return provideAdapter(module);
  }
  
  public static ItemAdapter2<AdapterItem<?, ?>> provideAdapter(OrderDetailModule instance) {
    return proxyProvideAdapter(instance);
  }
  
  public static ItemAdapter2<AdapterItem<?, ?>> proxyProvideAdapter(OrderDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
