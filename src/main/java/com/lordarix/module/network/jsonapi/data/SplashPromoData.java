/*
 * Wraps one splash promo resource and reads its image_url attribute as a String. Nothing is caught
 * here, so a null attributes map throws NullPointerException to the caller.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

public class SplashPromoData implements DataInterface {

    public static final String SPLASH_PROMO = "splash_promo";

    private static final String IMAGE_URL = "image_url";

    private final Data mData;

    public SplashPromoData(Data data) {
        mData = data;
    }

    public String getImagePromoUrl() {
        return (String) mData.getAttributes().get(IMAGE_URL);
    }

    @Override
    public Data getData() {
        return mData;
    }
}
