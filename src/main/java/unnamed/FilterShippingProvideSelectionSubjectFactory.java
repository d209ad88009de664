package unnamed;

/**
 * Factory that takes the module's selection hxm on every get(), each one new, and throws
 * NullPointerException when the module returns null.
 */
public final class FilterShippingProvideSelectionSubjectFactory
    implements Factory<hxm<hxg<?, ?>>> {
  private FilterShippingModule module;

  @Override
  public hxm<hxg<?, ?>> get() {
    return provideSelectionSubject();
  }

  public hxm<hxg<?, ?>> provideSelectionSubject() {
    return provideSelectionSubject(module);
  }

  public static hxm<hxg<?, ?>> provideSelectionSubject(FilterShippingModule instance) {
    return checkSelectionSubject(instance);
  }

  public static hxm<hxg<?, ?>> checkSelectionSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
