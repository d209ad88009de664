/*
 * get() delegates to provide(), then to the static provideFrom, and finally to provideChecked,
 * which calls the module and checks its result for null.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
/**
 * Provider over FilterTypeModule.provideQuaternaryList. The module returns a new SelectExtension each time, so
 * calls never share one.
 */
public final class ProvideTypeQuaternaryListFactory implements Factory
{
  private FilterTypeModule module;
  
  public ProvideTypeQuaternaryListFactory(FilterTypeModule module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public SelectExtension<IItem<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static SelectExtension<IItem<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null from the module would throw NullPointerException with this message.
   * provideQuaternaryList as shown always returns a new SelectExtension, so that case does not
   * arise with it.
   */
  public static SelectExtension<IItem<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideQuaternaryList(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
