package unnamed;

/**
 * Writes injected values into ShippingFilterFragment fields; the mapping differs from
 * FilterFragmentMembersInjector, for example selectionSubject goes to headerAdapter here.
 */
public final class FilterShippingMembersInjector {
  public static void setSelectionSubject(ShippingFilterFragment instance,
      hxm<hxg<?, ?>> selectionSubject) {
    instance.headerAdapter = selectionSubject;
  }

  public static void setSearchSubject(ShippingFilterFragment instance,
      hxm<hxg<?, ?>> searchSubject) {
    instance.footerAdapter = searchSubject;
  }

  public static void setResultSubject(ShippingFilterFragment instance,
      hxm<hxg<?, ?>> resultSubject) {
    instance.itemAdapter = resultSubject;
  }

  public static void setPublishSubject(ShippingFilterFragment instance,
      hww<hxg<?, ?>> publishSubject) {
    instance.fastAdapter = publishSubject;
  }

  public static void setBehaviorSubject(ShippingFilterFragment instance,
      hyj<hxg<?, ?>> behaviorSubject) {
    instance.selectExtension = behaviorSubject;
  }
}
