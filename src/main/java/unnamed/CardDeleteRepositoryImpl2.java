/*
 * Builds a nested request body naming the card's saved token and posts it to the card-deletion
 * endpoint. The request is subscribed on a fresh thread, and results are delivered on the Android
 * main thread.
 */
package unnamed;


import retrofit2.http.Body;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class CardDeleteRepositoryImpl2 implements CardDeleteRepository2 {

    private ApiCaller apiService;

    public CardDeleteRepositoryImpl2(ApiCaller apiCaller) {
        apiService = apiCaller;
    }

    @Override
    public Observable<JsonApiResponse> deleteCard(CardInfo cardInfo) {

        // The body takes the form {"data": {"type": "delete_ccpayment", "attributes":
        // {"saved_token_id": <token>}}}.
        Map request = new HashMap();
        Map data = new HashMap();
        Map attributes = new HashMap();
        attributes.put("saved_token_id", cardInfo.getTokenId());

        data.put("type", "delete_ccpayment");
        data.put("attributes", attributes);
        request.put("data", data);

        // Because of observeOn, callers such as the presenter receive onNext and onError on the
        // main thread and can touch views there.
        return apiService.postWithBody(UrlBuilder.build("/payments/delete_credit_card"), new HashMap(), request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
