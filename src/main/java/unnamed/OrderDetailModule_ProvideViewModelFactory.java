/*
 * Exposes OrderDetailModule.provideViewModel as a dependency injection Factory. On every get() it
 * resolves the activity and the view model factory from their providers and passes both to the
 * module. A null result throws with the message shown.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.orderdetail.OrderDetailViewModel;

public final class OrderDetailModule_ProvideViewModelFactory implements Factory {
  private OrderDetailModule module;
  
  /**
   * Both providers are queried anew on every get(); nothing is cached here.
   */
  private Provider<OrderDetailActivity> activityProvider;
  
  private Provider<OrderDetailViewModel.OrderDetailViewModelFactory> factoryProvider;
  
  public OrderDetailModule_ProvideViewModelFactory(OrderDetailModule module, Provider<OrderDetailActivity> activityProvider, Provider<OrderDetailViewModel.OrderDetailViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }
  
  @Override
  public Object get() {
    return provideViewModel();
  }
  
  public OrderDetailContract provideViewModel() {
    return provideViewModel(module, activityProvider, factoryProvider);
  }
  
  public static OrderDetailContract provideViewModel(OrderDetailModule instance, Provider<OrderDetailActivity> activityProvider, Provider<OrderDetailViewModel.OrderDetailViewModelFactory> factoryProvider) {
    // activityProvider.get() runs before factoryProvider.get(), because Java evaluates arguments
    // left to right.
    return provideViewModel(instance, activityProvider.get(), factoryProvider.get());
  }
  
  /**
   * Overload for callers that already hold both instances; it skips the providers.
   */
  public static OrderDetailContract provideViewModel(OrderDetailModule instance, OrderDetailActivity activity, OrderDetailViewModel.OrderDetailViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
