/*
 * Parses a JSON:API style string into pagination links, a list of data items, a meta map and an
 * integer code, all during construction through the Builder. Each item under "data", whether a
 * single object or an array, is wrapped in Data along with the "included" section and passed
 * through the DataTypeConverter; the converter's result is what gets stored. Non-empty links
 * produce Observables that map the linked URL's JSON string into a new JsonApiResponse with the
 * same converter and source, so pages can be followed in a chain. After construction the data is
 * only read through getters, apart from setMeta.
 */
package com.lordarix.module.network.jsonapi;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Func1;
import rx.Observable;

public class JsonApiResponse {
    private String mJsonString;
    private Map<String, Object> mMeta;
    private String mCurrentPageUrl;
    private String mNextPageUrl;
    private String mPreviousPageUrl;
    private String mFirstPageUrl;
    private String mLastPageUrl;

    private Observable<JsonApiResponse> mCurrentPageObservable;
    private Observable<JsonApiResponse> mNextPageObservable;
    private Observable<JsonApiResponse> mPreviousPageObservable;
    private Observable<JsonApiResponse> mFirstPageObservable;
    private Observable<JsonApiResponse> mLastPageObservable;

    private List<Object> mDataList;
    private DataTypeConverter mDataTypeConverter;
    private JsonStringResponseObservable mJsonStringResponseObservable;

    private int mCode;

    /**
     * The converter and response source are assigned before parsing because parsing uses both. The
     * list and code start as empty and 0, and they keep those values when the JSON lacks "data" or
     * "code".
     */
    private JsonApiResponse(Builder builder) {
        mDataList = new ArrayList<>();
        mCode = 0;
        this.mJsonString = builder.mJsonString;
        this.mJsonStringResponseObservable = builder.mJsonStringResponseObservable;
        this.mDataTypeConverter = builder.mDataTypeConverter;

        convertJsonStringToJsonApiResponse();
    }

    @SuppressWarnings("unchecked")
    private void convertJsonStringToJsonApiResponse() {
        Map<String, Object> map = convertJsonStringToMap(this.mJsonString);
        // Gson returns null for null or empty input. In that case every URL, Observable and meta
        // stays null and the data list stays empty.
        if ( map != null ) {
            prepareUrl(map);
            prepareDataList(map);
            prepareMeta(map);
            prepareCode(map);
        }
    }

