/*
 * Holds the state of an address form and drives adding or editing it through RxJava subjects. The
 * view calls init with the starting values, then the field setters as the user edits, then save.
 * Save sends the fields to the add or edit use case, depending on the mode chosen in init.
 * SaveResultObserver turns each result into a success or error event. Every output is a
 * PublishSubject, which keeps no past values, so the view must subscribe before calling init or it
 * misses the title, data and location events.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmandroid.R;
import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;
import com.lordarix.mmkit.model.Address;

import unnamed.AddAddressUseCase;
import unnamed.AddressActionResult;
import unnamed.AppInitCache;
import unnamed.BaseObserver;
import unnamed.EditAddressContract;
import unnamed.SaveAddress3;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.subjects.PublishSubject;
import unnamed.ThrowableMessagesKt;
import kotlin.Triple;
import kotlin.TuplesKt;

/**
 * The class is its own inputs and outputs, so inputs() and outputs() both return this instance.
 * All form state lives in fields that init and the setters overwrite and that save reads.
 */
public final class EditAddressViewModel extends ViewModel implements EditAddressContract, EditAddressContract.Inputs, EditAddressContract.Outputs {
    public static final Companion Companion = new Companion();

    /**
     * These are the only values save() acts on. formMode holds one of them after init.
     */
    private static final String MODE_ADD = "add";
    private static final String MODE_EDIT = "edit";
    /**
     * The account service URL is passed with every save. It is empty when any step of the lookup
     * in init finds null.
     */
    private String accountUrl;

    private long addressId;
    private String formMode;
    /**
     * When true, init opens the location picker instead of showing the form, and the form is saved
     * as soon as a location is picked.
     */
    private boolean useCurrentLocation;

    private String city;
    private String province;
    private String receiverName;
    private String zipCode;
    private String phone;
    private String addressDetail;
    private String addressLabel;
    private String district;
    private boolean isDefault;

    private long cityId;
    private long districtId;

    private final AppInitCache appInitCache;
    private final AddAddressUseCase addAddressUseCase;
    private final SaveAddress3 editAddressUseCase;

    /**
     * A pair counts as a set location only when both values are non-zero, so the starting 0.0, 0.0
     * reports no location.
     */
    private double latitude;
    private double longitude;
    private boolean supportPinPoint;

    /**
     * Events emitted before a view subscribes are lost, because these subjects replay nothing.
     */
    private final PublishSubject<String> onErrorSubject;
    private final PublishSubject<Integer> onTitleSubject;
    private final PublishSubject<String> onSaveSuccessSubject;
    private final PublishSubject<Pair<Double, Double>> onLocationHasSetSubject;
    private final PublishSubject<Pair<Double, Double>> onPinPointSubject;
    private final PublishSubject<Address> onAddressSubject;

    public EditAddressViewModel(AppInitCache appInitCache, SaveAddress3 editAddressUseCase, AddAddressUseCase addAddressUseCase) {
        this.accountUrl = "";

        this.addressId = 0;
        // formMode starts empty, so save() does nothing until init has chosen a mode.
        this.formMode = "";

        this.city = "";
        this.province = "";
        this.receiverName = "";
        this.zipCode = "";
        this.phone = "";
        this.addressDetail = "";
        this.addressLabel = "";
        this.district = "";

        this.cityId = 0;
        this.districtId = 0;

        this.appInitCache = appInitCache;
        this.addAddressUseCase = addAddressUseCase;
        this.editAddressUseCase = editAddressUseCase;

        this.latitude = 0.0;
        this.longitude = 0.0;

        this.onErrorSubject = PublishSubject.create();
        this.onTitleSubject = PublishSubject.create();
        this.onSaveSuccessSubject = PublishSubject.create();
        this.onLocationHasSetSubject = PublishSubject.create();
        this.onPinPointSubject = PublishSubject.create();
        this.onAddressSubject = PublishSubject.create();
    }

    @Override
    public Inputs inputs() {
        return EditAddressViewModel.this;
    }

    @Override
    public Outputs outputs() {
        return EditAddressViewModel.this;
    }

    @Override
    public Observable<String> onError() {
        return onErrorSubject;
    }

    @Override
    public Observable<Integer> onSetTitle() {
        return onTitleSubject;
    }

