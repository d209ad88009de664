/*
 * Holds the result of a search over provinces, cities and districts: a result string and an
 * optional Province, City and District. Its fields have package access, so
 * RatingStarAvg$$Parcelable's sibling SearchPCD$$Parcelable, in the same package, reads and writes
 * them directly instead of using the accessors.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class SearchPCD {
    String mResult;
    Province mProvince;
    City mCity;
    District mDistrict;

    public SearchPCD() {
        //for Parceler
    }

    /**
     * Argument order is result, province, city, district; any of them may be null.
     */
    public SearchPCD(String result, Province province, City city, District district) {
        mResult = result;
        mProvince = province;
        mCity = city;
        mDistrict = district;
    }

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    public Province getProvince() {
        return mProvince;
    }

    public void setProvince(Province province) {
        mProvince = province;
    }

    public City getCity() {
        return mCity;
    }

    public void setCity(City city) {
        mCity = city;
    }

    public District getDistrict() {
        return mDistrict;
    }

    public void setDistrict(District district) {
        mDistrict = district;
    }
}
