package unnamed;

/**
 * Each b() call builds a new OrderApiHolder.
 */
public final class OrderApiHolderFactory implements ifa<OrderApi2.OrderApiHolder> {
    private final isv<OrderApi2.OrderApiImpl> apiProvider;

    @Override public OrderApi2.OrderApiHolder b() {
        return getOrderApiHolder();
    }

    public OrderApiHolderFactory(isv<OrderApi2.OrderApiImpl> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public OrderApi2.OrderApiHolder getOrderApiHolder() {
        return provideOrderApiHolder(apiProvider);
    }

    public static OrderApi2.OrderApiHolder provideOrderApiHolder(isv<OrderApi2.OrderApiImpl> apiProvider) {
        // apiProvider is not invoked here. It is handed to iez.b to form the Lazy that getOrderApi
        // reads later.
        return new OrderApi2.OrderApiHolder(iez.b(apiProvider));
    }

    public static OrderApiHolderFactory create(isv<OrderApi2.OrderApiImpl> apiProvider) {
        return new OrderApiHolderFactory(apiProvider);
    }
}
