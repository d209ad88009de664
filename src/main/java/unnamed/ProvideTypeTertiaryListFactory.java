package unnamed;

/**
 * Provider over FilterTypeModule.provideTertiaryList. It gets a fresh hxm per call, so it is never
 * the secondary list's instance.
 */
public final class ProvideTypeTertiaryListFactory implements ifa
{
  private FilterTypeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hxm<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hxm<hxg<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hxm<hxg<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return ife.a(instance.provideTertiaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
