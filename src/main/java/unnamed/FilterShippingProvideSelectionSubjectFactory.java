/*
 * Dagger factory for the shipping fragment's selection ItemAdapter. get() and the static
 * provideSelectionSubject both pass through checkSelectionSubject, so every path gets the same
 * null check.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
/**
 * Factory that takes the module's selection ItemAdapter on every get(), each one new, and throws
 * NullPointerException when the module returns null.
 */
public final class FilterShippingProvideSelectionSubjectFactory
    implements Factory<ItemAdapter<IItem<?, ?>>> {
  /**
   * Holds the module reference, and the module's provideSelectionSubject runs on every request.
   */
  private FilterShippingModule module;

  public FilterShippingProvideSelectionSubjectFactory(FilterShippingModule module) {
    this.module = module;
  }

  @Override
  public ItemAdapter<IItem<?, ?>> get() {
    return provideSelectionSubject();
  }

  public ItemAdapter<IItem<?, ?>> provideSelectionSubject() {
    return provideSelectionSubject(module);
  }

  /**
   * Static form for callers without a factory instance; it forwards unchanged to the checking
   * method.
   */
  public static ItemAdapter<IItem<?, ?>> provideSelectionSubject(FilterShippingModule instance) {
    return checkSelectionSubject(instance);
  }

  public static ItemAdapter<IItem<?, ?>> checkSelectionSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideSelectionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
