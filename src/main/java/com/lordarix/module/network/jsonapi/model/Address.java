/*
 * Parceler model of an address record: receiver, label, region names and ids, zip code, phone,
 * coordinates and two flags. Every value, coordinates included, is kept as a string except the two
 * booleans. The fields are package-private so the generated Address$$Parcelable in this package
 * can read and write them directly. Nothing is validated or derived; the class is plain state
 * behind getters and setters.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class Address {

    String mType;

    String mId;

    String mReceiverName;

    String mAddressLabel;

    String mAddress;

    String mProvince;

    String mCity;

    String mCityId;

    String mDistrict;

    String mDistrictId;

    String mZipCode;

    String mPhone;

    String mFgDefault;

    /**
     * Coordinates start as empty strings rather than null, so getLatitude and getLongitude return
     * "" until set. The other strings start as null.
     */
    String latitude = "";
    String longitude = "";
    boolean isSupportPinPoint;
    boolean isHighlighted;

    /**
     * Required by Address$$Parcelable.readAddress, which creates an instance this way and then
     * fills each field.
     */
    public Address() {
    }

    /**
     * Sets only the receiver name; every other string stays null apart from the empty coordinates,
     * and both flags stay false.
     */
    public Address(String mReceiverName) {
        this.mReceiverName = mReceiverName;
    }

    /**
     * Parameter order differs from field order: the label comes before the receiver name, and the
     * city id before the city, so positional callers must follow this list. Latitude, longitude
     * and isHighlighted are not parameters and keep their defaults.
     */
    public Address(String mType, String mId, String mAddressLabel, String mReceiverName, String mAddress, String mProvince, String mCityId, String mCity, String mDistrictId, String mDistrict, String mZipCode, String mPhone, String mFgDefault, boolean isSupportPinPoint) {
        this.mType = mType;
        this.mId = mId;
        this.mReceiverName = mReceiverName;
        this.mAddressLabel = mAddressLabel;
        this.mAddress = mAddress;
        this.mProvince = mProvince;
        this.mCityId = mCityId;
        this.mCity = mCity;
        this.mDistrictId = mDistrictId;
        this.mDistrict = mDistrict;
        this.mZipCode = mZipCode;
        this.mPhone = mPhone;
        this.mFgDefault = mFgDefault;
        this.isSupportPinPoint = isSupportPinPoint;
    }


    public String getFgDefault() {
        return mFgDefault;
    }

    /**
     * The default flag is a String, not a boolean, and is stored exactly as given.
     */
    public void setFgDefault(String mFgDefault) {
        this.mFgDefault = mFgDefault;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getReceiverName() {
        return mReceiverName;
    }

    public void setReceiverName(String mReceiverName) {
        this.mReceiverName = mReceiverName;
    }

    public String getAddressLabel() {
        return mAddressLabel;
    }

    public void setAddressLabel(String mAddressLabel) {
        this.mAddressLabel = mAddressLabel;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String mAddress) {
        this.mAddress = mAddress;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getCityId() {
        return mCityId;
    }

    public void setCityId(String mCityId) {
        this.mCityId = mCityId;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(String mDistrictId) {
        this.mDistrictId = mDistrictId;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String mZipCode) {
        this.mZipCode = mZipCode;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String mPhone) {
        this.mPhone = mPhone;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public boolean isSupportPinPoint() {
        return isSupportPinPoint;
    }

    public void setSupportPinPoint(boolean supportPinPoint) {
        isSupportPinPoint = supportPinPoint;
    }

    public boolean isHighlighted() {
        return isHighlighted;
    }

    public void setHighlighted(boolean highlighted) {
        isHighlighted = highlighted;
    }
}
