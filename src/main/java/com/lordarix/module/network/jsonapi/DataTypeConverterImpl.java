/*
 * Maps the JSON:API type string of a parsed Data item to a typed wrapper built from that Data, or
 * returns the Data unchanged when no wrapper applies. JsonApiResponse calls dataForType once for
 * each item under "data" and stores the result. Its getDataList(String) calls it again on the Data
 * exposed by a DataInterface item.
 */
package com.lordarix.module.network.jsonapi;

import com.lordarix.module.network.jsonapi.data.AddressData;
import com.lordarix.module.network.jsonapi.data.ApplyBinCreditCardData;
import com.lordarix.module.network.jsonapi.data.BpjsData;
import com.lordarix.module.network.jsonapi.data.CartData;
import com.lordarix.module.network.jsonapi.data.CategoryData;
import com.lordarix.module.network.jsonapi.data.InstantSearchData;
import com.lordarix.module.network.jsonapi.data.LocationData;
import com.lordarix.module.network.jsonapi.data.LoveListData;
import com.lordarix.module.network.jsonapi.data.OrderData;
import com.lordarix.module.network.jsonapi.data.PageData;
import com.lordarix.module.network.jsonapi.data.PaymentMethodsData;
import com.lordarix.module.network.jsonapi.data.PdamAreaData;
import com.lordarix.module.network.jsonapi.data.PickupProvincesData;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.data.ReviewData;
import com.lordarix.module.network.jsonapi.data.SearchLocationData;
import com.lordarix.module.network.jsonapi.data.SearchResultData;
import com.lordarix.module.network.jsonapi.data.SearchSuggestionData;
import com.lordarix.module.network.jsonapi.data.SplashPromoData;
import com.lordarix.module.network.jsonapi.data.StatusPulsaTransactionData;
import com.lordarix.module.network.jsonapi.data.SubcatBrandData;
import com.lordarix.module.network.jsonapi.data.TrackingJneData;
import com.lordarix.module.network.jsonapi.data.TrendingSearchData;
import com.lordarix.module.network.jsonapi.model.Data;

public class DataTypeConverterImpl implements DataTypeConverter {
    @Override
    public Object dataForType(String type, Data data) {
        // A null type skips the switch, so the item comes back as the plain Data instead of
        // causing a NullPointerException in the string switch.
        if (type != null) {
            switch (type) {
                case "popular":
                    return new TrendingSearchData(data);
                case "suggestions":
                    return new SearchSuggestionData(data);
                case "search_url":
                    return new InstantSearchData(data);
                case "categories":
                    return new CategoryData(data);
                case "products":
                    return new ProductData(data);
                case "search_result":
                    return new SearchResultData(data);
                case "brands":
                    return new SubcatBrandData(data);
                case "cart_items":
                    return new CartData(data);
                // Four types share one wrapper, so "shipping", "billing", "pickup_location" and
                // "latest_o2o" all produce AddressData. The original type string stays readable
                // through the wrapped Data.
                case "shipping":
                case "billing":
                case "pickup_location":
                case "latest_o2o":
                    return new AddressData(data);
                case "payment_methods":
                    return new PaymentMethodsData(data);
                // Likewise "provinces", "cities" and "districts" all become LocationData. For
                // example, type "cities" returns new LocationData(data).
                case "provinces":
                case "cities":
                case "districts":
                    return new LocationData(data);
                case "pickup_provinces":
                    return new PickupProvincesData(data);
                case "order":
                    return new OrderData(data);
                case "wishlists":
                    return new LoveListData(data);
                case "page":
                    return new PageData(data);
                case "splash_promo":
                    return new SplashPromoData(data);
                case "shipping_track":
                    return new TrackingJneData(data);
                case "product_review":
                    return new ReviewData(data);
                case "waiting_interval":
                    return new StatusPulsaTransactionData(data);
                case "apply_bin":
                    return new ApplyBinCreditCardData(data);
                case "search_locations":
                    return new SearchLocationData(data);
                case "pdam_areas":
                    return new PdamAreaData(data);
                case "pay_range":
                    return new BpjsData(data);
            }
        }

        // Reached for a null type or any type with no case, such as "unknown_type". The caller
        // then gets the same Data instance it passed in, so callers must handle both wrapped and
        // raw results.
        return data;
    }
}
