/*
 * Supplies objects for the order-list screen: a view model obtained from ViewModelProviders, and a
 * new OrderDetailNavigator on each call. The Dagger factories in this package call these methods.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.orderlist.OrderListActivity;
import com.lordarix.mmandroid.orderlist.OrderListViewModel;

public final class OrderListModule {
	public OrderListModule() {
		super();
	}

	public final OrderListViewModelContract provideOrderListViewModel(OrderListActivity activity, OrderListViewModel.OrderListViewModelFactory factory) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(factory, "factory");
		// ViewModelProviders scopes the model to the activity, so the same OrderListViewModel
		// comes back across configuration changes; the factory is used only when none exists yet.
		ViewModel model = ViewModelProviders.of(activity, factory).get(OrderListViewModel.class);
		Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac\u2026istViewModel::class.java)");
		return (OrderListViewModelContract) model;
	}

	public final OrderDetailNavigator provideOrderDetailNavigator() {
		return new OrderDetailNavigator();
	}
}
