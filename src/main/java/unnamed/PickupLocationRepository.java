/*
 * Loads pickup provinces and addresses from the backend through ApiCaller and converts the
 * responses into model lists. While mapping, getProvinces and getAddresses also keep their latest
 * converted result in fields. getAddressesByProvince instead returns the wrapped AddressesResponse
 * and leaves extraction to the caller. No scheduler is set here, so callers choose the threads.
 */
package unnamed;


import rx.Observable;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.response.AddressesResponse;
import com.lordarix.module.network.jsonapi.response.PickupProvincesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickupLocationRepository implements ProvinceRepository {
    /**
     * Query-parameter names sent with the address requests.
     */
    private final String provinceKey = "province";
    private final String provinceIdKey = "province_id";
    private final String queryKey = "query";

    private ApiCaller apiClient;
    private PickupProvincesResponse provincesResponse;
    private List<Address> addresses;

    public PickupLocationRepository(ApiCaller apiClient) {
        this.apiClient = apiClient;
        addresses = new ArrayList<>();
    }

    @Override
    public Observable<List<Province>> getProvinces() {
        return apiClient.fetch(UrlBuilder.build("/pickup_locations/provinces"))
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        JsonApiResponse response = (JsonApiResponse) o;
                        // provincesResponse is replaced each time this map runs, that is, on each
                        // successful subscription.
                        provincesResponse = new PickupProvincesResponse(response);
                        return provincesResponse.getProvinceModel();
                    }
                });
    }

    @Override
    public Observable<List<Address>> getAddresses(String provinceName) {
        Map<String, String> queryMaps = new HashMap<>();
        // Sends the province name, not its id, as the "province" parameter.
        queryMaps.put(provinceKey, provinceName);
        return apiClient.fetchWithParams(UrlBuilder.build("/pickup_locations"), queryMaps)
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        JsonApiResponse response = (JsonApiResponse) o;
                        AddressesResponse addressesResponse =
                                new AddressesResponse(response);
                        // Each successful result overwrites the cached addresses field.
                        addresses = addressesResponse.getAddresses("pickup_location");
                        return addresses;
                    }
                });
    }

    @Override
    public Observable<AddressesResponse> getAddressesByProvince(Province province, String query) {
        Map<String, String> queryMaps = new HashMap<>();
        // province must be non-null; its id goes in "province_id" and the search text in "query".
        queryMaps.put(provinceIdKey, province.getId());
        queryMaps.put(queryKey, query);

        return apiClient.fetchWithParams(UrlBuilder.build("/pickup_locations/search_o2o"), queryMaps)
                .flatMap(new Func1() {
                    @Override
                    public Object call(Object o) {
                        JsonApiResponse response = (JsonApiResponse) o;
                        return Observable.just(new AddressesResponse(response));
                    }
                });
    }
}
