package unnamed;

/**
 * Provider over FilterSizeModule.provideSelectionSubject. The module is dereferenced directly, so
 * it must be non-null when provide() runs.
 */
public final class ProvideTertiaryListFactory implements ifa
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
    return ife.a(instance.provideSelectionSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
