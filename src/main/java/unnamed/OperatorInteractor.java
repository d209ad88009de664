/*
 * Keeps an operator list and posts a chosen operator variant to the cart as an Observable of
 * TopUpResponse.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.model.OperatorModel;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.List;

public interface OperatorInteractor {
    List<OperatorModel> getOperators();
    Observable<TopUpResponse> addToCart(String noHp, OperatorModel operator, int pos);
}