    private Map<String, Object> convertJsonStringToMap(String jsonString) {
        Gson gson = new Gson();

        Map<String, Object> map;
        try {
            map = gson.fromJson(jsonString, new TypeToken<HashMap<String, Object>>() {}.getType());
        } catch (java.lang.ClassCastException cce) {
            // Retries with array values when the first parse throws ClassCastException. A
            // JsonSyntaxException from malformed JSON is not caught and propagates out of build().
            map = gson.fromJson(jsonString, new TypeToken<HashMap<String, Object[]>>() {}.getType());
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private void prepareUrl(Map<String, Object> map) {
        Object obj = map.get(JsonApiConstant.LINKS);
        // A missing or non-object "links" member leaves all five URLs and page Observables null.
        // The URL for the current page comes from the "self" key.
        if ( obj instanceof Map) {
            Map<String, String> subMap = (Map<String ,String>) obj;
            mCurrentPageUrl = subMap.get(JsonApiConstant.SELF);
            mNextPageUrl = subMap.get(JsonApiConstant.NEXT);
            mPreviousPageUrl = subMap.get(JsonApiConstant.PREVIOUS);
            mFirstPageUrl = subMap.get(JsonApiConstant.FIRST);
            mLastPageUrl = subMap.get(JsonApiConstant.LAST);

            // Any non-empty URL needs a non-null response source set through
            // usingResponseObservable. Without one, building the Observable throws a
            // NullPointerException.
            prepareCurrentPage();
            prepareNextPage();
            preparePreviousPage();
            prepareFirstPage();
            prepareLastPage();
        }
    }

    /**
     * All five prepare*Page methods share this pattern. An empty or null URL leaves the Observable
     * null. Otherwise each emitted JSON string is parsed into a new JsonApiResponse carrying this
     * instance's converter and source.
     */
    private void prepareCurrentPage() {
        if ( !TextUtils.isEmpty(mCurrentPageUrl) ) {
            mCurrentPageObservable = mJsonStringResponseObservable.getJsonStringResponseObservableFromUrl(mCurrentPageUrl)
                    .map(new Func1<String, JsonApiResponse>() {
                        @Override
                        public JsonApiResponse call(String jsonString) {
                            return new Builder().parse(jsonString)
                                    .useDataTypeConverter(mDataTypeConverter)
                                    .usingResponseObservable(mJsonStringResponseObservable)
                                    .build();
                        }
                    });
        }
    }

    private void prepareNextPage() {
        if ( !TextUtils.isEmpty(mNextPageUrl) ) {
            mNextPageObservable = mJsonStringResponseObservable.getJsonStringResponseObservableFromUrl(mNextPageUrl)
            .map(new Func1<String, JsonApiResponse>() {
                @Override
                public JsonApiResponse call(String jsonString) {
                    return new Builder().parse(jsonString)
                            .useDataTypeConverter(mDataTypeConverter)
                            .usingResponseObservable(mJsonStringResponseObservable)
                            .build();
                }
            });
        }
    }

    private void preparePreviousPage() {
        if ( !TextUtils.isEmpty(mPreviousPageUrl) ) {
            mPreviousPageObservable = mJsonStringResponseObservable.getJsonStringResponseObservableFromUrl(mPreviousPageUrl)
                    .map(new Func1<String, JsonApiResponse>() {
                        @Override
                        public JsonApiResponse call(String jsonString) {
                            return new Builder().parse(jsonString)
                                    .useDataTypeConverter(mDataTypeConverter)
                                    .usingResponseObservable(mJsonStringResponseObservable)
                                    .build();
                        }
                    });
        }
    }

    private void prepareFirstPage() {
        if ( !TextUtils.isEmpty(mFirstPageUrl) ) {
            mFirstPageObservable = mJsonStringResponseObservable.getJsonStringResponseObservableFromUrl(mFirstPageUrl)
                    .map(new Func1<String, JsonApiResponse>() {
                        @Override
                        public JsonApiResponse call(String jsonString) {
                            return new Builder().parse(jsonString)
                                    .useDataTypeConverter(mDataTypeConverter)
                                    .usingResponseObservable(mJsonStringResponseObservable)
                                    .build();
                        }
                    });
        }
    }

    private void prepareLastPage() {
        if ( !TextUtils.isEmpty(mLastPageUrl) ) {
            mLastPageObservable = mJsonStringResponseObservable.getJsonStringResponseObservableFromUrl(mLastPageUrl)
                    .map(new Func1<String, JsonApiResponse>() {
                        @Override
                        public JsonApiResponse call(String jsonString) {
                            return new Builder().parse(jsonString)
                                    .useDataTypeConverter(mDataTypeConverter)
                                    .usingResponseObservable(mJsonStringResponseObservable)
                                    .build();
                        }
                    });
        }
    }

    @SuppressWarnings("unchecked")
    private void prepareDataList(Map<String, Object> map) {
        Object objDataRaw = map.get(JsonApiConstant.DATA);
        Object included = map.get(JsonApiConstant.INCLUDED);

        // Gson turns a JSON array into a List and an object into a Map. Any other value, such as
        // null or a string, adds nothing to the list.
        if ( objDataRaw instanceof List ) {
            List<Map> objDataList = (List<Map>) objDataRaw;
            for ( Map<String, Object> objFromDataList : objDataList ) {
                addDataToDataList(objFromDataList, included);
            }
        } else if ( objDataRaw instanceof Map ) {
            Map<String, Object> objFromDataList = (Map<String, Object>) objDataRaw;
            addDataToDataList(objFromDataList, included);
        }
    }

    @SuppressWarnings("unchecked")
    private void prepareCode(Map<String, Object> map) {
        Object objCode = map.get(JsonApiConstant.CODE);
        // Gson reads untyped numbers as Double, so a code of 200 arrives as 200.0. Its toString
        // "200.0" parses back and truncates to 200. A string code "404" also works, but a
        // non-numeric string throws NumberFormatException.
        if ( objCode != null ) {
            mCode = Double.valueOf(objCode.toString()).intValue();
        }
    }

    /**
     * The stored element is whatever the converter returns. With the Builder's default converter
     * that is the Data itself.
     */
    private void addDataToDataList(Map<String, Object> objFromDataList, Object included) {
        Data data = new Data(objFromDataList, included, mJsonStringResponseObservable);
        Object additionalData = mDataTypeConverter.dataForType(data.getType(), data);
        mDataList.add(additionalData);
    }

    @SuppressWarnings("unchecked")
    private void prepareMeta(Map<String, Object> map) {
        Object objMeta = map.get(JsonApiConstant.META);
        mMeta = (Map<String, Object>) objMeta;
    }

    public String getNextPageUrl() {
        return mNextPageUrl;
    }

    public String getPreviousPageUrl() {
        return mPreviousPageUrl;
    }

    public String getCurrentPageUrl() {
        return mCurrentPageUrl;
    }

    public Observable<JsonApiResponse> getCurrentPage() {
        return mCurrentPageObservable;
    }

    public Observable<JsonApiResponse> getNextPage() {
        return mNextPageObservable;
    }

    public Observable<JsonApiResponse> getPreviousPage() {
        return mPreviousPageObservable;
    }

    public Observable<JsonApiResponse> getLastPage() {
        return mLastPageObservable;
    }

    public Observable<JsonApiResponse> getFirstPage() {
        return mFirstPageObservable;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getDataList(String typeData) {
        List<T> dataListWithTypeData = new ArrayList<>();
        for ( Object objFromData : mDataList ) {
            String type;
            if (objFromData instanceof DataInterface) {
                Data data = ((DataInterface) objFromData).getData();
                objFromData = mDataTypeConverter.dataForType(data.getType(), data);
                type = data.getType();
            } else {
                type = ((Data) objFromData).getType();
            }

            if (type != null && type.equals(typeData)) {
                dataListWithTypeData.add((T) objFromData);
            }
        }
        return dataListWithTypeData;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getDataList() {
        // Returns the internal list itself, unconverted, so changes made by the caller alter this
        // response's data.
        return (List<T>) mDataList;
    }

    public Object getFirstData() {
        // Throws IndexOutOfBoundsException when the response had no data items.
        return mDataList.get(0);
    }

    /**
     * Null when the JSON had no "meta" member or could not be parsed.
     */
    public Map<String, Object> getMeta() {
        return mMeta;
    }

    public void setMeta(Map<String, Object> meta) {
        this.mMeta = meta;
    }

    /**
     * Both this getter and getJsonString return the exact string given to Builder.parse.
     */
    public String getRawJsonStringResponse() {
        return mJsonString;
    }

    public String getJsonString() {
        return mJsonString;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Collects the JSON string, response source and converter. build() then parses everything
     * synchronously in the constructor.
     */
    public static class Builder {
        private String mJsonString;
        private JsonStringResponseObservable mJsonStringResponseObservable;
        /**
         * The default converter returns each Data unchanged, so without useDataTypeConverter every
         * list item is a plain Data.
         */
        private DataTypeConverter mDataTypeConverter = new DataTypeConverter() {
            @Override
            public Object dataForType(String type, Data data) {
                return data;
            }
        };

        public Builder parse(String jsonString) {
            this.mJsonString = jsonString;
            return this;
        }

        public Builder usingResponseObservable(JsonStringResponseObservable jsonStringResponseObservable) {
            this.mJsonStringResponseObservable = jsonStringResponseObservable;
            return this;
        }

        public Builder useDataTypeConverter(DataTypeConverter dataTypeConverter) {
            this.mDataTypeConverter = dataTypeConverter;
            return this;
        }

        public JsonApiResponse build() {
            return new JsonApiResponse(this);
        }
    }
}
