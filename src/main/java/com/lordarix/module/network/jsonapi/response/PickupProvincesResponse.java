/*
 * Turns the "pickup_provinces" entries of a response into province names, city names, or Province
 * and City models. Cities come from each province's "pickup_cities" relationship and are matched
 * by exact province name. getProvinceModel calls getCityModel for each province, so it scans the
 * whole list again once per province.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.PickupProvincesData;
import com.lordarix.module.network.jsonapi.model.City;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Province;

import java.util.ArrayList;
import java.util.List;

public class PickupProvincesResponse {
    private static final String NAME = "name";

    private final JsonApiResponse mJsonApiResponse;

    public PickupProvincesResponse(JsonApiResponse jsonApiResponse){
        mJsonApiResponse = jsonApiResponse;
    }

    /**
     * One name per entry in response order, so duplicate names are kept.
     */
    public List<String> getProvinces(){
        List<String> provinces = new ArrayList<>();

        List<PickupProvincesData> pickupProvincesDataList = mJsonApiResponse.getDataList("pickup_provinces");
        for (PickupProvincesData pickupProvincesData : pickupProvincesDataList){
            provinces.add(pickupProvincesData.getName());
        }

        return provinces;
    }

    /**
     * Uses exact, case-sensitive name matching. If several entries share the name, their cities
     * are joined in order. A name that is not found gives an empty list.
     */
    public List<String> getCities(String provinceName){
        List<String> cities = new ArrayList<>();

        List<PickupProvincesData> pickupProvincesDataList = mJsonApiResponse.getDataList("pickup_provinces");
        for (PickupProvincesData pickupProvincesData : pickupProvincesDataList){
            String name = pickupProvincesData.getName();
            if (name.equals(provinceName)){
                List<Data> pickupCities = pickupProvincesData.getData().getRelationships().get("pickup_cities");

                for (Data pickupCitiesData : pickupCities){
                    // Reads the city's "name" attribute. The cast expects a string.
                    String cityName = (String) pickupCitiesData.getAttributes().get(NAME);

                    cities.add(cityName);
                }
            }
        }

        return cities;
    }

    /**
     * The province code comes from the entry's id. Each call to getCityModel re-reads and rescans
     * every province, so work grows with the square of the province count.
     */
    public List<Province> getProvinceModel(){
        List<Province> provinces = new ArrayList<>();

        List<PickupProvincesData> pickupProvincesDataList = mJsonApiResponse.getDataList("pickup_provinces");
        for (PickupProvincesData pickupProvincesData : pickupProvincesDataList){
            String code = pickupProvincesData.getID();
            String name = pickupProvincesData.getName();
            List<City> cities = getCityModel(name);

            provinces.add(new Province(code, name, cities));
        }

        return provinces;
    }

    /**
     * Same matching as getCities, but each city keeps its id alongside its name.
     */
    public List<City> getCityModel(String provinceName){
        List<City> cities = new ArrayList<>();

        List<PickupProvincesData> pickupProvincesDataList = mJsonApiResponse.getDataList("pickup_provinces");
        for (PickupProvincesData pickupProvincesData : pickupProvincesDataList){
            String name = pickupProvincesData.getName();
            if (name.equals(provinceName)){
                List<Data> pickupCities = pickupProvincesData.getData().getRelationships().get("pickup_cities");

                for (Data pickupCitiesData : pickupCities){
                    String id = pickupCitiesData.getId();
                    String cityName = (String) pickupCitiesData.getAttributes().get(NAME);

                    cities.add(new City(id, cityName));
                }
            }
        }

        return cities;
    }
}
