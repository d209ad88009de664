/*
 * Assigns each injected adapter or extension straight into a field of a FilterTypeFragment. Each
 * static method sets exactly one field.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.expandable.ExpandableExtension;
import com.mikepenz.fastadapter.select.SelectExtension;
public final class FilterTypeMembersInjector
{
  public static void injectItems(FilterTypeFragment instance, ItemAdapter<IItem<?, ?>> itemAdapter)
  {
    instance.itemAdapter = itemAdapter;
  }
  
  /**
   * Fills headerAdapter, not itemAdapter. Every method here assigns with no null check, so a
   * repeated call simply replaces the earlier value.
   */
  public static void injectSecondaryItems(FilterTypeFragment instance, ItemAdapter<IItem<?, ?>> headerAdapter)
  {
    instance.headerAdapter = headerAdapter;
  }
  
  public static void injectPrimaryItems(FilterTypeFragment instance, FastAdapter<IItem<?, ?>> fastAdapter)
  {
    instance.fastAdapter = fastAdapter;
  }
  
  /**
   * The ExpandableExtension goes into expandableExtension and is kept apart from the
   * SelectExtension set below.
   */
  public static void injectStore(FilterTypeFragment instance, ExpandableExtension<IItem<?, ?>> expandableExtension)
  {
    instance.expandableExtension = expandableExtension;
  }
  
  public static void injectQuaternaryItems(FilterTypeFragment instance, SelectExtension<IItem<?, ?>> selectExtension)
  {
    instance.selectExtension = selectExtension;
  }
}
