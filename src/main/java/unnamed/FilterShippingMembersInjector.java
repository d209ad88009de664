/*
 * Static setters that write injected FastAdapter pieces into a ShippingFilterFragment's fields,
 * one field per call and unchecked.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;
public final class FilterShippingMembersInjector {
  /**
   * The mapping differs from the color fragment's injector: the selection adapter goes to
   * headerAdapter, the search adapter to footerAdapter and the result adapter to itemAdapter.
   */
  public static void setSelectionSubject(ShippingFilterFragment instance,
      ItemAdapter<IItem<?, ?>> selectionSubject) {
    instance.headerAdapter = selectionSubject;
  }

  public static void setSearchSubject(ShippingFilterFragment instance,
      ItemAdapter<IItem<?, ?>> searchSubject) {
    instance.footerAdapter = searchSubject;
  }

  public static void setResultSubject(ShippingFilterFragment instance,
      ItemAdapter<IItem<?, ?>> resultSubject) {
    instance.itemAdapter = resultSubject;
  }

  public static void setPublishSubject(ShippingFilterFragment instance,
      FastAdapter<IItem<?, ?>> publishSubject) {
    instance.fastAdapter = publishSubject;
  }

  public static void setBehaviorSubject(ShippingFilterFragment instance,
      SelectExtension<IItem<?, ?>> behaviorSubject) {
    instance.selectExtension = behaviorSubject;
  }
}
