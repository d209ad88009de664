/*
 * Dagger factory that builds an OrderApiImpl from the OrderApi its provider yields. get and
 * getOrderApiImpl both route through the static provideOrderApiImpl.
 */
package unnamed;


import dagger.internal.Factory;
import javax.inject.Provider;
/**
 * Each get() call builds a new OrderApiImpl.
 */
public final class OrderApiImplFactory implements Factory<OrderApi2.OrderApiImpl> {
    private final Provider<OrderApi> orderServiceProvider;

    @Override public OrderApi2.OrderApiImpl get() {
        return getOrderApiImpl();
    }

    public OrderApiImplFactory(Provider<OrderApi> orderServiceProvider) {
        this.orderServiceProvider = orderServiceProvider;
    }

    public OrderApi2.OrderApiImpl getOrderApiImpl() {
        return provideOrderApiImpl(orderServiceProvider);
    }

    public static OrderApi2.OrderApiImpl provideOrderApiImpl(Provider<OrderApi> orderServiceProvider) {
        // orderServiceProvider.get() is called on every build, so each OrderApiImpl wraps whatever
        // service instance the provider returns at that moment.
        return new OrderApi2.OrderApiImpl(orderServiceProvider.get());
    }

    public static OrderApiImplFactory create(Provider<OrderApi> orderServiceProvider) {
        return new OrderApiImplFactory(orderServiceProvider);
    }
}
