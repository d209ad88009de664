/*
 * Deletes a saved card through a repository built from the view's API caller and reports the
 * outcome to the view. A loading indicator is turned on before the request and off after success
 * or failure.
 */
package unnamed;


import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

public class CardDeletePresenterImpl implements CardDeletePresenter {

    private CardDeleteView view;

    private CardDeleteRepository2 repository;

    public CardDeletePresenterImpl(CardDeleteView view) {
        this.view = view;
        // The repository is built once, so the view's API caller is read only at construction.
        repository = new CardDeleteRepositoryImpl2(view.getApi());
    }

    @Override
    public void detachView() {
        // After this call, deleteCard has no view to use, since it expects one to be attached;
        // callbacks still pending leave the view alone.
        view = null;
    }

    @Override
    public void deleteCard(final CardInfo cardInfo, final int position) {

        view.setLoading(true);
        repository.deleteCard(cardInfo)
                .subscribe(new SubscriberCallback<JsonApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This null check lets a response that arrives after detachView be
                        // dropped.
                        if (view == null) return;
                        view.showErrorMessage(ErrorMessageParser.getErrorMessage(e));
                        view.setLoading(false);
                    }

                    @Override
                    public void onNext(JsonApiResponse paymentSelectionJsonApiResponse) {
                        if (view == null) return;
                        // cardInfo and position are handed back unchanged from the deleteCard
                        // call.
                        view.onCardDeleted(cardInfo, position);
                        view.setLoading(false);
                    }
                });


    }
}
