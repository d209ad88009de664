/*
 * Static setters that write injected FastAdapter pieces straight into fields of a
 * FilterColorFragment, one field per call, with no checks, so each field holds whatever was
 * passed, null included.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
public final class FilterFragmentMembersInjector {
  /**
   * Writes the itemAdapter field; the field each setter fills is set by its body, not by the
   * method name.
   */
  public static void setSelectionSubject(FilterColorFragment instance,
      ItemAdapter<IItem<?, ?>> selectionSubject) {
    instance.itemAdapter = selectionSubject;
  }

  public static void setSearchSubject(FilterColorFragment instance,
      ItemAdapter<IItem<?, ?>> searchSubject) {
    instance.headerAdapter = searchSubject;
  }

  public static void setResultSubject(FilterColorFragment instance,
      ItemAdapter<IItem<?, ?>> resultSubject) {
    instance.footerAdapter = resultSubject;
  }

  public static void setPublishSubject(FilterColorFragment instance,
      FastAdapter<IItem<?, ?>> publishSubject) {
    instance.fastAdapter = publishSubject;
  }

  public static void setBehaviorSubject(FilterColorFragment instance,
      SelectExtension<IItem<?, ?>> behaviorSubject) {
    instance.selectExtension = behaviorSubject;
  }
}
