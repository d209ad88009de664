package unnamed;

/**
 * Provider over FilterSizeModule.provideSizeSubject, typed as StickyHeaderAdapter. Each provide()
 * call asks the module again, and nothing is cached.
 */
public final class ProvideSubjectFactory implements ifa
{
  private FilterSizeModule module;
  
  @Override
  public Object b()
  {
    return provide();
  }
  
  public StickyHeaderAdapter<hxg<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static StickyHeaderAdapter<hxg<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  public static StickyHeaderAdapter<hxg<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return ife.a(instance.provideSizeSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
