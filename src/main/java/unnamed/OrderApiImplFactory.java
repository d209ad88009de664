package unnamed;

/**
 * Each b() call builds a new OrderApiImpl.
 */
public final class OrderApiImplFactory implements ifa<OrderApi2.OrderApiImpl> {
    private final isv<OrderApi> orderServiceProvider;

    @Override public OrderApi2.OrderApiImpl b() {
        return getOrderApiImpl();
    }

    public OrderApiImplFactory(isv<OrderApi> orderServiceProvider) {
        this.orderServiceProvider = orderServiceProvider;
    }

    public OrderApi2.OrderApiImpl getOrderApiImpl() {
        return provideOrderApiImpl(orderServiceProvider);
    }

    public static OrderApi2.OrderApiImpl provideOrderApiImpl(isv<OrderApi> orderServiceProvider) {
        // Pulls an OrderApi from the provider on every call, so sharing depends on what the
        // provider returns.
        return new OrderApi2.OrderApiImpl(orderServiceProvider.b());
    }

    public static OrderApiImplFactory create(isv<OrderApi> orderServiceProvider) {
        return new OrderApiImplFactory(orderServiceProvider);
    }
}
