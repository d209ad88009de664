/*
 * Holds one district as a Parcel-able bean. The two-argument constructor sets only id and name,
 * which leaves filterValue null and isSupportPinPoint false.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

/**
 * A district of a city; isSupportPinPoint tells whether an address there can take a map pin.
 */
@Parcel
public class District {
    String id;
    String name;
    String filterValue;
    /**
     * Because it is a primitive, a district whose flag was never set returns false.
     */
    boolean isSupportPinPoint;

    public District() {
    }

    public District(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public boolean isSupportPinPoint() {
        return isSupportPinPoint;
    }

    public void setSupportPinPoint(boolean isSupportPinPoint) {
        this.isSupportPinPoint = isSupportPinPoint;
    }
}
