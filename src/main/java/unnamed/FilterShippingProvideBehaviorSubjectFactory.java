/*
 * Dagger factory for the shipping fragment's SelectExtension. The instance methods and the static
 * ones all end in checkBehaviorSubject, so every path passes through the same null check.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtension;
import dagger.internal.Preconditions;
/**
 * Factory that asks the module for a new SelectExtension on every get() and throws NullPointerException when
 * the module returns null instead.
 */
public final class FilterShippingProvideBehaviorSubjectFactory
    implements Factory<SelectExtension<IItem<?, ?>>> {
  /**
   * Holds the module reference, and the module's provideBehaviorSubject runs on every request.
   */
  private FilterShippingModule module;

  public FilterShippingProvideBehaviorSubjectFactory(FilterShippingModule module) {
    this.module = module;
  }

  @Override
  public SelectExtension<IItem<?, ?>> get() {
    return provideBehaviorSubject();
  }

  public SelectExtension<IItem<?, ?>> provideBehaviorSubject() {
    return provideBehaviorSubject(module);
  }

  /**
   * Static form for callers without a factory instance; it forwards unchanged to the checking
   * method.
   */
  public static SelectExtension<IItem<?, ?>> provideBehaviorSubject(
      FilterShippingModule instance) {
    return checkBehaviorSubject(instance);
  }

  public static SelectExtension<IItem<?, ?>> checkBehaviorSubject(
      FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
