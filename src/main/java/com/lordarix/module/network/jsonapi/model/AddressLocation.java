package com.lordarix.module.network.jsonapi.model;

/**
 * A named place that the address search lists (SearchAddressLocationListItem).
 */
public class AddressLocation {
    String name;

    public String getName() {
        return name;
    }
}
