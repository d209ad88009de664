/*
 * Each static method writes one injected list component straight into a field of a
 * FilterSizeFragment, one field per method.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
public final class FilterSizeMembersInjector
{
  /**
   * Fills footerAdapter. Like every method here, it assigns directly with no null check, so calls
   * may come in any order and a repeated call replaces the earlier value.
   */
  public static void injectItems(FilterSizeFragment instance, ItemAdapter<IItem<?, ?>> footerAdapter)
  {
    instance.footerAdapter = footerAdapter;
  }
  
  public static void injectSecondaryItems(FilterSizeFragment instance, ItemAdapter<IItem<?, ?>> itemAdapter)
  {
    instance.itemAdapter = itemAdapter;
  }
  
  /**
   * The StickyHeaderAdapter goes into stickyHeaderAdapter, separate from the two ItemAdapter
   * fields set above.
   */
  public static void injectSubject(FilterSizeFragment instance, StickyHeaderAdapter<IItem<?, ?>> stickyHeaderAdapter)
  {
    instance.stickyHeaderAdapter = stickyHeaderAdapter;
  }
  
  public static void injectPrimaryItems(FilterSizeFragment instance, FastAdapter<IItem<?, ?>> fastAdapter)
  {
    instance.fastAdapter = fastAdapter;
  }
  
  public static void injectQuaternaryItems(FilterSizeFragment instance, SelectExtension<IItem<?, ?>> selectExtension)
  {
    instance.selectExtension = selectExtension;
  }
}
