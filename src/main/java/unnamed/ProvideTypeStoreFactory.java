package unnamed;

/**
 * Provider over FilterTypeModule.provideStore, which builds a new instance on every call.
 */
public final class ProvideTypeStoreFactory implements ifa
{
  private FilterTypeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hxt<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hxt<hxg<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hxt<hxg<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return ife.a(instance.provideStore(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
