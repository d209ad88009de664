/*
 * Builds a nested map body from the card's token id and posts it to the credit-card deletion
 * endpoint, running on a new thread and delivering on the main thread.
 */
package unnamed;


import retrofit2.http.Body;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import android.support.v4.util.ArrayMap;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class CardDeleteRepositoryImpl implements CardDeleteRepository {
    @Override
    public Observable<JsonApiResponse> deleteCard(ApiCaller apiClient, CardInfo cardInfo) {
        Map<String, Object> body = new ArrayMap<>();
        Map<String, Object> data = new ArrayMap<>();
        Map<String, String> attributes = new ArrayMap<>();

        // The resulting body is {"data": {"type": "delete_ccpayment", "attributes":
        // {"saved_token_id": the card's token id}}}.
        attributes.put("saved_token_id", cardInfo.getTokenId());
        data.put("type", "delete_ccpayment");
        data.put("attributes", attributes);
        body.put("data", data);

        return apiClient.postWithBody(UrlBuilder.build("/payments/delete_credit_card"),
                new HashMap<String, String>(), body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
