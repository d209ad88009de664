package unnamed;

/**
 * Provider over FilterTypeModule.provideQuaternaryList. The module returns a new hyj each time, so
 * calls never share one.
 */
public final class ProvideTypeQuaternaryListFactory implements ifa
{
  private FilterTypeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public hyj<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static hyj<hxg<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static hyj<hxg<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return ife.a(instance.provideQuaternaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
