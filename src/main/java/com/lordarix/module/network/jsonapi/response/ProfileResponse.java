/*
 * Reads user profile fields (name, contact details, tokens, ids) from the attributes of the first
 * data entry in a profile response. Some getters catch NullPointerException and return "" in that
 * case. getName, getGender and getBirthday do not, so a missing list, entry or attribute map
 * throws out of them.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.List;

public class ProfileResponse {

    private final JsonApiResponse mJsonApiResponse;

    private static final String PROFILES = "profiles";
    private static final String NAME = "name";
    private static final String EMAIL = "email";
    private static final String GENDER = "gender";
    private static final String BIRTHDAY = "birthday";
    private static final String PHONE = "phone";
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String OVO_ID = "ovo_id";
    private static final String FG_OVO_VERIFIED = "fg_ovo_verified";


    public ProfileResponse(JsonApiResponse jsonApiResponse) {
        this.mJsonApiResponse = jsonApiResponse;
    }

    /**
     * Without a try block, a null list or null attributes throws NullPointerException to the
     * caller. An empty list throws IndexOutOfBoundsException.
     */
    public String getName() {
        List<Data> dataList = mJsonApiResponse.getDataList();
        return (String) dataList.get(0).getAttributes().get(NAME);
    }

    /**
     * Only NullPointerException becomes "". An absent "email" key still returns null, and an empty
     * list still throws IndexOutOfBoundsException.
     */
    public String getEmail() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return (String) dataList.get(0).getAttributes().get(EMAIL);
        } catch (NullPointerException ne) {
            return "";
        }
    }

    public String getGender() {
        List<Data> dataList = mJsonApiResponse.getDataList();
        return (String) dataList.get(0).getAttributes().get(GENDER);
    }

    public String getBirthday() {
        List<Data> dataList = mJsonApiResponse.getDataList();
        return (String) dataList.get(0).getAttributes().get(BIRTHDAY);
    }

    public String getPhone() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return (String) dataList.get(0).getAttributes().get(PHONE);
        } catch (NullPointerException ne) {
            return "";
        }
    }

    /**
     * The token is read like the other attributes, with a NullPointerException returning "".
     */
    public String getToken() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return (String) dataList.get(0).getAttributes().get(TOKEN);
        } catch (NullPointerException ne) {
            return "";
        }
    }

    public String getRefreshToken() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return (String) dataList.get(0).getAttributes().get(REFRESH_TOKEN);
        } catch (NullPointerException ne) {
            return "";
        }
    }

    /**
     * The id comes from the entry itself, not from its attributes.
     */
    public String getId() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return dataList.get(0).getId();
        } catch (NullPointerException ne) {
            return "";
        }
    }

    public String getOvoId() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return (String) dataList.get(0).getAttributes().get(OVO_ID);
        } catch (NullPointerException ne) {
            return "";
        }
    }

    /**
     * Returned as a string, as stored in attributes. The cast expects a JSON string, so a boolean
     * or number value would throw ClassCastException, which is not caught.
     */
    public String getFgOvoVerified() {
        try {
            List<Data> dataList = mJsonApiResponse.getDataList();
            return (String) dataList.get(0).getAttributes().get(FG_OVO_VERIFIED);
        } catch (NullPointerException ne) {
            return "";
        }
    }


}
