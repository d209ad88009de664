/*
 * Contract for choosing a pickup location: load and select provinces, load or search addresses in
 * a province, select an address, read the current lists and choices, and detach.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.List;

public interface PickupLocationPresenter {
    void loadProvinces();
    void selectProvince(Province province);
    void loadAddresses(String provinceName);
    void searchAddresses(Province province, String query);
    void selectAddress(Address address);
    void detach();

    List<Address> getAddresses();
    List<Province> getProvinces();

    Province getSelectedProvince();
    Address getSelectedAddress();
}
