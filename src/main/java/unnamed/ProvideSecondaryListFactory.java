package unnamed;

/**
 * Provider over FilterSizeModule.provideSearchSubject. Nothing is cached here, so whether
 * instances are shared depends entirely on the module.
 */
public final class ProvideSecondaryListFactory implements ifa
{
  private FilterSizeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hxm<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hxm<hxg<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hxm<hxg<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return ife.a(instance.provideSearchSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
