package unnamed;


import dagger.internal.Factory;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import dagger.internal.Preconditions;
/**
 * Factory that asks the module for a new FastAdapter on every get() and throws NullPointerException if the
 * module returns null.
 */
public final class FilterShippingProvideSubjectFactory
    implements Factory<FastAdapter<IItem<?, ?>>> {
  private FilterShippingModule module;

  public FilterShippingProvideSubjectFactory(FilterShippingModule module) {
    this.module = module;
  }

  @Override
  public FastAdapter<IItem<?, ?>> get() {
    return provideSubject();
  }

  public FastAdapter<IItem<?, ?>> provideSubject() {
    return provideSubject(module);
  }

  public static FastAdapter<IItem<?, ?>> provideSubject(FilterShippingModule instance) {
    return checkSubject(instance);
  }

  public static FastAdapter<IItem<?, ?>> checkSubject(FilterShippingModule instance) {
    return Preconditions.checkNotNull(instance.providePublishSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
