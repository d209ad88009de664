/*
 * Removes one shopping bag line item through the repository and yields the ShoppingBag it returns
 * as a Single; the two schedulers go to the base use case.
 */
package unnamed;


import io.reactivex.Scheduler;
import io.reactivex.Single;
import com.lordarix.mmkit.base.UseCase;

public final class RemoveShoppingBagItemUseCase extends UseCase.RxSingle<ShoppingBag, RemoveShoppingBagItemUseCase.Param> {
    private final OrderRepository2 repository;

    public RemoveShoppingBagItemUseCase(OrderRepository2 repository, Scheduler threadExecutor, Scheduler postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Single<ShoppingBag> build(Param param) {
        return this.repository.removeShoppingBagItem(param.url, param.lineItemId);
    }

    public static final class Param {
        private final String url;
        private final long lineItemId;

        public Param(String url, long lineItemId) {
            this.url = url;
            this.lineItemId = lineItemId;
        }
    }
}
