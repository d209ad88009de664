/*
 * Dagger factory for the shipping fragment's result ItemAdapter. get() and the static
 * provideResultSubject both pass through checkResultSubject, so every path gets the same null
 * check.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
/**
 * Factory that takes the module's result ItemAdapter on every get(), each one new, and throws
 * NullPointerException when the module returns null.
 */
public final class FilterShippingProvideResultSubjectFactory
    implements Factory<ItemAdapter<IItem<?, ?>>> {
  /**
   * Holds the module reference, and the module's provideResultSubject runs on every request.
   */
  private FilterShippingModule module;

  public FilterShippingProvideResultSubjectFactory(FilterShippingModule module) {
    this.module = module;
  }

  @Override
  public ItemAdapter<IItem<?, ?>> get() {
    return provideResultSubject();
  }

  public ItemAdapter<IItem<?, ?>> provideResultSubject() {
    return provideResultSubject(module);
  }

  /**
   * Static form for callers without a factory instance; it forwards unchanged to the checking
   * method.
   */
  public static ItemAdapter<IItem<?, ?>> provideResultSubject(FilterShippingModule instance) {
    return checkResultSubject(instance);
  }

  public static ItemAdapter<IItem<?, ?>> checkResultSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideResultSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
