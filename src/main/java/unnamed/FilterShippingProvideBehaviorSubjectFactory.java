package unnamed;

/**
 * Factory that asks the module for a new hyj on every get() and throws NullPointerException when
 * the module returns null instead.
 */
public final class FilterShippingProvideBehaviorSubjectFactory
    implements Factory<hyj<hxg<?, ?>>> {
  private FilterShippingModule module;

  @Override
  public hyj<hxg<?, ?>> get() {
    return provideBehaviorSubject();
  }

  public hyj<hxg<?, ?>> provideBehaviorSubject() {
    return provideBehaviorSubject(module);
  }

  public static hyj<hxg<?, ?>> provideBehaviorSubject(
      FilterShippingModule instance) {
    return checkBehaviorSubject(instance);
  }

  public static hyj<hxg<?, ?>> checkBehaviorSubject(
      FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
