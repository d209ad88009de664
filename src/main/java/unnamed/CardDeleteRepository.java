/*
 * Deletes a saved card through a caller-supplied API client and returns the response as an
 * Observable.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

public interface CardDeleteRepository {
    Observable<JsonApiResponse> deleteCard(ApiCaller apiClient, CardInfo cardInfo);
}
