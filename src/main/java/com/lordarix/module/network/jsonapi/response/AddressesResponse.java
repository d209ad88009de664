/*
 * Turns the data entries of a given type in a JSON:API reply into Address models, one per entry,
 * in response order.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.AddressData;
import com.lordarix.module.network.jsonapi.model.Address;

import java.util.LinkedList;
import java.util.List;

public class AddressesResponse {
    private final JsonApiResponse mJsonApiResponse;

    public AddressesResponse(JsonApiResponse mJsonApiResponse) {
        this.mJsonApiResponse = mJsonApiResponse;
    }

    public List<Address> getAddresses(String type) {
        // LinkedList keeps insertion order; if nothing matches the type, the result is an empty
        // list, not null.
        List<Address> addresses = new LinkedList<>();
        // The type argument picks which entries are read. The generic call treats them as
        // AddressData, so an entry of another class fails with ClassCastException at the loop
        // variable.
        for (AddressData data : mJsonApiResponse.<AddressData>getDataList(type)) {
            final Address address = new Address(
                    data.getType(),
                    data.getId(),
                    data.getAddressLabel(),
                    data.getFullName(),
                    data.getAddress(),
                    data.getProvince(),
                    data.getCityId(),
                    data.getCity(),
                    data.getDistrictId(),
                    data.getDistrict(),
                    data.getZipCode(),
                    data.getPhone(),
                    data.getFgDefault(),
                    data.isSupportPinPoint());
            // Coordinates are not constructor arguments, so they are set on each model afterwards,
            // before it is added.
            address.setLatitude(data.getLatitude());
            address.setLongitude(data.getLongitude());
            addresses.add(address);
        }
        return addresses;
    }
}
