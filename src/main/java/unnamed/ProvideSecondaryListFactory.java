/*
 * Provider for the ItemAdapter that FilterSizeModule.provideSearchSubject returns. get(),
 * provide() and provideFrom pass through in turn to provideChecked, which asks the module once per
 * call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ProvideSecondaryListFactory implements Factory
{
  private FilterSizeModule module;
  
  public ProvideSecondaryListFactory(FilterSizeModule module)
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
  
  public static ItemAdapter<IItem<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null from provideSearchSubject becomes a NullPointerException carrying this message.
   */
  public static ItemAdapter<IItem<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideSearchSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
