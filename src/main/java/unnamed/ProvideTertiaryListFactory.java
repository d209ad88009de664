/*
 * Provider for the ItemAdapter that FilterSizeModule.provideSelectionSubject returns. get() passes
 * through provide() and provideFrom to provideChecked, one module call per request.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ProvideTertiaryListFactory implements Factory
{
  private FilterSizeModule module;
  
  public ProvideTertiaryListFactory(FilterSizeModule module)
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
   * A null from provideSelectionSubject becomes a NullPointerException with this message instead
   * of a null adapter.
   */
  public static ItemAdapter<IItem<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideSelectionSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
