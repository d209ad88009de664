/*
 * Supplies the order detail screen's view model, list adapter and navigator to the dependency
 * factories that call it. Each adapter or navigator call builds a new instance. The view model
 * comes from ViewModelProviders, which returns the instance already stored for that activity when
 * one exists.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.orderdetail.OrderDetailViewModel;

public final class OrderDetailModule {

  public final OrderDetailContract provideViewModel(OrderDetailActivity activity, OrderDetailViewModel.OrderDetailViewModelFactory factory) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    Intrinsics.checkParameterIsNotNull(factory, "factory");
    OrderDetailContract viewModel = ViewModelProviders.of(activity, factory).get(OrderDetailViewModel.class);
    // Throws if the provider yields null, so callers never receive a null contract.
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(ac…ailViewModel::class.java)");

    return viewModel;
  }

  public final FastItemAdapter<IItem<?,?>> provideAdapter() {
    return new FastItemAdapter<>();
  }

  public final OrderNavigator provideHelper() {
    return new OrderNavigator();
  }
}
