/*
 * Provider for the SelectExtension that FilterSizeModule.provideBehaviorSubject returns. get()
 * calls provide(), which calls provideFrom, which calls provideChecked, so each request reaches
 * the module once.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.select.SelectExtension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ProvideQuaternaryListFactory implements Factory
{
  private FilterSizeModule module;
  
  public ProvideQuaternaryListFactory(FilterSizeModule module)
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
  
  public static SelectExtension<IItem<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null return from the module throws NullPointerException with this message rather than
   * passing null on.
   */
  public static SelectExtension<IItem<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideBehaviorSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
