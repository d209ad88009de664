/*
 * Dagger factory for the shipping fragment's search ItemAdapter. get() and the static
 * provideSearchSubject both pass through checkSearchSubject, so every path gets the same null
 * check.
 */
package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Preconditions;
/**
 * Factory that takes the module's search ItemAdapter on every get(), each one new, and throws
 * NullPointerException when the module returns null.
 */
public final class FilterShippingProvideSearchSubjectFactory
    implements Factory<ItemAdapter<IItem<?, ?>>> {
  /**
   * Holds the module reference, and the module's provideSearchSubject runs on every request.
   */
  private FilterShippingModule module;

  public FilterShippingProvideSearchSubjectFactory(FilterShippingModule module) {
    this.module = module;
  }

  @Override
  public ItemAdapter<IItem<?, ?>> get() {
    return provideSearchSubject();
  }

  public ItemAdapter<IItem<?, ?>> provideSearchSubject() {
    return provideSearchSubject(module);
  }

  /**
   * Static form for callers without a factory instance; it forwards unchanged to the checking
   * method.
   */
  public static ItemAdapter<IItem<?, ?>> provideSearchSubject(FilterShippingModule instance) {
    return checkSearchSubject(instance);
  }

  public static ItemAdapter<IItem<?, ?>> checkSearchSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
