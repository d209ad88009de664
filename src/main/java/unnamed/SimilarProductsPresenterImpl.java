/*
 * Fetches products similar to an order through a SimilarProductsRepository built from the view's
 * ApiCaller, then passes the list or an error to the view. Each load replaces the previous
 * subscription in viewModelBag. detach drops the view and unsubscribes the bag, so late results
 * reach no screen.
 */
package unnamed;


import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.List;

import rx.schedulers.Schedulers;

public class SimilarProductsPresenterImpl extends BaseInjectableFragment implements SimilarProductsPresenter {

    private SimilarProductsView view;
    private SimilarProductsRepository repository;
    private Subscription subscription;

    public SimilarProductsPresenterImpl(SimilarProductsView view) {
        this.view = view;
        this.repository = new SimilarProductsRepository(view.getApi());
    }

    public void loadProducts(String orderId) {
        // Removes the prior load so only the newest request is tracked; on the first call the
        // field is still null.
        viewModelBag.remove(subscription);

        subscription = repository.fetchSimilarProducts(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ProductInterface>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // These null checks cover results that arrive after detach has cleared the
                        // view.
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onNext(List<ProductInterface> products) {
                        if (view != null) {
                            view.showProducts(products);
                        }
                    }
                });

        viewModelBag.add(subscription);
    }

    /**
     * Only switches the view to its loading state; it does not start a new load.
     */
    public void onRetry() {
        if (view != null) {
            view.showLoading();
        }
    }

    public void detach() {
        view = null;
        RxUtil.unsubscribeIfNotNull(viewModelBag);
    }
}
