package unnamed;

/**
 * Provider over FilterTypeModule.provideSecondaryList. Every call returns a fresh, empty hxm from
 * the module.
 */
public final class ProvideTypeSecondaryListFactory implements ifa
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
    return ife.a(instance.provideSecondaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
