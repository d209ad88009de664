/*
 * Screen callbacks for the pickup-location picker: province and address lists, the selected
 * province name, the loading flag, and two error-message methods.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.List;

public interface PickupLocationView {
    void showProvinces(List<Province> provinces);
    void showAddresses(List<Address> addresses, Address selected);
    void showError(String message);
    void setLoading(boolean isLoading);
    void showSelectedProvince(String name);
    void showErrorMessage(String message);
}
