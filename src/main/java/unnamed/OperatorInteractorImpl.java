/*
 * Adds a pulsa variant to a cart. addToCart builds a nested request map with buildRequestBody and
 * posts it to the add_product path through ApiCaller, with an empty header map. Each raw reply is
 * then mapped into a TopUpResponse. The operator list is stored as given and is only returned by
 * getOperators.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.OperatorModel;
import com.lordarix.module.network.jsonapi.model.VarianPulsa;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperatorInteractorImpl implements OperatorInteractor {

    private ApiCaller apiService;
    private List<OperatorModel> operators;

    public OperatorInteractorImpl(ApiCaller apiService, List<OperatorModel> operators) {
        this.apiService = apiService;
        this.operators = operators;
    }

    @Override
    public List<OperatorModel> getOperators() {
        return operators;
    }

    @Override
    public Observable<TopUpResponse> addToCart(String noHp, OperatorModel operator, int pos) {
        // The body is built synchronously, so a pos outside the operator's variant list throws
        // here, before any Observable exists.
        Map<String, Object> body = buildRequestBody(noHp, operator, pos);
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
     * Result shape: {data: {type: cart_items, relationship: {products: {data: {type: products,
     * id}}}, attributes: {quantity, store_id, no_hp, cart_type: pulsa, variants: [{id}]}}}. The
     * variant id at pos fills both the product id and the single variant entry; e.g. pos 2 with
     * variant id 55 sends 55 in both places.
     */
    public static Map<String, Object> buildRequestBody(String phoneNumber, OperatorModel item, int pos) {
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> attributes = new HashMap<>();
        Map<String, Object> relationship = new HashMap<>();
        Map<String, Object> product = new HashMap<>();
        List<Map<String, Object>> variants = new ArrayList<>();
        variants.add(singleEntryMap("id", item.getVarian().get(pos).getId()));
        product.put("type", "products");
        product.put("id", item.getVarian().get(pos).getId());
        relationship.put("products", singleEntryMap("data", product));
        // Quantity is always the string "1", not a number.
        attributes.put("quantity", "1");
        attributes.put("store_id", item.getStoreId());
        attributes.put("no_hp", phoneNumber);
        attributes.put("cart_type", "pulsa");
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
