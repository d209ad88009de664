/*
 * Describes a mobile operator as a Parcel-able bean that OperatorModel$$Parcelable copies field by
 * field. Adding a field here means adding it to that wrapper's write and read, in the same order.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;
import org.parceler.Parcel;

/**
 * A mobile operator, the number prefixes it owns and its top-up variants.
 */
@Parcel
public class OperatorModel {
    String id;
    String title;
    String storeId;
    String imageUrl;
    /**
     * Holds the prefixes as text. A null list stays null through parcelling instead of becoming
     * empty.
     */
    List<String> prefix;
    /**
     * Both a null list and an empty list survive parcelling unchanged, because the wrapper writes
     * -1 for null and the count otherwise.
     */
    List<VarianPulsa> varian;

    public OperatorModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<String> getPrefix() {
        return prefix;
    }

    public void setPrefix(List<String> prefix) {
        this.prefix = prefix;
    }

    public List<VarianPulsa> getVarian() {
        return varian;
    }

    public void setVarian(List<VarianPulsa> varian) {
        this.varian = varian;
    }
}
