/*
 * Adds a PDAM bill to a cart, using an area that was stored beforehand through setArea. addToCart
 * combines that area with the given id into a nested request map. It posts the map to the
 * add_product path through ApiCaller, with an empty header map, and maps each reply to a
 * TopUpResponse. The area starts as null, so setArea must come before addToCart for a request to
 * be sent.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PdamInteractorImpl implements PdamInteractor {
    private ApiCaller apiService;
    private VariantPdamArea area;

    PdamInteractorImpl(ApiCaller apiService){
        this.apiService = apiService;
        // No area until setArea is called; addToCart depends on it being set.
        this.area = null;
    }

    @Override
    public VariantPdamArea getArea() {
        return area;
    }

    @Override
    public void setArea(VariantPdamArea area) {
        this.area = area;
    }

    @Override
    public Observable<TopUpResponse> addToCart(String pdamId) {
        Map<String, Object> body;
        // A null area makes buildRequestBody throw NullPointerException, which is caught here. The
        // method then returns null instead of an Observable, so callers must check for null before
        // subscribing.
        try {
            body = buildRequestBody(pdamId, area);
        } catch (UnsupportedOperationException
                | NullPointerException
                | ClassCastException
                | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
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
     * Product id and variant id come from separate getters of the area, and the area's code is
     * sent as pdam_region beside pdam_id. Otherwise the shape matches the other cart builders:
     * data with type cart_items, relationship.products.data, and attributes holding quantity "1",
     * store_id, cart_type and a one-item variants list.
     */
    public static Map<String, Object> buildRequestBody(String pdamId, VariantPdamArea item){
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        Map<String, Object> attributes = new HashMap<>();
        Map<String, Object> relationship = new HashMap<>();
        Map<String, Object> product = new HashMap<>();
        List<Map<String, Object>> variants = new ArrayList<>();
        variants.add(singleEntryMap("id", item.getVariantId()));
        product.put("type", "products");
        product.put("id", item.getProductId());
        relationship.put("products", singleEntryMap("data", product));
        attributes.put("quantity", "1");
        attributes.put("store_id", item.getStoreId());
        attributes.put("pdam_id", pdamId);
        attributes.put("pdam_region", item.getCode());
        attributes.put("cart_type", "pdam");
        attributes.put("variants", variants);
        data.put("type", "cart_items");
        data.put("relationship", relationship);
        data.put("attributes", attributes);
        body.put("data",data);
        return body;
    }

    private static Map<String, Object> singleEntryMap(String key, Object value){
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

}