    @Override
    public Observable<Triple<String, com.lordarix.module.network.jsonapi.model.Address, Boolean>> onSaveSuccess() {
        return onSaveSuccessSubject
                .filter(NotEmptyPredicate.instance)
                .map(new Function<String, Triple<String, com.lordarix.module.network.jsonapi.model.Address, Boolean>>() {
                    @Override
                    public Triple<String, com.lordarix.module.network.jsonapi.model.Address, Boolean> apply(String it) {
                        // SaveResultObserver updates addressId before emitting, so after an add
                        // the id here is the one the server returned. Numbers become strings:
                        // cityId 0 is sent as "0" and latitude 0.0 as "0.0".
                        com.lordarix.module.network.jsonapi.model.Address address = new com.lordarix.module.network.jsonapi.model.Address();
                        address.setId(String.valueOf(addressId));
                        address.setAddressLabel(addressLabel);
                        address.setReceiverName(receiverName);
                        address.setPhone(phone);
                        address.setProvince(province);
                        address.setCityId(String.valueOf(cityId));
                        address.setCity(city);
                        address.setDistrict(district);
                        address.setDistrictId(String.valueOf(districtId));
                        address.setZipCode(zipCode);
                        address.setAddress(addressDetail);
                        address.setLatitude(String.valueOf(latitude));
                        address.setLongitude(String.valueOf(longitude));
                        address.setSupportPinPoint(supportPinPoint);

                        // The third element tells the subscriber whether this save came from
                        // current-location mode.
                        return new Triple<String, com.lordarix.module.network.jsonapi.model.Address, Boolean>(it, address, useCurrentLocation);
                    }
                });
    }

    @Override
    public Observable<Boolean> onLocationChange() {
        return onLocationHasSetSubject.map(HasLocationMapper.instance);
    }

    @Override
    public Observable<Pair<Double, Double>> onOpenSelectLocation() {
        return onPinPointSubject;
    }

    @Override
    public Observable<Address> onData() {
        return onAddressSubject;
    }

    @Override
    public void init(boolean useCurrentLocation, Long addressId, boolean isDefault, String addressLabel, String addressName, String addressPhone, String addressProvinceName, String addressCityName, long addressCityId, String addressDistrictName, long addressDistrictId, String addressZipCode, String addressDetail, double latitude, double longitude, boolean supportPinPoint) {
        // If the cache, its service URL, the account host or its URL is null, the chain falls back
        // to an empty URL instead of throwing.
        AppInit appInit = appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host account;
        String url;

        if (appInit == null || (serviceUrl = appInit.getServiceUrl()) == null
                || (account = serviceUrl.getAccount()) == null || (url = account.getUrl()) == null) {
            url = "";
        }
        accountUrl = url;
        this.useCurrentLocation = useCurrentLocation;

        // only an explicit zero id starts a new address; a missing id counts as an edit
        formMode = (addressId != null && addressId == 0L) ? MODE_ADD : MODE_EDIT;

        // A missing id is stored as 0. For example, init(…, null, …) gives edit mode, and
        // updateAddress then sends an empty id.
        this.addressId = addressId != null ? addressId : 0L;
        this.isDefault = isDefault;
        // Unlike the setters, init stores its strings as passed, with no null-to-empty coercion.
        this.addressLabel = addressLabel;
        receiverName = addressName;
        phone = addressPhone;
        province = addressProvinceName;
        city = addressCityName;
        cityId = addressCityId;
        district = addressDistrictName;
        districtId = addressDistrictId;
        zipCode = addressZipCode;
        this.addressDetail = addressDetail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.supportPinPoint = supportPinPoint;

        // Current-location mode emits no title or form data, only the picker request at the passed
        // coordinates. The save then happens in setLatLong.
        if (this.useCurrentLocation) {
            openSelectLocation();
        } else {
            if (formMode.equals(MODE_ADD)) {
                onTitleSubject.onNext(R.string.edit_address_title_new);
            } else {
                onTitleSubject.onNext(R.string.edit_address_title_edit);
            }
            onAddressSubject.onNext(new Address(
                    this.addressId, isDefault, addressLabel, receiverName, this.addressDetail, province, city, cityId, district, districtId,
                    zipCode, phone, this.latitude, this.longitude, supportPinPoint, new Address.Country("", "", ""))
            );

            // This tells the view whether the incoming address already has a location.
            onLocationHasSetSubject.onNext(TuplesKt.to(latitude, longitude));
        }
    }

    @Override
    public void save() {
        // Only the two mode constants match. Before init, formMode is empty and no use case runs.
        switch (formMode) {
            case MODE_ADD: {
                saveNewAddress();
                break;
            }
            case MODE_EDIT: {
                updateAddress();
                break;
            }
        }
    }

