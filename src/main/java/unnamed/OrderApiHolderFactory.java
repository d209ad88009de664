package unnamed;


import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.Lazy;
/**
 * Each get() call builds a new OrderApiHolder.
 */
public final class OrderApiHolderFactory implements Factory<OrderApi2.OrderApiHolder> {
    private final Provider<OrderApi2.OrderApiImpl> apiProvider;

    @Override public OrderApi2.OrderApiHolder get() {
        return getOrderApiHolder();
    }

    public OrderApiHolderFactory(Provider<OrderApi2.OrderApiImpl> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public OrderApi2.OrderApiHolder getOrderApiHolder() {
        return provideOrderApiHolder(apiProvider);
    }

    public static OrderApi2.OrderApiHolder provideOrderApiHolder(Provider<OrderApi2.OrderApiImpl> apiProvider) {
        // apiProvider is not invoked here. It is handed to DoubleCheck.lazy to form the Lazy that getOrderApi
        // reads later.
        return new OrderApi2.OrderApiHolder(DoubleCheck.lazy(apiProvider));
    }

    public static OrderApiHolderFactory create(Provider<OrderApi2.OrderApiImpl> apiProvider) {
        return new OrderApiHolderFactory(apiProvider);
    }
}
