package unnamed;

import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.response.AddressesResponse;

import java.util.List;

public interface ProvinceRepository {
    Observable3<List<Province>> getProvinces();

    /**
     * Returns the whole AddressesResponse, whereas getAddresses emits a plain list.
     */
    Observable3<AddressesResponse> getAddressesByProvince(Province province, String search);

    Observable3<List<Address>> getAddresses(String address);
}
