/*
 * Supplies the PLN variant list and posts a selected variant, with its token, to the cart as an
 * Observable of TopUpResponse.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.model.VarianPln;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.List;

public interface PlnInteractor {
    List<VarianPln> getVarianList();
    Observable<TopUpResponse> addToCart(String tokenPln, List<VarianPln> varianList, int selectedItemPosition);
}
