/*
 * Collects wishlist products from every data entry of a JSON:API response. Each entry is treated
 * as LoveListData and contributes its LoveListProduct.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.LoveListData;
import com.lordarix.module.network.jsonapi.model.LoveListProduct;

import java.util.ArrayList;
import java.util.List;

public class LoveListResponse {

    public static final String WISHLIST = "wishlists";
    private final JsonApiResponse mJsonApiResponse;

    public LoveListResponse(JsonApiResponse jsonApiResponse) {
        mJsonApiResponse = jsonApiResponse;
    }

    public List<LoveListProduct> getLoveList() {

        List<LoveListProduct> loveListProducts = new ArrayList<>();

        // This is an unchecked cast. An element of another type throws ClassCastException when the
        // loop reads it.
        List<LoveListData> dataList = (List<LoveListData>) (List) mJsonApiResponse.getDataList();

        for (LoveListData loveListData : dataList) {
            LoveListProduct loveListProduct = loveListData.getLoveListProduct();
            // Entries without a product are skipped, so the result can be shorter than the data
            // list. It is empty for an empty response.
            if (loveListProduct != null) {
                loveListProducts.add(loveListProduct);
            }
        }

        return loveListProducts;
    }
}
