/*
 * Implements OrderRepository over one ApiCaller: it loads the user's addresses and groups them by
 * type, and it places an order by building a PlaceOrderJsonBodyRequest and posting it to /orders.
 * placeOrder picks a shipping or pickup body from OrderInformation.deliveryShipping, fills the
 * first address relationship slot with the delivery address and the second with billing data, then
 * maps the response to the new order's id. Requests run on the io scheduler and are observed on
 * the Android main thread. clear() nulls the client, so no call may follow it.
 */
package unnamed;


import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.model.Address;
import com.lordarix.module.network.jsonapi.model.OrderInformation;
import com.lordarix.module.network.jsonapi.request.PlaceOrderJsonBodyRequest;
import com.lordarix.module.network.jsonapi.response.AddressesResponse;

import java.util.List;

import rx.schedulers.Schedulers;

public class OrderRepositoryImpl implements OrderRepository{

    private ApiCaller apiClient;

    /**
     * Resource type used to pick the created order out of the placeOrder response; pickupType and
     * shippingType are the deliveryMethod values sent in the body.
     */
    private final String orderType = "order";
    private final String pickupType = "pickup";
    private final String shippingType = "shipping";

    public OrderRepositoryImpl(ApiCaller apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Observable<ArrayMap<String,List<Address>>> getAddressesByType() {
        String url = UrlBuilder.build("/me/addresses");
        return apiClient.fetch(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<JsonApiResponse, ArrayMap<String,List<Address>>>() {
                    @Override
                    public ArrayMap<String,List<Address>> call(JsonApiResponse response) {
                        // The map always holds exactly the three keys shipping, latest_o2o and
                        // billing, each mapped to whatever AddressesResponse returns for that
                        // type.
                        ArrayMap<String, List<Address>> addressesByType = new ArrayMap<>();
                        AddressesResponse addressesResponse = new AddressesResponse(response);
                        addressesByType.put("shipping", addressesResponse.getAddresses("shipping"));
                        addressesByType.put("latest_o2o", addressesResponse.getAddresses("latest_o2o"));
                        addressesByType.put("billing", addressesResponse.getAddresses("billing"));
                        return addressesByType;
                    }
                });
    }

    @Override
    public Observable<String> placeOrder(OrderInformation orderInformation, Address address) {
        // Only an exact, case-sensitive match of deliveryShipping with this label selects the
        // shipping body; any other text selects pickup, and a null deliveryShipping throws a
        // NullPointerException before any request.
        Object params = orderInformation.deliveryShipping.equals("Daftar Alamat Pengirim") ?
                buildShippingOrder(orderInformation, address) :
                buildPickupOrder(orderInformation, address);

        return postOrder(params)
                .map(new Func1<JsonApiResponse, String>() {
                    @Override
                    public String call(JsonApiResponse orderResponse) {
                        // Takes the first data entry of type order; get(0) or the cast throw
                        // inside map on an unexpected response, reaching subscribers as onError.
                        OrderData orderData = (OrderData) orderResponse.getDataList(orderType).get(0);
                        return orderData.getId();
                    }
                });
    }

    /**
     * Shared by both order kinds: an empty header map plus the prepared body.
     */
    private Observable<JsonApiResponse> postOrder(Object params) {
        return apiClient.postWithBody(UrlBuilder.build("/orders"),
                new ArrayMap<String, String>(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private PlaceOrderJsonBodyRequest buildShippingOrder(OrderInformation orderInformation, Address address) {
        final PlaceOrderJsonBodyRequest param = new PlaceOrderJsonBodyRequest();
        param.data.attributes.email = orderInformation.email;
        param.data.attributes.deliveryMethod = shippingType;
        // Null or empty coordinates become "" so the body carries a string either way.
        param.data.attributes.latitudeLocation = TextUtils.isEmpty(address.getLatitude()) ? "" : address.getLatitude();
        param.data.attributes.longitudeLocation = TextUtils.isEmpty(address.getLongitude()) ? "" : address.getLongitude();

        // Slot 0 of the address relationship refers to the shipping address by id; the code relies
        // on the request's constructor having prepared slots 0 and 1.
        PlaceOrderJsonBodyRequest.DataAddress dataAddress = param.data.relationships.address.data[0];
        dataAddress.type = "shipping";
        dataAddress.id = address.getId();

        // Shipping orders always copy the shipping address fields into the billing slot rather
        // than sending a separate billing id.
        fillBillingAddress(param, address);

        return param;
    }

    private PlaceOrderJsonBodyRequest buildPickupOrder(OrderInformation orderInformation, Address address) {
        final PlaceOrderJsonBodyRequest param = new PlaceOrderJsonBodyRequest();

        param.data.attributes.email = orderInformation.email;
        param.data.attributes.deliveryMethod = pickupType;

        PlaceOrderJsonBodyRequest.DataAddress pickUpAddress = param.data.relationships.address.data[0];
        // Slot 0 refers to the pickup location by the given address's id.
        pickUpAddress.type = "pickup_location";
        pickUpAddress.id = address.getId();

        PlaceOrderJsonBodyRequest.DataAddress billingAddress = param.data.relationships.address.data[1];
        billingAddress.type = "billing";

        // With a billing address that has an id, only that id is sent; otherwise the billing
        // fields are copied from the pickup address, so a null billingAddress sends the pickup
        // address's name, city and phone as billing.
        if (orderInformation.billingAddress == null || orderInformation.billingAddress.getId() == null)
            fillBillingAddress(param, address);
        else
            billingAddress.id = orderInformation.billingAddress.getId();

        return param;
    }

    private void fillBillingAddress(PlaceOrderJsonBodyRequest param, Address address) {
        // Writes into slot 1 and sets its type itself, so both order kinds can call it.
        PlaceOrderJsonBodyRequest.DataAddress dataAddress = param.data.relationships.address.data[1];
        dataAddress.type = "billing";
        // setAttributes() runs before the writes below, which all go through
        // dataAddress.attributes.
        dataAddress.setAttributes();

        // Every field passes through valueOrEmpty, so missing values are sent as empty strings
        // rather than null.
        dataAddress.attributes.fullname = valueOrEmpty(address.getReceiverName());

        dataAddress.attributes.addressLabel = valueOrEmpty(address.getAddressLabel());

        dataAddress.attributes.address = valueOrEmpty(address.getAddress());

        dataAddress.attributes.province = valueOrEmpty(address.getProvince());

        dataAddress.attributes.city = valueOrEmpty(address.getCity());

        dataAddress.attributes.district = valueOrEmpty(address.getDistrict());

        dataAddress.attributes.zipcode = valueOrEmpty(address.getZipCode());

        dataAddress.attributes.phone = valueOrEmpty(address.getPhone());
    }

    @Override
    public void clear() {
        apiClient = null;
    }

    /**
     * Maps null, "" and the placeholder "-" to ""; any other text, including " ", is returned
     * unchanged.
     */
    private String valueOrEmpty(String input) {
        return TextUtils.isEmpty(input) || input.equals("-") ? "" : input;
    }

}
