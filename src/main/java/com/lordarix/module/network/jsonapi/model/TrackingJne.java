/*
 * Plain holder for one tracking entry: id, status, date, city name and description.
 */
package com.lordarix.module.network.jsonapi.model;

public class TrackingJne {
    public String id;

    public String trackingStatus;

    public String trackingDate;

    public String cityName;

    public String description;
}
