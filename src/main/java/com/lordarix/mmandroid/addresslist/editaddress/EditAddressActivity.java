/*
 * Runs the address edit screen. It wires view-model outputs to the widgets, wires widget events
 * back as view-model inputs, and then starts the view model with the launch extras. Text fields
 * send only non-empty values, and city and district picks come back through onActivityResult.
 * Those picks update cityId and districtId and reset the chosen location to (0.0, 0.0). Save runs
 * every validator in a fixed order and calls save only when all of them pass; the save result
 * returns the address either at once or after a success dialog. Back always opens a
 * save-or-discard dialog, and each view is looked up once and then cached.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;
import com.lordarix.mmandroid.mmv2.location.SelectLocationActivity;
import com.lordarix.module.network.jsonapi.model.Address;

import java.util.HashMap;

import unnamed.AddressNavigator;
import unnamed.AlertDialog2;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import android.support.v7.content.res.AppCompatResources;
import com.lordarix.mmandroid.addresslist.editaddress.EditAddressViewModel;
import io.reactivex.functions.Function;
import kotlin.TuplesKt;
import kotlin.Pair;
import io.reactivex.functions.Predicate;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.view.RxView;
import kotlin.text.StringsKt;
import com.jakewharton.rxbinding2.widget.RxTextView;
import kotlin.Triple;

public final class EditAddressActivity extends BaseActivity<EditAddressViewModel> {

    /**
     * validatePhone rejects numbers shorter than this with the minimum-length message, even when
     * they match the phone pattern; length counts every character, so "12-34" (5 chars) fails.
     */
    private static final int MIN_PHONE_LENGTH = 6;

    /**
     * Navigator that opens the city, district and location pickers and finishes with the saved
     * address. This class never assigns it, so it must be set before any click or save result uses
     * it.
     */
    public AddressNavigator wireframe;
    private long addressId;
    /**
     * Zero means no city is chosen. validateCityId fails on zero, and tapping the district label
     * shows an error instead of opening the picker.
     */
    private long cityId;
    /**
     * Zero means no district is chosen. It is reset to zero whenever a different city is picked,
     * so the district must be chosen again.
     */
    private long districtId;
    /**
     * Decides in updateLocationVisibility whether the location block is shown at all. It is set
     * from loaded data and from each district pick, and it is cleared when the city changes.
     */
    private boolean pinPointSupported;
    /**
     * Created lazily in findViewCached, and maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;
    private String fullName = "";
    private String phone = "";
    private String zipCode = "";
    private String detail = "";

    public final AddressNavigator getWireframe() {
        return wireframe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        // Outputs and events are subscribed before init, so values the view model pushes during
        // init reach handlers that are already listening.
        bindViewModel();
        bindEvents();
        Intent intent = getIntent();
        // Intent or extras may be null. Each init argument then falls back to the same default as
        // a missing key: false, 0, empty string or 0.0.
        Bundle extras = intent != null ? intent.getExtras() : null;
        getViewModel().inputs().init(
                extras != null && extras.getBoolean("EditAddressActivity.EXTRA_OPEN_MAP", false),
                extras != null ? extras.getLong("EditAddressActivity.EXTRA_ADDRESSID", 0L) : 0L,
                extras != null && extras.getBoolean("EditAddressActivity.EXTRA_ADDRESS_DEFAULT", false),
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_LABEL", "") : "",
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_NAME", "") : "",
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_PHONE", "") : "",
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_PROVINCE", "") : "",
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_CITY", "") : "",
                extras != null ? extras.getLong("EditAddressActivity.EXTRA_ADDRESS_CITY_ID", 0L) : 0L,
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_DISTRICT", "") : "",
                extras != null ? extras.getLong("EditAddressActivity.EXTRA_ADDRESS_DISTRICT_ID", 0L) : 0L,
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_ZIPCODE", "") : "",
                extras != null ? extras.getString("EditAddressActivity.EXTRA_ADDRESS_DETAIL", "") : "",
                extras != null ? extras.getDouble("EditAddressActivity.EXTRA_ADDRESS_LATITUDE", 0.0) : 0.0,
                extras != null ? extras.getDouble("EditAddressActivity.EXTRA_ADDRESS_LONGITUDE", 0.0) : 0.0,
                extras != null && extras.getBoolean("EditAddressActivity.EXTRA_ADDRESS_IS_SUPPORT_PIN_POINT", false)
        );
        ((TextView) findViewCached(R.id.tvAddressCity)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(this, R.drawable.mm_ico_arrow_top_small), null);
        ((TextView) findViewCached(R.id.tvAddressDistrict)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(this, R.drawable.mm_ico_arrow_top_small), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // city picked
            case 568:
                // The label changes only for a non-null, non-blank name. The id is taken only when
                // it is non-zero and differs from the current city.
                if (data != null) {
                    String name = data.getStringExtra("SearchCityActivity.EXTRA_NAME");
                    if (name != null && !StringsKt.isBlank(name)) {
                        ((TextView) findViewCached(R.id.tvAddressCity)).setText(name);
                    }
                    // Example: with cityId 12, a result id of 12 or 0 changes nothing. A result id
                    // of 15 sets cityId to 15, sets districtId to 0 and clears the district label.
                    // It also drops pin-point support and resets the location to (0.0, 0.0), so
                    // the district error shows until a district is picked.
                    if (data.getLongExtra("SearchCityActivity.EXTRA_CITY_ID", 0L) != 0L
                            && data.getLongExtra("SearchCityActivity.EXTRA_CITY_ID", 0L) != cityId) {
                        cityId = data.getLongExtra("SearchCityActivity.EXTRA_CITY_ID", 0L);
                        districtId = 0L;
                        ((TextView) findViewCached(R.id.tvAddressDistrict)).setText("");
                        pinPointSupported = false;
                        validateCityId(cityId);
                        validateDistrictId(districtId);
                        getViewModel().inputs().setCityId(cityId);
                        getViewModel().inputs().setDistrictId(districtId);
                        getViewModel().inputs().setLatLong(TuplesKt.to(0.0, 0.0));
                    }
                }
                break;
            // district picked
            case 569:
                // Unlike a city pick, any OK result with data re-sends both ids and resets
                // pin-point support and the location, even if the same district is chosen again.
                if (data != null) {
                    String name = data.getStringExtra("SearchCityActivity.EXTRA_NAME");
                    if (name != null && !StringsKt.isBlank(name)) {
                        ((TextView) findViewCached(R.id.tvAddressDistrict)).setText(name);
                    }
                    // A zero id keeps the previous districtId, so an earlier valid district still
                    // passes validation.
                    if (data.getLongExtra("SearchCityActivity.EXTRA_DISTRICT_ID", 0L) != 0L) {
                        districtId = data.getLongExtra("SearchCityActivity.EXTRA_DISTRICT_ID", 0L);
                    }
                    // The flag defaults to false when the extra is missing, which hides the whole
                    // location block.
                    pinPointSupported = data.getBooleanExtra("SearchCityActivity.EXTRA_IS_SUPPORT_PIN_POINT", false);
                    validateCityId(cityId);
                    validateDistrictId(districtId);
                    getViewModel().inputs().setCityId(cityId);
                    getViewModel().inputs().setDistrictId(districtId);
                    getViewModel().inputs().setLatLong(TuplesKt.to(0.0, 0.0));
                }
                break;
            // location chosen on the select-location screen
            case SelectLocationActivity.MAP_ACTIVITY_REQUEST_CODE:
                // The select-location and map screens both feed setLatLong. A missing coordinate
                // extra becomes 0.0.
                if (data != null) {
                    getViewModel().inputs().setLatLong(TuplesKt.to(
                            data.getDoubleExtra("SelectLocationActivity.EXTRA_RESULT_LATITUDE", 0.0),
                            data.getDoubleExtra("SelectLocationActivity.EXTRA_RESULT_LONGITUDE", 0.0)));
                }
                break;
            // location chosen on the map screen
            case 765:
                if (data != null) {
                    getViewModel().inputs().setLatLong(TuplesKt.to(
                            data.getDoubleExtra("MapLocationActivity.EXTRA_RESULT_LATITUDE", 0.0),
                            data.getDoubleExtra("MapLocationActivity.EXTRA_RESULT_LONGITUDE", 0.0)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly: both the system back key and the editAddressBack button go
        // through the discard dialog.
        confirmDiscard();
    }

    /**
     * Every subscription is handed to the base class's getDisposables() container, so their
     * lifetime follows that container rather than this method.
     */
    private void bindEvents() {
        Disposable disposable = RxView.clicks(findViewCached(R.id.editAddressBack))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        onBackPressed();
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // The validators are joined with && in this order: label, name, phone, city, district, zip
        // code, detail. Evaluation stops at the first failure, so only that field shows its error
        // and takes focus, and later fields keep whatever error text they had. save() is called
        // only when all seven pass.
        disposable = RxView.clicks(findViewCached(R.id.editAddressSave))
                .filter(new Predicate<Object>() {
                    @Override
                    public boolean test(Object o) {
                        return validateLabel(((EditText) findViewCached(R.id.editAddressLabel)).getText().toString())
                                && validateName(((EditText) findViewCached(R.id.editAddressName)).getText().toString())
                                && validatePhone(((EditText) findViewCached(R.id.editAddressPhone)).getText().toString())
                                && validateCityId(cityId) && validateDistrictId(districtId)
                                && validateZipCode(((EditText) findViewCached(R.id.editAddressZipCode)).getText().toString())
                                && validateDetail(((EditText) findViewCached(R.id.editAddressDetail)).getText().toString());
                    }
                }).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        getViewModel().inputs().save();
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Each switch change, including a programmatic one from loaded data, is sent to the view
        // model as the default flag.
        disposable = RxCompoundButton.checkedChanges((Switch) findViewCached(R.id.editAddressDefault))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean checked) {
                        getViewModel().inputs().setDefault(checked);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // RxBinding emits the current text on subscribe, and the empty initial text is dropped by
        // the filter. Because empty text is filtered, clearing the field leaves the last non-empty
        // label in the view model, and the empty-label error then appears only through the save
        // check.
        disposable = RxTextView.textChanges((EditText) findViewCached(R.id.editAddressLabel))
                .map(LabelToStringMapper.INSTANCE)
                .filter(LabelNonEmptyFilter.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String label) {
                        getViewModel().inputs().setLabel(label);
                        validateLabel(label);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Same non-empty gate as the label. Each non-empty value is also copied into fullName
        // before it reaches the view model and validateName.
        disposable = RxTextView.textChanges((EditText) findViewCached(R.id.editAddressName))
                .map(NameToStringMapper.INSTANCE)
                .filter(NameNonEmptyFilter.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String name) {
                        fullName = name;
                        getViewModel().inputs().setName(name);
                        validateName(name);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Same non-empty gate. Each non-empty value is stored, sent to the view model and checked
        // by validatePhone, so format and length errors show while typing.
        disposable = RxTextView.textChanges((EditText) findViewCached(R.id.editAddressPhone))
                .map(PhoneToStringMapper.INSTANCE)
                .filter(PhoneNonEmptyFilter.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) {
                        phone = value;
                        getViewModel().inputs().setPhone(value);
                        validatePhone(value);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Tapping the city label opens whatever screen wireframe.openAddAddress starts, passing
        // only this activity.
        disposable = RxView.clicks(findViewCached(R.id.tvAddressCity))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        getWireframe().openAddAddress(EditAddressActivity.this);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // A district can be picked only after a city. With cityId 0, an error dialog reuses the
        // district placeholder string; otherwise the picker gets the current cityId.
        disposable = RxView.clicks(findViewCached(R.id.tvAddressDistrict))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (cityId != 0L) {
                            getWireframe().openEditAddress(EditAddressActivity.this, cityId);
                        } else {
                            showErrorDialog(getString(R.string.edit_address_district_placeholder));
                        }
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Same non-empty gate for the zip code, which is stored, forwarded and validated.
        disposable = RxTextView.textChanges((EditText) findViewCached(R.id.editAddressZipCode))
                .map(ZipCodeToStringMapper.INSTANCE)
                .filter(ZipCodeNonEmptyFilter.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) {
                        zipCode = value;
                        getViewModel().inputs().setZipCode(value);
                        validateZipCode(value);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Same non-empty gate for the address detail, which is stored, forwarded and validated.
        disposable = RxTextView.textChanges((EditText) findViewCached(R.id.editAddressDetail))
                .map(DetailToStringMapper.INSTANCE)
                .filter(DetailNonEmptyFilter.INSTANCE)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) {
                        detail = value;
                        getViewModel().inputs().setDetail(value);
                        validateDetail(value);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Both location views only ask the view model. It answers through onOpenSelectLocation,
        // and that handler opens the picker with coordinates.
        disposable = RxView.clicks(findViewCached(R.id.editAddressLocationSet))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        getViewModel().inputs().openSelectLocation();
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        disposable = RxView.clicks(findViewCached(R.id.editAddressLocation))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        getViewModel().inputs().openSelectLocation();
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // A city text is forwarded only when it is non-empty and differs from the placeholder
        // string. After data loads, the label holds "city , province", and that combined text is
        // what setCity receives.
        disposable = RxTextView.textChanges((TextView) findViewCached(R.id.tvAddressCity))
                .map(CityToStringMapper.INSTANCE)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String city) {
                        return city.length() > 0
                                && !city.equals(getString(R.string.edit_address_province_city_placeholder));
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String city) {
                        getViewModel().inputs().setCity(city);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Compared against the same province-city placeholder. When a new city clears this label
        // to "", the filter drops it, so the view model's district name is not cleared here; only
        // setDistrictId(0) is sent.
        disposable = RxTextView.textChanges((TextView) findViewCached(R.id.tvAddressDistrict))
                .map(DistrictToStringMapper.INSTANCE)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String district) {
                        return district.length() > 0
                                && !district.equals(getString(R.string.edit_address_province_city_placeholder));
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String district) {
                        getViewModel().inputs().setDistrict(district);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());
    }

    private void bindViewModel() {
        // Loaded data overwrites the ids and pin-point flag. The city and district labels are set
        // and validated only for non-zero ids, so data with zero ids leaves those labels and
        // errors as they were. Example: city A, province B shows "A , B". The setText calls below
        // fire the text-change subscriptions from bindEvents, pushing the values back as inputs.
        Disposable disposable = getViewModel().outputs().onData()
                .subscribe(new Consumer<com.lordarix.mmkit.model.Address>() {
                    @Override
                    public void accept(com.lordarix.mmkit.model.Address address) throws Exception {
                        addressId = address.getId();
                        cityId = address.getCityId();
                        districtId = address.getDistrictId();
                        pinPointSupported = address.isSupportPinPoint();
                        if (cityId != 0L) {
                            ((TextView) findViewCached(R.id.tvAddressCity))
                                    .setText(address.getCity() + " , " + address.getProvince());
                            validateCityId(cityId);
                        }
                        if (districtId != 0L) {
                            ((TextView) findViewCached(R.id.tvAddressDistrict)).setText(address.getDistrict());
                            validateDistrictId(districtId);
                        }
                        // RxCompoundButton.checked gives a consumer that sets the switch. A real
                        // state change also fires the checkedChanges subscription, which sends
                        // setDefault.
                        RxCompoundButton.checked((Switch) findViewCached(R.id.editAddressDefault))
                                .accept(address.isDefault());
                        ((EditText) findViewCached(R.id.editAddressLabel)).setText(address.getAddressLabel());
                        ((EditText) findViewCached(R.id.editAddressName)).setText(address.getFullname());
                        ((EditText) findViewCached(R.id.editAddressPhone)).setText(address.getPhone());
                        ((EditText) findViewCached(R.id.editAddressZipCode)).setText(address.getZipcode());
                        ((EditText) findViewCached(R.id.editAddressDetail)).setText(address.getAddress());
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // Every error message from the view model is shown in the failed dialog.
        disposable = getViewModel().outputs().onError()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) {
                        showErrorDialog(message);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // The Triple carries the success message, the saved address, and a flag that picks
        // immediate return versus a dialog first.
        disposable = getViewModel().outputs().onSaveSuccess()
                .subscribe(new Consumer<Triple<String, ? extends Address, Boolean>>() {
                    @Override
                    public void accept(Triple<String, ? extends Address, Boolean> result) {
                        showSaveResult(result);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // The title arrives as a string resource id and is resolved here.
        disposable = getViewModel().outputs().onSetTitle()
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer titleRes) {
                        return getString(titleRes);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String title) {
                        ((TextView) findViewCached(R.id.editAddressTitle)).setText(title);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // The emitted flag is combined with pinPointSupported as it is at that moment. A later
        // change to pinPointSupported does not re-run this until the view model emits again.
        disposable = getViewModel().outputs().onLocationChange()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean visible) {
                        updateLocationVisibility(visible);
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());

        // The pair holds latitude then longitude, and both are passed unboxed to the navigator.
        disposable = getViewModel().outputs().onOpenSelectLocation()
                .subscribe(new Consumer<Pair<Double, Double>>() {
                    @Override
                    public void accept(Pair<Double, Double> location) {
                        getWireframe().openSelectLocation(EditAddressActivity.this,
                                location.getFirst().doubleValue(), location.getSecond().doubleValue());
                    }
                });
        DisposableKt.addTo(disposable, getDisposables());
    }

    /**
     * With pin-point unsupported, all three location views are hidden whatever visible says. With
     * it supported, the info stays shown and exactly one of the location view and the set button
     * is visible: the location view when visible is true, the set button otherwise.
     */
    private void updateLocationVisibility(boolean visible) {
        if (pinPointSupported) {
            findViewCached(R.id.editAddressLocationInfo).setVisibility(View.VISIBLE);
            if (visible) {
                findViewCached(R.id.editAddressLocation).setVisibility(View.VISIBLE);
                findViewCached(R.id.editAddressLocationSet).setVisibility(View.GONE);
            } else {
                findViewCached(R.id.editAddressLocation).setVisibility(View.GONE);
                findViewCached(R.id.editAddressLocationSet).setVisibility(View.VISIBLE);
            }
        } else {
            findViewCached(R.id.editAddressLocationInfo).setVisibility(View.GONE);
            findViewCached(R.id.editAddressLocation).setVisibility(View.GONE);
            findViewCached(R.id.editAddressLocationSet).setVisibility(View.GONE);
        }
    }

    /**
     * Shared validator pattern: on failure, focus the field, show the error and return false. On
     * success, clear the error text and return true. The save filter uses the return value.
     */
    private boolean validateLabel(String label) {
        if (label.isEmpty()) {
            findViewCached(R.id.editAddressLabel).requestFocus();
            ((TextView) findViewCached(R.id.editAddressLabelError)).setText(getString(R.string.edit_address_label_empty));
            return false;
        } else {
            ((TextView) findViewCached(R.id.editAddressLabelError)).setText("");
            return true;
        }
    }

    /**
     * Fails only on empty; any non-empty name passes.
     */
    private boolean validateName(String name) {
        if (name.isEmpty()) {
            findViewCached(R.id.editAddressName).requestFocus();
            ((TextView) findViewCached(R.id.editAddressNameError)).setText(getString(R.string.edit_address_name_empty));
            return false;
        } else {
            ((TextView) findViewCached(R.id.editAddressNameError)).setText("");
            return true;
        }
    }

    /**
     * Checks run in this order: empty, then Patterns.PHONE, then minimum length; each failure
     * focuses the field and falls through to return false. Example: "abc" gets the format message,
     * "12345" matches the pattern but gets the minimum message, and "123456" passes.
     */
    private boolean validatePhone(String phone) {
        if (phone.isEmpty()) {
            findViewCached(R.id.editAddressPhone).requestFocus();
            ((TextView) findViewCached(R.id.editAddressPhoneError)).setText(getString(R.string.edit_address_phone_empty));
        } else if (phone.length() > 0 && !Patterns.PHONE.matcher(phone).matches()) {
            findViewCached(R.id.editAddressPhone).requestFocus();
            ((TextView) findViewCached(R.id.editAddressPhoneError))
                    .setText(getString(R.string.edit_address_phone_invalid_format));
        } else if (phone.length() < MIN_PHONE_LENGTH) {
            findViewCached(R.id.editAddressPhone).requestFocus();
            ((TextView) findViewCached(R.id.editAddressPhoneError))
                    .setText(getString(R.string.edit_address_phone_invalid_minimum));
        } else {
            ((TextView) findViewCached(R.id.editAddressPhoneError)).setText("");
            return true;
        }

        return false;
    }

    /**
     * Unlike the text validators, it moves no focus; it only sets or clears the city error text.
     * Zero is the only failing id.
     */
    private boolean validateCityId(long id) {
        if (id == 0L) {
            ((TextView) findViewCached(R.id.editAddressCityError)).setText(getString(R.string.edit_address_city_empty));
            return false;
        } else {
            ((TextView) findViewCached(R.id.editAddressCityError)).setText("");
            return true;
        }
    }

    /**
     * Like validateCityId, only zero fails, and there is no focus change.
     */
    private boolean validateDistrictId(long id) {
        if (id == 0L) {
            ((TextView) findViewCached(R.id.editAddressDistrictError))
                    .setText(getString(R.string.edit_address_district_empty));
            return false;
        } else {
            ((TextView) findViewCached(R.id.editAddressDistrictError)).setText("");
            return true;
        }
    }

    /**
     * Fails only on empty. No format or length check is applied to the zip code.
     */
    private boolean validateZipCode(String zipCode) {
        if (zipCode.isEmpty()) {
            findViewCached(R.id.editAddressZipCode).requestFocus();
            ((TextView) findViewCached(R.id.editAddressZipCodeError))
                    .setText(getString(R.string.edit_address_zipcode_empty));
            return false;
        } else {
            ((TextView) findViewCached(R.id.editAddressZipCodeError)).setText("");
            return true;
        }
    }

    /**
     * Checks the address detail text and fails only on empty.
     */
    private boolean validateDetail(String address) {
        if (address.isEmpty()) {
            findViewCached(R.id.editAddressDetail).requestFocus();
            ((TextView) findViewCached(R.id.editAddressDetailError))
                    .setText(getString(R.string.edit_address_address_empty));
            return false;
        } else {
            ((TextView) findViewCached(R.id.editAddressDetailError)).setText("");
            return true;
        }
    }

    /**
     * Hands every saved field to finishWithAddress. The city and district ids go as strings
     * through toString, and the pin-point flag is boxed.
     */
    private void navigateToEditor(Address address) {
        wireframe.finishWithAddress(this, address.getId(), address.getFgDefault(), address.getAddressLabel(),
                address.getReceiverName(), address.getPhone(), address.getProvince(), address.getCity(),
                address.getCityId().toString(), address.getDistrict(), address.getDistrictId().toString(),
                address.getZipCode(), address.getAddress(), address.getLatitude(), address.getLongitude(),
                Boolean.valueOf(address.isSupportPinPoint()));
    }

    /**
     * Error dialog titled with the failed string and only an OK button.
     */
    private void showErrorDialog(String message) {
        new AlertDialog2(this, getString(R.string.failed), message)
                .setOkText(getString(R.string.ok))
                .show();
    }

    private void showSaveResult(final Triple<String, ? extends Address, Boolean> result) {
        // When the flag is true, the screen returns at once. Otherwise a success dialog with the
        // message is shown first, and returning waits for its OK callback.
        if (result.getThird().booleanValue()) {
            navigateToEditor(result.getSecond());
        } else {
            new AlertDialog2(this, getString(R.string.success), result.getFirst())
                    .setOkText(getString(R.string.close))
                    .setOkListener(new AlertDialog2.Callback() {
                        @Override
                        public void onResult(Object... values) {
                            // Returning is delayed until the user closes the success dialog.
                            navigateToEditor(result.getSecond());
                        }
                    }).show();
        }
    }

    /**
     * Returns early once the activity is finishing, so no dialog opens over a closing screen.
     */
    private void confirmDiscard() {
        if (isFinishing()) return;

        // Yes does not discard; it clicks save, which runs the full validation. An invalid form
        // therefore stays open with an error shown, and a valid one saves. No finishes without
        // saving.
        new AlertDialog2(this, getString(R.string.discard), getString(R.string.edit_address_warn_change_message))
                .setOkText(getString(R.string.yes))
                .setCancelText(getString(R.string.no))
                .setOkListener(new AlertDialog2.Callback() {
                    @Override
                    public void onResult(Object... values) {
                        // performClick emits through RxView.clicks, so this goes through the same
                        // validation filter as a manual tap.
                        findViewCached(R.id.editAddressSave).performClick();
                    }
                })
                .setCancelListener(new AlertDialog2.Callback() {
                    @Override
                    public void onResult(Object... values) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Looks up each id with findViewById at most once while the result is non-null. A null result
     * is stored too, but it fails the null check, so the next call looks the id up again.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
