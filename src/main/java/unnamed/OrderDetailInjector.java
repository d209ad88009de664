/*
 * Member-injection helpers that assign the adapter and navigator straight into the given
 * activity's fields; each call overwrites whatever the field held.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;

public final class OrderDetailInjector {
  public static void injectAdapter(OrderDetailActivity instance, FastItemAdapter<IItem<?,?>> adapter) {
    instance.adapter = adapter;
  }

  public static void injectWireframe(OrderDetailActivity instance, OrderNavigator wireframe) {
    instance.wireframe = wireframe;
  }
}
