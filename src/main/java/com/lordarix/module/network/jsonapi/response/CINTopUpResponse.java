/*
 * Reads an order reply whose first data entry wraps an inner data node. The order ids, the expiry
 * timer and texts, and the page sections come from that inner node's attributes. Payment methods
 * come from the payment_item relationship of the outer entry. The string getters fall back to
 * empty when they meet a null, but getSections and getPaymentMethods do not guard their lookups.
 * The class reuses the response held by TopUpResponse and replaces its payment method parsing.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.data.PaymentMethodsData;
import com.lordarix.module.network.jsonapi.data.SectionsData;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.Section;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CINTopUpResponse extends TopUpResponse {
    private static final String ORDER_ID = "order_id";
    private static final String MOVIE_ORDER_ID = "movie_order_id";
    private static final String SECTIONS = "sections";
    private static final String PAYMENT_ITEM = "payment_item";
    private static final String EXPIRED_IN = "expired_in";
    private static final String EXPIRED_HEADER = "expired_header_text";
    private static final String EXPIRED_POPUP = "expired_pop_up_text";

    public CINTopUpResponse(JsonApiResponse jsonApiResponse){
        super(jsonApiResponse);
    }

    public String getOrderId() {
        try {
            // Only NullPointerException is caught, so an empty data list or a non-String value
            // still throws. An absent key yields whatever the attribute lookup returns.
            return (String) ((OrderData) mJsonApiResponse.getDataList().get(0)).getData().getAttributes().get(ORDER_ID);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getMovieOrderId() {
        try {
            return (String) ((OrderData) mJsonApiResponse.getDataList().get(0)).getData().getAttributes().get(MOVIE_ORDER_ID);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public List<Section> getSections() {
        // Sections arrive as a list of raw maps, and the unchecked cast assumes that shape. A
        // missing sections key leaves this null, and the loop below then throws.
        final List<Map<String, Object>> mapSections = (ArrayList<Map<String, Object>>) ((OrderData) mJsonApiResponse.getDataList().get(0)).getData().getAttributes().get(SECTIONS);

        final List<Section> sections = new ArrayList<>();
        for (Map<String, Object> map : mapSections) {
            // Each map is wrapped in SectionsData, which builds the Section; the result keeps
            // response order.
            final SectionsData sectionsData = new SectionsData(map);
            sections.add(sectionsData.getSection());
        }
        return sections;
    }

    @Override
    public List<PaymentMethodList> getPaymentMethods() {
        final List<PaymentMethodList> paymentMethods = new ArrayList<>();
        List<Data> paymentMethodsCin = ((OrderData) mJsonApiResponse.getDataList().get(0)).getRelationships().get(PAYMENT_ITEM);
        // A null or empty payment_item relationship gives an empty list.
        if (paymentMethodsCin != null && paymentMethodsCin.size() > 0) {
            for (Data list : paymentMethodsCin) {
                // Null entries and entries with no relationships of their own are skipped, so only
                // methods with linked data become PaymentMethodList items.
                if (list != null && list.getRelationships().size() > 0) {
                    final PaymentMethodsData paymentMethodsData = new PaymentMethodsData(list);
                    paymentMethods.add(PaymentMethodList.create(paymentMethodsData));
                }
            }
        }
        return paymentMethods;
    }

    public String getTimer() {
        try {
            // The expiry value is cast to String, so a numeric value throws ClassCastException
            // instead of falling back to empty.
            return (String) ((OrderData) mJsonApiResponse.getDataList().get(0)).getData().getAttributes().get(EXPIRED_IN);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getExpiredHeader() {
        try {
            return (String) ((OrderData) mJsonApiResponse.getDataList().get(0)).getData().getAttributes().get(EXPIRED_HEADER);
        } catch (NullPointerException e) {
            return "";
        }
    }

    public String getExpiredPopup() {
        try {
            return (String) ((OrderData) mJsonApiResponse.getDataList().get(0)).getData().getAttributes().get(EXPIRED_POPUP);
        } catch (NullPointerException e) {
            return "";
        }
    }

}
