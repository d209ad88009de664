/*
 * Lists the callbacks and API access a card-deletion screen supplies; the presenter uses getApi,
 * setLoading, showErrorMessage and onCardDeleted.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.CardInfo;

public interface CardDeleteView {

    void showErrorMessage(String message);

    ApiCaller getApi();

    void onCardDeleted(CardInfo cardInfo, int position);

    void setLoading(boolean isLoading);

    void showFailure(Throwable error);

    void onDataLoaded();

    void onDataEmpty();

    void onComplete();

    void onRetry();
}
