/*
 * A Dagger Factory that produces the order-list view model. get passes the stored module and
 * providers to provideViewModel, which resolves the activity and the view-model factory.
 * provideViewModelInstance then asks the module for the model and rejects null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.orderlist.OrderListActivity;
import com.lordarix.mmandroid.orderlist.OrderListViewModel;

public final class OrderListViewModelProvider implements Factory {
	  private OrderListModule module;
	  private Provider<OrderListActivity> activity;
	  private Provider<OrderListViewModel.OrderListViewModelFactory> factory;

	  public OrderListViewModelProvider(OrderListModule module,
	      Provider<OrderListActivity> activity,
	      Provider<OrderListViewModel.OrderListViewModelFactory> factory) {
	    this.module = module;
	    this.activity = activity;
	    this.factory = factory;
	  }

	  @Override
	  public OrderListViewModelContract get() {
	    return provideViewModel(module, activity, factory);
	  }

	  public static OrderListViewModelContract provideViewModel(OrderListModule module,
	      Provider<OrderListActivity> activity,
	      Provider<OrderListViewModel.OrderListViewModelFactory> factory) {
	    // The activity and factory are fetched from their providers on each call, not captured
	    // when the factory is built.
	    return provideViewModelInstance(module, activity.get(), factory.get());
	  }

	  public static OrderListViewModelContract provideViewModelInstance(OrderListModule module,
	      OrderListActivity activity, OrderListViewModel.OrderListViewModelFactory factory) {
	    // A null from the module throws NullPointerException with this message instead of being
	    // returned.
	    return Preconditions.checkNotNull(
	        module.provideOrderListViewModel(activity, factory),
	        "Cannot return null from a non-@Nullable @Provides method");
	  }
	}
