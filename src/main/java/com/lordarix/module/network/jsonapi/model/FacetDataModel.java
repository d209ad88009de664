/*
 * Describes one filter facet: a range key, a display label, a count, min and max bounds, a colour,
 * and an active flag with the active min and max chosen within it. The six-argument constructor
 * leaves isActive false and both active bounds at 0.0 until their setters are called. The fields
 * have package access so FacetDataModel$$Parcelable can copy them directly. None of the setters
 * checks that min is at most max or that the active bounds lie inside them.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class FacetDataModel{

    double activeMax;
    double activeMin;
    boolean isActive;

    String facetRange;
    String facetDisplay;
    double count;
    double min;
    double max;
    String hexColor;

    /**
     * FacetDataModel$$Parcelable calls this when it rebuilds a model, then sets every field
     * itself.
     */
    public FacetDataModel() {
    }

    public FacetDataModel(String facetRange, String facetDisplay, double count, double min, double max, String hexColor) {
        this.facetRange = facetRange;
        this.facetDisplay = facetDisplay;
        this.count = count;
        this.min = min;
        this.max = max;
        this.hexColor = hexColor;
    }

    public String getFacetRange() {
        return facetRange;
    }

    public void setFacetRange(String facetRange) {
        this.facetRange = facetRange;
    }

    public String getFacetDisplay() {
        return facetDisplay;
    }

    public void setFacetDisplay(String facetDisplay) {
        this.facetDisplay = facetDisplay;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public String getHexColor() {
        return hexColor;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public double getActiveMin() {
        return activeMin;
    }

    public void setActiveMin(double activeMin) {
        this.activeMin = activeMin;
    }

    public double getActiveMax() {
        return activeMax;
    }

    public void setActiveMax(double activeMax) {
        this.activeMax = activeMax;
    }
}
