/*
 * Plain shipping option with an id, text and availability flag.
 */
package com.lordarix.module.network.jsonapi.model;

public class ShippingMethod {
    public String id;
    public String title;
    public String description;
    public boolean isAvailable;
}
