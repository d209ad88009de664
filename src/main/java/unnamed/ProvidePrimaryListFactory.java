package unnamed;

/**
 * Provider over FilterSizeModule.providePublishSubject. Nothing is cached here, so every call asks
 * the module again.
 */
public final class ProvidePrimaryListFactory implements ifa
{
  private FilterSizeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hww<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hww<hxg<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hww<hxg<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return ife.a(instance.providePublishSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
