/*
 * get() calls provide(), which calls the static provideFrom, which calls provideChecked, where the
 * module is invoked and its result checked for null.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Provider over FilterTypeModule.provideTertiaryList. It gets a fresh ItemAdapter per call, so it is never
 * the secondary list's instance.
 */
public final class ProvideTypeTertiaryListFactory implements Factory
{
  private FilterTypeModule module;
  
  public ProvideTypeTertiaryListFactory(FilterTypeModule module)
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
   * A null result would raise NullPointerException with this message. provideTertiaryList as shown
   * builds a new ItemAdapter on each call, so it never returns null.
   */
  public static ItemAdapter<IItem<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideTertiaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
