package unnamed;


import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

/**
 * Sends one delete request and reports the result to the view. Loading is switched off on both
 * success and error.
 */
public class CardDeletePresenterImpl implements CardDeletePresenter {

    private CardDeleteView view;

    private CardDeleteRepository2 repository;

    public CardDeletePresenterImpl(CardDeleteView view) {
        this.view = view;
        repository = new CardDeleteRepositoryImpl2(view.getApi());
    }

    @Override
    public void detachView() {
        // After this call, deleteCard and its callbacks have no view to use, since they expect one
        // to be attached.
        view = null;
    }

    @Override
    public void deleteCard(final CardInfo cardInfo, final int position) {

        view.setLoading(true);
        // The repository already delivers on the main thread, so these callbacks update the view
        // directly.
        repository.deleteCard(cardInfo)
                .subscribe(new SubscriberCallback<JsonApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError3(ErrorMessageParser.getErrorMessage(e));
                        view.setLoading(false);
                    }

                    @Override
                    public void onNext(JsonApiResponse paymentSelectionJsonApiResponse) {
                        view.onCardDeleted(cardInfo, position);
                        view.setLoading(false);
                    }
                });


    }
}
