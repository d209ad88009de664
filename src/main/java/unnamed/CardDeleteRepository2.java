/*
 * Declares a source that deletes a saved card and emits the server's JSON:API response.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

public interface CardDeleteRepository2 {
    Observable<JsonApiResponse> deleteCard(CardInfo cardInfo);
}
