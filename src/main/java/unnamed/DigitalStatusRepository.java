/*
 * Sends the status check for one order as a POST to the /digital/check path and converts the raw
 * JSON API reply into a typed response. The request runs on a new thread and the result is
 * delivered on the Android main thread, so subscribers can update the UI directly.
 */
package unnamed;


import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.response.CheckStatusDigitalTransactionResponse;

import java.util.HashMap;
import java.util.Map;

import rx.schedulers.Schedulers;

public class DigitalStatusRepository implements DigitalTransactionService {

  private ApiCaller apiCaller;

  public DigitalStatusRepository(ApiCaller apiCaller) {
    this.apiCaller = apiCaller;
  }

  @Override
  public Observable<CheckStatusDigitalTransactionResponse> checkDigitalTransactionStatus(String orderId, String digitalType) {
    return apiCaller.postWithBody(UrlBuilder.build("/digital/check"),
        new HashMap(), buildRequestBody(orderId, digitalType))
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Func1<JsonApiResponse, CheckStatusDigitalTransactionResponse>() {
          @Override public CheckStatusDigitalTransactionResponse call(JsonApiResponse jsonApiResponse) {
            return new CheckStatusDigitalTransactionResponse(jsonApiResponse);
          }
        });
  }

  /**
   * Builds the nested body {"data": {"attributes": {"order_id": ..., "digital_type": ...}}};
   * HashMap keeps null values as given.
   */
  private static Map<String, Object> buildRequestBody(String orderId, String digitalType) {
    Map<String, Object> jsonBody = new HashMap<>();
    Map<String, Object> data = new HashMap<>();
    Map<String, Object> attropart = new HashMap<>();
    attropart.put("order_id", orderId);
    attropart.put("digital_type", digitalType);
    data.put("attributes", attropart);
    jsonBody.put("data", data);
    return jsonBody;
  }

}
