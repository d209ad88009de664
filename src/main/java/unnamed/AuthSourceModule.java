/*
 * Hands each concrete source back typed as the type its callers use, through one castSource
 * overload per pair, chosen by the argument's static type.
 */
package unnamed;


/**
 * CAST
 */
public final class AuthSourceModule {

    /**
     * The cast is checked at run time: a null source comes back as null, and a source that is not
     * of the target type throws ClassCastException.
     */
    public AuthApi castSource(AuthApiImpl source) {
        return (AuthApi) source;
    }

    public AccountRepository castSource(ProfileApiClient source) {
        return (AccountRepository) source;
    }

    public ProductRepository castSource(ProductApiImpl source) {
        return (ProductRepository) source;
    }

    public MmRepository castSource(PromoRepository source) {
        return (MmRepository) source;
    }

    public OrderRepository2 castSource(OrderServiceImpl2 source) {
        return (OrderRepository2) source;
    }

    public DigitalRepositoryContract castSource(DigitalRepositoryImpl source) {
        return (DigitalRepositoryContract) source;
    }
}
