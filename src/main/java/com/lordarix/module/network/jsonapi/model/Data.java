/*
 * Turns one JSON API resource map into type, id, attributes, a self-link observable and resolved
 * relationships. Each constructor stores its fields, then prepareSelfUrl maps the "links.self" URL
 * into an observable of parsed JsonApiResponse objects. prepareRelationship then replaces each
 * relationship reference with the matching resource from the included section, building a child
 * Data whose parent is this object. isResolving walks that parent chain so that resources
 * referring to each other do not resolve forever. The attribute getters read the attribute map
 * again on every call.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.JsonStringResponseObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Func1;
import rx.Observable;

/**
 * Class sebagai representasi dari param Data yang di return oleh JSON API
 */
public class Data {

    private String mType;
    private String mId;
    /**
     * Taken as-is from the "attributes" key and null when that key is absent; the category, code,
     * title, colour, time and description getters dereference it, so they need it non-null.
     */
    private Map<String, Object> mAttributes;

    /**
     * Keys are relationship names; a single reference is stored as a one-element list. The map is
     * created here because prepareRelationship fills it during construction, and setRelationships
     * may replace it.
     */
    private Map<String, List<Data>> mRelationships = new HashMap<>();
    private String mSelfUrl;
    /**
     * Stays null when the resource has no non-empty "self" link.
     */
    private Observable<JsonApiResponse> mSelfObservable;

    /**
     * The "included" section as given: a List of resource maps, a single resource Map, or anything
     * else (including null), in which case references keep only id and type.
     */
    private Object mIncludedList;

    /**
     * These six fields only cache the last value read by their getter; each getter overwrites its
     * field from mAttributes on every call.
     */
    private String mCategory_name;
    private String mCode;
    private String mTitle;
    private String mbackground_color;
    private String mRemainingTime;
    private String mDescription;

    /**
     * Needed by prepareSelfUrl and handed to every resolved child, so nested resources can build
     * their own self observables.
     */
    private JsonStringResponseObservable mJsonStringResponseObservable;

    /**
     * The resource whose relationship resolution created this one, or null at the top level;
     * isResolving follows this chain.
     */
    private Data mParent;

    public String getType() {
        return mType;
    }

    public void setType(String pType) {
        this.mType = pType;
    }

    public String getId() {
        return mId;
    }

    public void setId(String pId) {
        this.mId = pId;
    }

    public Map<String, Object> getAttributes() {
        return mAttributes;
    }

    public void setAttributes(Map<String, Object> pAttributes) {
        this.mAttributes = pAttributes;
    }

    public Map<String, List<Data>> getRelationships() {
        return mRelationships;
    }

    public void setRelationships(Map<String, List<Data>> pRelationships) {
        this.mRelationships = pRelationships;
    }

    public String getSelfUrl() {
        return mSelfUrl;
    }

    public void setSelfUrl(String pSelfUrl) {
        this.mSelfUrl = pSelfUrl;
    }

    public Observable<JsonApiResponse> getSelfObservable() {
        return mSelfObservable;
    }

    public void setSelfObservable(Observable<JsonApiResponse> pSelfObervable) {
        this.mSelfObservable = pSelfObervable;
    }

    public Object getIncludeList(){
        return mIncludedList;
    }

    /**
     * A bare reference: attributes and self URL stay null and relationships stay empty.
     */
    public Data(String pId, String pType) {
        this.mType = pType;
        this.mId = pId;
    }

    /**
     * Entry point for a top-level resource; passing a null parent starts a new parent chain.
     */
    public Data(Map<String, Object> pDataMap, Object pInclude, JsonStringResponseObservable pJsonStringResponseObservable) {
        this(pDataMap, pInclude, pJsonStringResponseObservable, null);
    }

    /**
     * mParent, mIncludedList and mJsonStringResponseObservable are set before the prepare calls
     * because those calls read them; prepareSelfUrl dereferences the response observable whenever
     * a self link exists.
     */
    private Data(Map<String, Object> pDataMap, Object pInclude, JsonStringResponseObservable pJsonStringResponseObservable, Data pParent) {
        this.mParent = pParent;
        this.mType = (String) pDataMap.get("type");
        this.mId = (String) pDataMap.get("id");
        this.mAttributes = (Map<String, Object>) pDataMap.get("attributes");
        this.mIncludedList = pInclude;
        mJsonStringResponseObservable = pJsonStringResponseObservable;
        prepareSelfUrl((Map<String, String>) pDataMap.get("links"));
        prepareRelationship(pDataMap);
    }

    /**
     * Leaves mIncludedList and mParent null, so every relationship built here holds only id and
     * type.
     */
    private Data(Map<String, Object> pDataMap, JsonStringResponseObservable pJsonStringResponseObservable) {
        this.mType = (String) pDataMap.get("type");
        this.mId = (String) pDataMap.get("id");
        this.mAttributes = (Map<String, Object>) pDataMap.get("attributes");
        mJsonStringResponseObservable = pJsonStringResponseObservable;
        prepareSelfUrl((Map<String, String>) pDataMap.get("links"));
        prepareRelationship(pDataMap);
    }

