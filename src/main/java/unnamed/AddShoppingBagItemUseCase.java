/*
 * Forwards one shopping-bag addition to OrderRepository2.addShoppingBagItem and returns its Single
 * unchanged. The constructor passes the two schedulers to UseCase.RxSingle, and build only
 * assembles the repository call. Params is immutable, and its four-argument constructor fills
 * extra with an empty string.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import com.lordarix.mmkit.base.UseCase;

public final class AddShoppingBagItemUseCase extends UseCase.RxSingle<ShoppingBag, AddShoppingBagItemUseCase.Params> {
    private final OrderRepository2 repository;

    public AddShoppingBagItemUseCase(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Single<ShoppingBag> build(Params params) {
        // The fields are read directly, so null params throws NullPointerException before the
        // repository is reached.
        return this.repository.addShoppingBagItem(params.url, params.variantId, params.quantity, params.type, params.extra);
    }

    public static final class Params {
        private final String url;
        private final long variantId;
        private final int quantity;
        private final String type;
        private final String extra;

        public Params(String url, long variantId, int quantity, String type, String extra) {
            this.url = url;
            this.variantId = variantId;
            this.quantity = quantity;
            this.type = type;
            this.extra = extra;
        }

        public Params(String url, long variantId, int quantity, String type) {
            this(url, variantId, quantity, type, "");
        }
    }
}
