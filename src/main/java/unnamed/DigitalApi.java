/*
 * Declares two asynchronous calls returning RxJava 1 Observables: one fetches data for an id, the
 * other submits the variant at a list position with an id and month.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.model.VarianBpjs;
import com.lordarix.module.network.jsonapi.response.BpjsDataResponse;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.List;

interface DigitalApi {

    Observable<BpjsDataResponse> getBpjsData(String bpjsId);

    Observable<TopUpResponse> addProduct(String bpjsId, String bpjsMonth, List<VarianBpjs> varianBpjs, int position);

}