    private void prepareSelfUrl(Map<String, String> pLinkMap) {
        // Only the "self" key is read; a null map, or a missing or empty URL, leaves both mSelfUrl
        // and mSelfObservable unchanged.
        if (null != pLinkMap) {
            mSelfUrl = pLinkMap.get("self");
            if (!TextUtils.isEmpty(mSelfUrl)) {
                mSelfObservable = mJsonStringResponseObservable.getJsonStringResponseObservableFromUrl(mSelfUrl).map(new Func1<String, JsonApiResponse>() {
                    @Override
                    public JsonApiResponse call(String pJsonResponse) {
                        // Each string emitted for the self URL is parsed into a response that
                        // reuses the same response observable, so that response can follow its own
                        // links too.
                        return new JsonApiResponse.Builder()
                                .parse(pJsonResponse)
                                .usingResponseObservable(mJsonStringResponseObservable)
                                .build();
                    }
                });
            }
        }
    }

    private void prepareRelationship(Map<String, Object> pDataMap) {
        // Each value under "relationships" must be a map; its "data" entry decides the shape. A
        // Map gives one resolved resource, a List gives one per element in order, and null or any
        // other type adds no entry.
        Map<String, Object> relationshipMap = (Map<String, Object>) pDataMap.get("relationships");
        if (null != relationshipMap) {
            Set<String> relationshipNames = relationshipMap.keySet();
            for (String relationshipName : relationshipNames) {
                Map<String, Object> relationship = (Map<String, Object>) relationshipMap.get(relationshipName);
                Object relationshipData = relationship.get("data");

                if (relationshipData instanceof Map) {
                    putCompleteDataIntoRelationship(relationshipName, (Map<String, String>) relationshipData);
                } else if (relationshipData instanceof List) {
                    putCompleteDataInListIntoRelationship(relationshipName, (List<Map<String, String>>) relationshipData);
                }
            }
        }
    }

    private void putCompleteDataIntoRelationship(String pRelationshipName, Map<String, String> pRelationshipData) {
        List<Data> dataList = new ArrayList<Data>();
        dataList.add(getCompleteDataFromData(pRelationshipData));
        mRelationships.put(pRelationshipName, dataList);
    }

    private void putCompleteDataInListIntoRelationship(String pRelationshipName, List<Map<String, String>> pRelationshipDataList) {
        List<Data> dataList = new ArrayList<Data>();
        for (Map<String, String> pRelationshipData : pRelationshipDataList) {
            dataList.add(getCompleteDataFromData(pRelationshipData));
        }
        mRelationships.put(pRelationshipName, dataList);
    }

    /**
     * Returns the included resource whose type and id both match, or a bare Data holding only id
     * and type. A null reference gives empty-string id and type. In a list, the first match wins.
     * The matched resource receives the same include section, so its own relationships are
     * resolved the same way, unless it is this resource or one that holds it: then they hold only
     * id and type.
     */
    private Data getCompleteDataFromData(Map<String, String> pData) {
        // A null reference keeps these empty strings, so it can only match an included resource
        // whose type and id are both empty strings.
        String type = "";
        String id = "";
        Data completeData;

        if (null != pData) {
            type = pData.get("type");
            id = pData.get("id");
        }
        completeData = new Data(id, type);

        if (mIncludedList instanceof List) {
            List<Object> includedList = (List<Object>) mIncludedList;
            for (Object includedObject : includedList) {
                Map<String, Object> includedMap = (Map<String, Object>) includedObject;
                Object includedType = includedMap.get("type");
                Object includedId = includedMap.get("id");
                // Every included entry that is compared must carry a non-null "type", and an entry
                // whose type matches must also carry a non-null "id". Comparison is exact string
                // equality, so the id "7" and the number 7 do not match.
                if (includedType.equals(type) && includedId.equals(id)) {
                    completeData = new Data(includedMap, isResolving(type, id) ? null : this.mIncludedList, this.mJsonStringResponseObservable, this);
                    break;
                }
            }
        } else if (mIncludedList instanceof Map) {
            Map<String, Object> includedMap = (Map<String, Object>) mIncludedList;
            if (includedMap.get("type").equals(type) && includedMap.get("id").equals(id)) {
                completeData = new Data(includedMap, isResolving(type, id) ? null : mIncludedList, this.mJsonStringResponseObservable, this);
            }
        }

        return completeData;
    }

    /**
     * Example: an article with type article and id 1 has the author with id 9 as a relationship,
     * and that author lists article 1. Resolving author 9 from the article finds no match on the
     * chain, so the author gets the include list. When the author resolves article 1, the walk
     * reaches the parent article and returns true, so that inner article gets a null include and
     * stops.
     */
    private boolean isResolving(String pType, String pId) {
        for (Data data = this; data != null; data = data.mParent) {
            if (pType.equals(data.mType) && pId.equals(data.mId)) {
                return true;
            }
        }
        return false;
    }

    public String getCategory_name() {
        // The attribute value must be a String or absent; absent gives null, and any other type
        // throws ClassCastException.
        mCategory_name = (String) mAttributes.get("category_name");
        return mCategory_name;
    }

    public String getCode() {
        mCode = (String) mAttributes.get("code");
        return mCode;
    }

    public String getTitle() {
        mTitle = (String) mAttributes.get("title");
        return mTitle;
    }

    public String getBackgroundColor() {
        mbackground_color = (String) mAttributes.get("background_color");
        return mbackground_color;
    }

    public String getRemainingTime() {
        mRemainingTime = (String) mAttributes.get("remaining_time");
        return mRemainingTime;
    }

    public String getDescription() {
        mDescription = (String) mAttributes.get("description");
        return mDescription;
    }
}
