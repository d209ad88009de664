/*
 * Adds a PLN variant to a cart. addToCart builds a nested request map from the token and the list
 * entry at the given position. It posts the map to the add_product path through ApiCaller, with an
 * empty header map, and maps each reply to a TopUpResponse. The constructor's list is only
 * returned by getVarianList; addToCart uses the list passed to it.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.VarianPln;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlnInteractorImpl implements PlnInteractor {

    private ApiCaller apiService;
    private List<VarianPln> varianList;

    public PlnInteractorImpl(ApiCaller apiService, List<VarianPln> varianList) {
        this.apiService = apiService;
        this.varianList = varianList;
    }

    @Override
    public List<VarianPln> getVarianList() {
        return varianList;
    }

    @Override
    public Observable<TopUpResponse> addToCart(String tokenPln, List<VarianPln> varianList, int selectedItemPosition) {
        // The body is built before the call, so a null list or a position outside it throws
        // synchronously to the caller.
        Map<String, Object> body = buildRequestBody(tokenPln, varianList, selectedItemPosition);
        return apiService.postWithBody(
                UrlBuilder.build("/digital/add_product"),
                new HashMap<String, String>(),
                body
        ).map(new Func1() {
            @Override
            public Object call(Object o) {
                return toTopUpResponse((JsonApiResponse) o);
            }

            public TopUpResponse toTopUpResponse(JsonApiResponse response) {
                return new TopUpResponse(response);
            }
        });
    }

    /**
     * Same envelope as the other cart builders, with cart_type pln and the token sent as
     * token_pln. The entry at pos supplies the product id, variant id and store_id; e.g. pos 0
     * with id 12 and store 3 sends product id 12, variants [{id: 12}] and store_id 3.
     */
    public static Map<String, Object> buildRequestBody(String tokenPln, List<VarianPln> varianList, int pos) {
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> attributes = new HashMap<>();
        Map<String, Object> relationship = new HashMap<>();
        Map<String, Object> product = new HashMap<>();
        List<Map<String, Object>> variants = new ArrayList<>();
        variants.add(singleEntryMap("id", varianList.get(pos).getId()));
        product.put("type", "products");
        product.put("id", varianList.get(pos).getId());
        relationship.put("products", singleEntryMap("data", product));
        attributes.put("quantity", "1");
        attributes.put("store_id", varianList.get(pos).getStoreId());
        attributes.put("token_pln", tokenPln);
        attributes.put("cart_type", "pln");
        attributes.put("variants", variants);
        data.put("type", "cart_items");
        data.put("relationship", relationship);
        data.put("attributes", attributes);
        body.put("data", data);
        return body;
    }

    private static Map<String, Object> singleEntryMap(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
