/*
 * Keeps the chosen PDAM area and posts a cart request for a PDAM id against that area.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

public interface PdamInteractor {
    VariantPdamArea getArea();
    void setArea(VariantPdamArea area);
    Observable<TopUpResponse> addToCart(String pdamId);
}
