package unnamed;

/**
 * Writes fragment fields directly, so those fields must stay visible to this package.
 */
public final class FilterTypeMembersInjector
{
  public static void injectItems(FilterTypeFragment instance, hxm<hxg<?, ?>> itemAdapter)
  {
    instance.itemAdapter = itemAdapter;
  }
  
  /**
   * This has the same parameter type as injectItems, so swapped arguments still compile but set
   * headerAdapter and itemAdapter wrongly.
   */
  public static void injectSecondaryItems(FilterTypeFragment instance, hxm<hxg<?, ?>> headerAdapter)
  {
    instance.headerAdapter = headerAdapter;
  }
  
  public static void injectPrimaryItems(FilterTypeFragment instance, hww<hxg<?, ?>> fastAdapter)
  {
    instance.fastAdapter = fastAdapter;
  }
  
  public static void injectStore(FilterTypeFragment instance, hxt<hxg<?, ?>> expandableExtension)
  {
    instance.expandableExtension = expandableExtension;
  }
  
  public static void injectQuaternaryItems(FilterTypeFragment instance, hyj<hxg<?, ?>> selectExtension)
  {
    instance.selectExtension = selectExtension;
  }
}
