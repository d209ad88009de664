/*
 * Provider for the StickyHeaderAdapter that FilterSizeModule.provideSizeSubject returns. get()
 * passes through provide() and provideFrom to provideChecked, which asks the module once per call.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ProvideSubjectFactory implements Factory
{
  private FilterSizeModule module;
  
  public ProvideSubjectFactory(FilterSizeModule module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public StickyHeaderAdapter<IItem<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static StickyHeaderAdapter<IItem<?, ?>> provideFrom(FilterSizeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static StickyHeaderAdapter<IItem<?, ?>> provideChecked(FilterSizeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideSizeSubject(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
