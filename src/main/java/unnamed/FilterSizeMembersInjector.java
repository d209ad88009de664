package unnamed;

/**
 * Writes fragment fields directly, so those fields must stay visible to this package.
 */
public final class FilterSizeMembersInjector
{
  /**
   * injectItems and injectSecondaryItems take the same type, so swapped arguments still compile
   * but wire the wrong adapter.
   */
  public static void injectItems(FilterSizeFragment instance, hxm<hxg<?, ?>> footerAdapter)
  {
    instance.footerAdapter = footerAdapter;
  }
  
  public static void injectSecondaryItems(FilterSizeFragment instance, hxm<hxg<?, ?>> itemAdapter)
  {
    instance.itemAdapter = itemAdapter;
  }
  
  public static void injectSubject(FilterSizeFragment instance, StickyHeaderAdapter<hxg<?, ?>> stickyHeaderAdapter)
  {
    instance.stickyHeaderAdapter = stickyHeaderAdapter;
  }
  
  public static void injectPrimaryItems(FilterSizeFragment instance, hww<hxg<?, ?>> fastAdapter)
  {
    instance.fastAdapter = fastAdapter;
  }
  
  public static void injectQuaternaryItems(FilterSizeFragment instance, hyj<hxg<?, ?>> selectExtension)
  {
    instance.selectExtension = selectExtension;
  }
}
