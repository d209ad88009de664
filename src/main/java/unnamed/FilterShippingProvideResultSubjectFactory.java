package unnamed;

/**
 * Factory that takes the module's result hxm on every get(), each one new, and throws
 * NullPointerException when the module returns null.
 */
public final class FilterShippingProvideResultSubjectFactory
    implements Factory<hxm<hxg<?, ?>>> {
  private FilterShippingModule module;

  @Override
  public hxm<hxg<?, ?>> get() {
    return provideResultSubject();
  }

  public hxm<hxg<?, ?>> provideResultSubject() {
    return provideResultSubject(module);
  }

  public static hxm<hxg<?, ?>> provideResultSubject(FilterShippingModule instance) {
    return checkResultSubject(instance);
  }

  public static hxm<hxg<?, ?>> checkResultSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideResultSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
