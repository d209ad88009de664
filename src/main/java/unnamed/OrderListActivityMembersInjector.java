/*
 * Assigns injected objects straight into OrderListActivity's fields: the analytics tracker into
 * analyticManager and the OrderDetailNavigator into wireframe.
 */
package unnamed;

import com.lordarix.mmandroid.orderlist.OrderListActivity;

public final class OrderListActivityMembersInjector {
  public static void injectDependency(OrderListActivity instance, AnalyticsTracker dependency) {
    instance.analyticManager = dependency;
  }

  public static void injectNavigator(OrderListActivity instance, OrderDetailNavigator navigator) {
    instance.wireframe = navigator;
  }
}
