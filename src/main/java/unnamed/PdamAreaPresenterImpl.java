/*
 * Loads pages of PDAM areas for a view and keeps the user's selected area, so each page is shown
 * with that area marked. loadAreas and loadMoreAreas both require an attached view and ask the
 * repository for an Observable. They subscribe on the io scheduler, deliver on the main thread,
 * and pass the areas, the selection and whether more pages remain to the view. All subscriptions
 * live in one composite. detachView unsubscribes it, replaces it with a new one and drops the
 * view, so later results are ignored and the presenter can be attached again.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import android.util.Log;

import com.lordarix.module.network.jsonapi.model.VariantPdamArea;
import com.lordarix.module.network.jsonapi.response.PdamAreaResponse;

import rx.schedulers.Schedulers;

public class PdamAreaPresenterImpl implements PdamAreaPresenter {
    private static final String TAG = "gtd";
    private PdamAreaView view;
    private VariantPdamArea selectedArea;

    private CompositeSubscription disposables;
    private PdamAreaRepository repository;

    /**
     * The presenter builds its own repository, so the next-page state belongs to this presenter
     * alone.
     */
    public PdamAreaPresenterImpl(ApiCaller apiClient) {
        this.repository = new PdamAreaRepositoryImpl(apiClient);
        this.disposables = new CompositeSubscription();
    }

    @Override
    public void attachView(PdamAreaView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        RxUtil.unsubscribeIfNotNull(disposables);
        // Replacing the unsubscribed composite lets loads started after a new attachView run
        // instead of being cancelled when added.
        disposables = new CompositeSubscription();
        view = null;
    }

    @Override
    public void setSelectedArea(VariantPdamArea selectedArea) {
        this.selectedArea = selectedArea;
    }

    @Override
    public void loadAreas() {
        // Throws ViewNotAttachedException when called before attachView or after detachView.
        checkViewAttached();
        view.setLoading(true);

        Observable<PdamAreaResponse> responseObservable = repository.loadFirstPage();
        // A null Observable ends the load here, with the loading state reset so that it does not
        // stay on.
        if(responseObservable == null) {
            Log.w(TAG, "pdamGetAreas responseObservable is null, something wrong while fetcing first area list...");
            view.setLoading(false);
            return;
        }

        // subscribeOn applies to the whole chain wherever it is placed, so the request runs on io
        // and the results are handled on the main thread.
        disposables.add(responseObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<PdamAreaResponse>() {
                            @Override
                            public void call(PdamAreaResponse response) {
                                handleResponse(response);
                            }

                            void handleResponse(PdamAreaResponse response) {
                                if(isViewAttached()) {
                                    // hasMorePages is read after the repository's map step has
                                    // stored the reply's next-page URL, so it reflects the page
                                    // just received.
                                    view.showAreas(response.getPdamArea(), selectedArea, repository.hasMorePages());
                                    view.setLoading(false);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            void handleError(Throwable throwable) {
                                if(isViewAttached()){
                                    view.showError(ErrorMessageParser.getErrorMessage(throwable));
                                    view.setLoading(false);
                                }
                            }
                        }
                )
        );
    }

    @Override
    public void loadMoreAreas() {
        // Unlike loadAreas, no loading state is set before the request, though success and error
        // still call setLoading(false).
        checkViewAttached();
        Observable<PdamAreaResponse> responseObservable = repository.loadNextPage();
        // Null means the repository holds no next-page URL, either before the first reply or after
        // the last page, so nothing is loaded.
        if(responseObservable == null) {
            Log.w(TAG, "pdamGetMoreAreas responseObservable is null");
            return;
        }

        disposables.add(responseObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Action1<PdamAreaResponse>() {
                            @Override
                            public void call(PdamAreaResponse response) {
                                handleResponse(response);
                            }

                            void handleResponse(PdamAreaResponse response) {
                                if(isViewAttached()) {
                                    // Only the new page's areas are passed; the view decides how
                                    // they join the earlier pages.
                                    view.showAreas(response.getPdamArea(), selectedArea, repository.hasMorePages());
                                    view.setLoading(false);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                handleError(throwable);
                            }

                            void handleError(Throwable throwable) {
                                if(isViewAttached()){
                                    view.showError(ErrorMessageParser.getErrorMessage(throwable));
                                    view.setLoading(false);
                                }
                            }
                        }
                )
        );
    }

    private boolean isViewAttached(){
        return this.view != null;
    }

    private void checkViewAttached() {
        if (!isViewAttached()) throw new ViewNotAttachedException();
    }

    /**
     * Unchecked, so callers are not forced to catch it; its message asks for attachView before any
     * load.
     */
    static class ViewNotAttachedException extends RuntimeException {
        private ViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" +
                    " requesting data to the interactor");
        }
    }
}
