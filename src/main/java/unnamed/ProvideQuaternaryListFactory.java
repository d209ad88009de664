package unnamed;

/**
 * Provider over FilterSizeModule.provideBehaviorSubject. Each provide() call goes back to the
 * module, with no caching here.
 */
public final class ProvideQuaternaryListFactory implements ifa
{
  private FilterSizeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hyj<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hyj<hxg<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hyj<hxg<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return ife.a(instance.provideBehaviorSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
