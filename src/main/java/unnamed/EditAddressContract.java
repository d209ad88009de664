/*
 * Declares the contract for an address-editing view model as Inputs, which the screen calls, and
 * Outputs, which it observes as Rx streams. Inputs have init to fill all fields at once, one
 * setter for each field, and save and openSelectLocation as actions. Outputs emit error text, an
 * integer title, the save result, location changes, a coordinate pair for location picking and the
 * address data.
 */
package unnamed;

import com.lordarix.mmkit.model.Address;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Triple;

public interface EditAddressContract extends BaseViewModel {

    Inputs inputs();

    Outputs outputs();

    interface Inputs {

        /**
         * Takes every field in this fixed order. addressId is boxed and may be null, while the
         * city and district ids here are primitive.
         */
        void init(boolean useCurrentLocation, Long addressId, boolean isDefault, String addressLabel, String addressName, String addressPhone, String addressProvinceName, String addressCityName, long addressCityId, String addressDistrictName, long addressDistrictId, String addressZipCode, String addressDetail, double latitude, double longitude, boolean supportPinPoint);

        void save();

        void setDefault(Boolean isDefault);

        void setLabel(String addressLabel);

        void setName(String receiverName);

        void setPhone(String phone);

        void setZipCode(String zipCode);

        void setDetail(String addressDetail);

        void setLatLong(Pair<Double, Double> pair);

        void setCityId(Long cityId);

        void setDistrictId(Long districtId);

        void openSelectLocation();

        void setCity(String city);

        void setDistrict(String district);
    }

    interface Outputs {

        Observable<String> onError();

        Observable<Integer> onSetTitle();

        /**
         * The saved address here is the network JSON API model, a different type from the kit
         * Address that onData emits.
         */
        Observable<Triple<String, com.lordarix.module.network.jsonapi.model.Address, Boolean>> onSaveSuccess();

        Observable<Boolean> onLocationChange();

        Observable<Pair<Double, Double>> onOpenSelectLocation();

        Observable<Address> onData();
    }
}
