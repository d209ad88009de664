/*
 * Carries one city as a Parcel-able bean, built either by hand from an id and name or by create
 * from a JSON:API resource.
 */
package com.lordarix.module.network.jsonapi.model;

import com.lordarix.module.network.jsonapi.data.LocationData;
import org.parceler.Parcel;

/**
 * A city of a province.
 */
@Parcel
public class City {
    String id;
    String name;
    String filterValue;
    /**
     * Defaults to false. No constructor and not create sets it, so it changes only through
     * setActive. Province$$Parcelable writes it into a parcel as 1 or 0.
     */
    boolean active;

    public City() {
    }

    public City(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Takes the id from the resource, and the name and filter value through LocationData. The
     * active flag stays false.
     */
    public static City create(Data data) {
        LocationData location = new LocationData(data);
        City city = new City(data.getId(), location.getLocationName());
        city.filterValue = location.getFilterValueCities();
        return city;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
