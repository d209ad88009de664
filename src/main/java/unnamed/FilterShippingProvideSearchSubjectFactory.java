package unnamed;

/**
 * Factory that takes the module's search hxm on every get(), each one new, and throws
 * NullPointerException when the module returns null.
 */
public final class FilterShippingProvideSearchSubjectFactory
    implements Factory<hxm<hxg<?, ?>>> {
  private FilterShippingModule module;

  @Override
  public hxm<hxg<?, ?>> get() {
    return provideSearchSubject();
  }

  public hxm<hxg<?, ?>> provideSearchSubject() {
    return provideSearchSubject(module);
  }

  public static hxm<hxg<?, ?>> provideSearchSubject(FilterShippingModule instance) {
    return checkSearchSubject(instance);
  }

  public static hxm<hxg<?, ?>> checkSearchSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
