package unnamed;

/**
 * Factory that asks the module for a new hww on every get() and throws NullPointerException if the
 * module returns null.
 */
public final class FilterShippingProvideSubjectFactory
    implements Factory<hww<hxg<?, ?>>> {
  private FilterShippingModule module;

  @Override
  public hww<hxg<?, ?>> get() {
    return provideSubject();
  }

  public hww<hxg<?, ?>> provideSubject() {
    return provideSubject(module);
  }

  public static hww<hxg<?, ?>> provideSubject(FilterShippingModule instance) {
    return checkSubject(instance);
  }

  public static hww<hxg<?, ?>> checkSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.providePublishSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
