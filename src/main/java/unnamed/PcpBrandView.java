/*
 * Contract for the brand screen's view model. It adds brand actions that include a retry request,
 * and state streams that add two text streams to the shared product list state.
 */
package unnamed;


import io.reactivex.Observable;
public interface PcpBrandView extends ProductListContract {
    PcpBrandViewListener getBrandActions();

    PcpBrandDataStreams getDataStreams();

    public interface PcpBrandViewListener extends Actions {
        void onRetryRequested();
    }

    public interface PcpBrandDataStreams extends ProductListContract.ProductListState {
        Observable<String> getPrimaryTextStream();

        Observable<String> getSecondaryTextStream();
    }
}
