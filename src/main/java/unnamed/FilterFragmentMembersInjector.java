package unnamed;

/**
 * Static setters that write injected values straight into FilterColorFragment fields, so those
 * fields must stay reachable from this package and keep their types.
 */
public final class FilterFragmentMembersInjector {
  public static void setSelectionSubject(FilterColorFragment instance,
      hxm<hxg<?, ?>> selectionSubject) {
    instance.itemAdapter = selectionSubject;
  }

  public static void setSearchSubject(FilterColorFragment instance,
      hxm<hxg<?, ?>> searchSubject) {
    instance.headerAdapter = searchSubject;
  }

  public static void setResultSubject(FilterColorFragment instance,
      hxm<hxg<?, ?>> resultSubject) {
    instance.footerAdapter = resultSubject;
  }

  public static void setPublishSubject(FilterColorFragment instance,
      hww<hxg<?, ?>> publishSubject) {
    instance.fastAdapter = publishSubject;
  }

  public static void setBehaviorSubject(FilterColorFragment instance,
      hyj<hxg<?, ?>> behaviorSubject) {
    instance.selectExtension = behaviorSubject;
  }
}
