/*
 * Provider for the FastAdapter that FilterSizeModule.providePublishSubject returns. get(),
 * provide() and provideFrom each pass straight through to provideChecked, which calls the module
 * once per call.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ProvidePrimaryListFactory implements Factory
{
  private FilterSizeModule module;
  
  public ProvidePrimaryListFactory(FilterSizeModule module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public FastAdapter<IItem<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static FastAdapter<IItem<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null from the module is turned into a NullPointerException with this message instead of
   * being returned.
   */
  public static FastAdapter<IItem<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return Preconditions.checkNotNull(instance.providePublishSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