    /**
     * The setters below coerce null to "", false or 0, so values set through them never reach the
     * use cases as null.
     */
    @Override
    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault != null ? isDefault : false;
    }

    @Override
    public void setLabel(String addressLabel) {
        this.addressLabel = addressLabel != null ? addressLabel : "";
    }

    @Override
    public void setName(String receiverName) {
        this.receiverName = receiverName != null ? receiverName : "";
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone != null ? phone : "";
    }

    @Override
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode != null ? zipCode : "";
    }

    @Override
    public void setDetail(String addressDetail) {
        this.addressDetail = addressDetail != null ? addressDetail : "";
    }

    @Override
    public void setLatLong(Pair<Double, Double> pair) {
        // set address. latlong
        if (useCurrentLocation) {
            // In current-location mode the picked pair is stored and the form is saved at once,
            // through the use case that matches the form mode.
            latitude = ((Number) pair.getFirst()).doubleValue();
            longitude = ((Number) pair.getSecond()).doubleValue();
            // This runs the add or edit use case chosen by the mode from init. The result arrives
            // through SaveResultObserver like any other save.
            save();
        } else {
            // Outside current-location mode, a picked pair only updates the fields and the
            // location-set event. Saving waits for an explicit save().
            double lat = ((Number) pair.getFirst()).doubleValue();
            double lon = ((Number) pair.getSecond()).doubleValue();
            latitude = lat;
            longitude = lon;
            onLocationHasSetSubject.onNext(TuplesKt.to(latitude, longitude));
        }
    }

    @Override
    public void setCityId(Long cityId) {
        this.cityId = cityId != null ? cityId : 0L;
    }

    @Override
    public void setDistrictId(Long districtId) {
        this.districtId = districtId != null ? districtId : 0L;
    }

    @Override
    public void openSelectLocation() {
        // The stored coordinates are 0.0, 0.0 until init or setLatLong replaces them.
        onPinPointSubject.onNext(TuplesKt.to(latitude, longitude));
    }

    @Override
    public void setCity(String city) {
        this.city = city != null ? city : "";
    }

    @Override
    public void setDistrict(String district) {
        this.district = district != null ? district : "";
    }

    private void saveNewAddress() {
        // The add parameters carry no address id. The id from the result is stored by
        // SaveResultObserver.
        addAddressUseCase.execute(new SaveResultObserver(), new AddAddressUseCase.SaveAddressParams(accountUrl,
                isDefault, addressLabel, receiverName, addressDetail,
                cityId, districtId, zipCode, phone, latitude, longitude));
    }

    private void updateAddress() {
        editAddressUseCase.execute(new SaveResultObserver(), new SaveAddress3.SaveAddressParams(
                accountUrl, addressId == 0 ? "" : String.valueOf(addressId),
                isDefault, addressLabel, receiverName, addressDetail,
                cityId, districtId, zipCode, phone, latitude, longitude));
    }

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Builds the view model from the shared cache and both use cases. Any requested class that
     * EditAddressViewModel cannot be assigned to is rejected with IllegalArgumentException.
     */
    public static final class EditAddressViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final SaveAddress3 editAddressUseCase;
        private final AddAddressUseCase addAddressUseCase;

        public EditAddressViewModelFactory(AppInitCache appInitCache, SaveAddress3 editAddressUseCase, AddAddressUseCase addAddressUseCase) {
            this.appInitCache = appInitCache;
            this.editAddressUseCase = editAddressUseCase;
            this.addAddressUseCase = addAddressUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (modelClass.isAssignableFrom(EditAddressViewModel.class)) {
                // The unchecked cast holds because the check above means T is EditAddressViewModel
                // or one of its supertypes.
                return (T) new EditAddressViewModel(this.appInitCache, this.editAddressUseCase, this.addAddressUseCase);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

    /**
     * Each save gets a new instance. As an inner class, it writes the outer view model's addressId
     * and subjects.
     */
    public final class SaveResultObserver extends BaseObserver<AddressActionResult> {

        @Override
        public void onNext(AddressActionResult t) {
            // An empty id leaves addressId unchanged. Otherwise the returned value replaces it:
            // after adding, "42" turns 0 into 42, and the success event reports 42.
            if (t.getAddressId().length() > 0) {
                addressId = Long.parseLong(t.getAddressId());
            }

            String message = t.getMessage();
            // The message is emitted only after the id is updated, so onSaveSuccess reads the new
            // id. An empty message is filtered out there and produces no success event.
            onSaveSuccessSubject.onNext(message);
        }

        @Override
        public void onError(Throwable e) {
            // resolveErrorMessage turns the throwable into a string before it reaches onError
            // subscribers.
            onErrorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }


}
