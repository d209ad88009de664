package unnamed;

import com.lordarix.module.network.jsonapi.model.VarianPln;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.List;

/**
 * addToCart takes the list and the index explicitly, and the index must fit that list.
 */
public interface PlnInteractor {
    List<VarianPln> getVarianList();
    Observable2<TopUpResponse> addToCart(String tokenPln, List<VarianPln> varianList, int selectedItemPosition);
}
