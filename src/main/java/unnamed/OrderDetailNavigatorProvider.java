/*
 * A Dagger Factory that supplies an OrderDetailNavigator by asking OrderListModule for one. get
 * and the static provideNavigator both end in provideNavigatorInstance, which rejects a null
 * result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
public final class OrderDetailNavigatorProvider implements Factory {
	  private OrderListModule module;

	  public OrderDetailNavigatorProvider(OrderListModule module) {
	    this.module = module;
	  }

	  @Override
	  public OrderDetailNavigator get() {
	    return provideNavigator(module);
	  }

	  public static OrderDetailNavigator provideNavigator(OrderListModule module) {
	    return provideNavigatorInstance(module);
	  }

	  public static OrderDetailNavigator provideNavigatorInstance(OrderListModule module) {
	    // Throws NullPointerException with the given message if the module returns null.
	    return Preconditions.checkNotNull(
	        module.provideOrderDetailNavigator(),
	        "Cannot return null from a non-@Nullable @Provides method");
	  }
	}
