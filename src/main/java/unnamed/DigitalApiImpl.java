/*
 * Turns two requests into JSON:API-shaped bodies, posts each through the ApiCaller with an empty
 * header map, and maps the raw JsonApiResponse into a typed response inside the returned
 * Observable. getBpjsData sends a "bpjs" data object whose only attribute is bpjs_id. addProduct
 * sends a "cart_items" object built from the chosen variant's store, product and variant ids. Both
 * bodies are nested HashMaps built fresh on each call, so no request state is shared between
 * calls.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.VarianBpjs;
import com.lordarix.module.network.jsonapi.response.BpjsDataResponse;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DigitalApiImpl implements DigitalApi {

    /**
     * Used both as the paid-range body's type and as the add-product body's cart_type, so changing
     * it alters both requests.
     */
    private static String bpjsTypeValue = "bpjs";
    private static String bpjsIdKey = "bpjs_id";
    private ApiCaller api;

    DigitalApiImpl(ApiCaller api) {
        this.api = api;
    }

    public Observable<BpjsDataResponse> getBpjsData(String bpjsId) {
        Map<String, Object> body = buildPaidRangeBody(bpjsId);

        return
                api.postWithBody(UrlBuilder.build("/digital/bpjs/paid_range"),
                        new HashMap<>(),
                        body
                )
                        .map(new Func1() {
                            // The raw Func1 hands the value in as Object; the cast assumes
                            // postWithBody emits JsonApiResponse, and any other type raises
                            // ClassCastException, which RxJava's map delivers to the subscriber's
                            // onError.
                            public Object call(Object response) {
                                return toBpjsDataResponse((JsonApiResponse) response);
                            }

                            public BpjsDataResponse toBpjsDataResponse(JsonApiResponse response) {
                                return new BpjsDataResponse(response);
                            }
                        });
    }

    /**
     * Produces {data: {type: "bpjs", attributes: {bpjs_id: id}}}; a null id is stored as-is, since
     * HashMap accepts null values.
     */
    private static Map<String, Object> buildPaidRangeBody(String bpjsId ) {
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> dataValue = new HashMap<>();
        Map<String, String> attributes = new HashMap<>();

        attributes.put(bpjsIdKey, bpjsId);
        dataValue.put("attributes", attributes);
        dataValue.put("type",bpjsTypeValue );

        body.put("data", dataValue);
        return body;
    }

    /**
     * Reads the variant at position three times, so position must lie in 0..size-1 or get throws
     * IndexOutOfBoundsException before any request exists; an empty list always throws.
     */
    public static Map<String, Object> buildAddProductBody(String bpjsId, String bpjsMonth, List<VarianBpjs> varianBpjs, int position) {
         Map<String, Object> body = new HashMap<>();
        Map<String, Object> dataValue = new HashMap<>();
        Map<String, Object> attributes = new HashMap<>();
        Map<String, Object> relationship = new HashMap<>();
        Map<String, Object> dataRelationship = new HashMap<>();
        List<Map<String, Object>> listMap = new ArrayList<>();
        // variants becomes a one-element list holding {id: variant id}, while the product id goes
        // separately under relationship.products.data.
        listMap.add(singletonMap("id",varianBpjs.get(position).getVarian().getId()));

        dataRelationship.put("type","products");
        dataRelationship.put("id",varianBpjs.get(position).getVarian().getProductId());

        relationship.put("products",singletonMap("data",dataRelationship));
        // Quantity is always the string "1", whatever the caller holds.
        attributes.put("quantity","1");
        attributes.put("store_id",varianBpjs.get(position).getVarian().getStoreId());
        attributes.put("bpjs_id", bpjsId);
        attributes.put("bpjs_month", bpjsMonth);
        attributes.put("cart_type",bpjsTypeValue);
        attributes.put("variants",listMap);
        dataValue.put("type","cart_items");
        dataValue.put("relationship",relationship);
        dataValue.put("attributes", attributes);
        body.put("data", dataValue);



        return body;
    }

    /**
     * Returns a new mutable HashMap with a single entry, so later puts on it succeed.
     */
    private static Map<String, Object> singletonMap(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key,value);
        return map;
    }

    /**
     * The body is built eagerly, so a bad position throws here at call time rather than through
     * the returned Observable.
     */
    public Observable<TopUpResponse> addProduct(String bpjsId, String bpjsMonth, List<VarianBpjs> varianBpjs, int position) {
        Map<String, Object> body = buildAddProductBody(bpjsId, bpjsMonth, varianBpjs, position);

        return
                api.postWithBody(UrlBuilder.build("/digital/add_product"),
                        new HashMap<>(),
                        body
                )
                        .map(new Func1() {
                            public Object call(Object response) {
                                return toTopUpResponse((JsonApiResponse) response);
                            }

                            public TopUpResponse toTopUpResponse(JsonApiResponse response) {
                                return new TopUpResponse(response);
                            }
                        });
    }
}
