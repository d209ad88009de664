/*
 * Runs the pickup-location picker. It fetches provinces and addresses through
 * PickupLocationRepository on the IO scheduler, receives them on the main thread, caches them and
 * pushes them to the view. When provinces arrive, one is selected automatically: the province of
 * the previously selected address if there is one, otherwise the province whose id is "6". Each
 * subscription is added to viewModelBag. The getters return empty lists when nothing has loaded,
 * and detach sets the view to null.
 */
package unnamed;


import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.Province;
import com.lordarix.module.network.jsonapi.response.AddressesResponse;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

public class PickupLocationPresenterImpl extends BaseInjectableFragment
        implements PickupLocationPresenter {
    private PickupLocationView view;
    private ProvinceRepository repository;
    private List<Address> addresses;
    private List<Province> provinces;
    private Province selectedProvince;
    private Address selectedAddress;

    public PickupLocationPresenterImpl(PickupLocationView view, ApiCaller apiClient) {
        this.view = view;
        repository = new PickupLocationRepository(apiClient);
    }

    @Override
    public void loadProvinces() {
        // Must be called while a view is attached.
        view.setLoading(true);

        viewModelBag.add(repository.getProvinces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showProvinces((List<Province>) o);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        view.showErrorMessage(ErrorMessageParser.getErrorMessage((Throwable) o));
                    }
                }));
    }

    /**
     * The list is stored first because selectProvinceByName iterates this.provinces.
     */
    private void showProvinces(List<Province> provinces) {
        this.provinces = provinces;
        // An address with a non-null getAddress wins, and its province name is matched ignoring
        // case. Otherwise the province with id "6" is chosen. If nothing matches, the selection
        // stays unchanged.
        if(selectedAddress != null && selectedAddress.getAddress() != null) {
            selectProvinceByName(selectedAddress.getProvince());
        } else {
            for (Province province : provinces) {
                if (province.getId().equals("6")) {
                    selectProvinceByName(province.getName());
                }
            }
        }
        if (view != null) {
            view.showProvinces(provinces);
        }
    }

    @Override
    public void loadAddresses(String provinceName) {
        // Must be called while a view is attached.
        view.setLoading(true);

        viewModelBag.add(repository.getAddresses(provinceName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showAddresses((List<Address>) o);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        view.showError(ErrorMessageParser.getErrorMessage((Throwable) o));
                    }
                }));
    }

    private void showAddresses(List<Address> addresses) {
        // Returning early leaves this.addresses unchanged, so results that arrive after detach are
        // not cached.
        if (view == null) return;
        this.addresses = addresses;
        // A null or empty list still reaches view.showAddresses, together with the current
        // selectedAddress, after the "Store not available" message.
        if (this.addresses == null ||
                this.addresses.isEmpty() ||
                this.addresses.size() <= 0) {
            view.showErrorMessage("Store not available");
        }
        view.setLoading(false);
        view.showAddresses(this.addresses, selectedAddress);
    }

    @Override
    public void detach() {
        view = null;
        injectMembers();
    }

    @Override
    public List<Address> getAddresses() {
        // The fallback list is new on each call and never stored, so anything added to it is lost.
        return addresses != null? addresses : new ArrayList<Address>();
    }

    @Override
    public List<Province> getProvinces() {
        return provinces != null? provinces : new ArrayList<Province>();
    }

    @Override
    public Province getSelectedProvince() {
        return selectedProvince;
    }

    @Override
    public void selectProvince(Province province) {
        // A null province is ignored and the previous one kept; a non-null province is stored and
        // its name sent to the view.
        if (province != null) {
            this.selectedProvince = province;
            view.showSelectedProvince(selectedProvince.getName());
        }
    }

    @Override
    public Address getSelectedAddress() {
        return selectedAddress;
    }

    @Override
    public void selectAddress(Address address) {
        // Null is ignored, so this method cannot clear a selection.
        if (address != null) {
            this.selectedAddress = address;
        }
    }

    /**
     * If several provinces share the name ignoring case, each match is selected in turn and the
     * last one stays. This runs only from showProvinces, after the list is stored.
     */
    private void selectProvinceByName(String name) {
        if (name != null) {
            for (Province province : provinces) {
                if (province.getName().equalsIgnoreCase(name)) {
                    selectedProvince = province;
                    selectProvince(province);
                }
            }
        }
    }

    @Override
    public void searchAddresses(Province province, String query) {
        // Without a province nothing is requested and the view gets no update.
        if (province == null) return;

        viewModelBag.add(repository.getAddressesByProvince(province, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1() {
                    @Override
                    public Object call(Object o) {
                        AddressesResponse response = (AddressesResponse) o;
                        // Unlike loadAddresses, the repository returns the raw AddressesResponse
                        // here, and the "pickup_location" addresses are extracted in this step, on
                        // the main thread, because it comes after observeOn.
                        return response.getAddresses("pickup_location");
                    }
                }).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showAddresses((List<Address>) o);
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        view.showError(ErrorMessageParser.getErrorMessage((Throwable) o));
                    }
                }));
    }
}
