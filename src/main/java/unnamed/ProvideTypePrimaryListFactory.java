/*
 * get() hands off to provide(), provide() to the static provideFrom, and provideFrom to
 * provideChecked, where the module is actually called and its result checked.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Provider over FilterTypeModule.providePrimaryList. Each provide() call yields a new FastAdapter, because
 * the module creates one per call.
 */
public final class ProvideTypePrimaryListFactory implements Factory
{
  private FilterTypeModule module;
  
  public ProvideTypePrimaryListFactory(FilterTypeModule module)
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
  
  public static FastAdapter<IItem<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null would become a NullPointerException with this message. providePrimaryList as shown
   * always returns a new FastAdapter, so the check does not fire for it.
   */
  public static FastAdapter<IItem<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return Preconditions.checkNotNull(instance.providePrimaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
