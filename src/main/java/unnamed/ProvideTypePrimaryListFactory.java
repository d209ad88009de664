package unnamed;

/**
 * Provider over FilterTypeModule.providePrimaryList. Each provide() call yields a new hww, because
 * the module creates one per call.
 */
public final class ProvideTypePrimaryListFactory implements ifa
{
  private FilterTypeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hww<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hww<hxg<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hww<hxg<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return ife.a(instance.providePrimaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
