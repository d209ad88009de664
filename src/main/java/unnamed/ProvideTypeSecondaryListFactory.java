/*
 * get() goes through provide() and the static provideFrom to provideChecked, where the module is
 * called and its result is checked for null.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Provider over FilterTypeModule.provideSecondaryList. Every call returns a fresh, empty ItemAdapter from
 * the module.
 */
public final class ProvideTypeSecondaryListFactory implements Factory
{
  private FilterTypeModule module;
  
  public ProvideTypeSecondaryListFactory(FilterTypeModule module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public ItemAdapter<IItem<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static ItemAdapter<IItem<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null result would throw NullPointerException with this message. provideSecondaryList as
   * shown constructs a new ItemAdapter on each call, so it never returns null.
   */
  public static ItemAdapter<IItem<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideSecondaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
