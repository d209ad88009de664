/*
 * Holds a province and its cities as a Parcel-able bean. It is built either by hand or by create,
 * which reads a JSON:API resource and turns each related resource into a City through City.create.
 * Province$$Parcelable reads and writes these fields directly, so any change here must be matched
 * in its parcel layout.
 */
package com.lordarix.module.network.jsonapi.model;

import com.lordarix.module.network.jsonapi.data.LocationData;
import java.util.ArrayList;
import java.util.List;
import org.parceler.Parcel;

/**
 * A province from a location search or the pick-up list, with its cities.
 */
@Parcel
public class Province {
    String id;
    String name;
    String filterValue;
    List<City> cities;

    public Province() {
    }

    /**
     * Leaves filterValue null and stores the cities list exactly as passed, even if it is null.
     */
    public Province(String id, String name, List<City> cities) {
        this.id = id;
        this.name = name;
        this.cities = cities;
    }

    /**
     * Reads a "provinces" resource: name and filter value from its attributes, cities from its
     * "cities" relationship when present.
     */
    public static Province create(Data data) {
        LocationData location = new LocationData(data);
        Province province = new Province();
        province.id = data.getId();
        province.name = location.getLocationName();
        province.filterValue = location.getFilterValueCities();
        // Starts with an empty list, so a province with no related cities gets an empty list,
        // never null.
        province.cities = new ArrayList<>();
        // Guards against a resource with no relationships at all. When the cities entry is absent
        // and get returns null, the loop is skipped as well.
        List<Data> cities = data.getRelationships() != null ? data.getRelationships().get(LocationData.CITIES) : null;
        if (cities != null) {
            for (Data city : cities) {
                // The cities keep the order of the relationship list.
                province.cities.add(City.create(city));
            }
        }
        return province;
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

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
