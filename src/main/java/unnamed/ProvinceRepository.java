/*
 * Declares address lookups that return Observables: all provinces, addresses within a province
 * filtered by a search string, and addresses matching an address text.
 */
package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.response.AddressesResponse;

import java.util.List;

public interface ProvinceRepository {
    Observable<List<Province>> getProvinces();

    Observable<AddressesResponse> getAddressesByProvince(Province province, String search);

    Observable<List<Address>> getAddresses(String address);
}
