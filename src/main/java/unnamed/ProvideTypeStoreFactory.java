/*
 * Provider for the ExpandableExtension from FilterTypeModule.provideStore. get() goes through
 * provide() and provideFrom to provideChecked, and since the module creates a new extension per
 * call, each request gets its own instance.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class ProvideTypeStoreFactory implements Factory
{
  private FilterTypeModule module;
  
  public ProvideTypeStoreFactory(FilterTypeModule module)
  {
    this.module = module;
  }
  
  @Override
  public Object get()
  {
    return provide();
  }
  
  public ExpandableExtension<IItem<?, ?>> provide()
  {
    return provideFrom(this.module);
  }
  
  public static ExpandableExtension<IItem<?, ?>> provideFrom(FilterTypeModule instance)
  {
    return provideChecked(instance);
  }
  
  /**
   * A null from provideStore would throw NullPointerException with this message. The module shown
   * always constructs a new ExpandableExtension, so it never returns null.
   */
  public static ExpandableExtension<IItem<?, ?>> provideChecked(FilterTypeModule instance)
  {
    return Preconditions.checkNotNull(instance.provideStore(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
