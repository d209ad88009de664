/*
 * Holds one facet of a filter tree, with its internal range, display text, colour code, count,
 * selection and expansion flags, header, list position, parent range and nested child facets. As a
 * Parcelable, writeToParcel writes the fields in a fixed order and recurses into each child, and
 * the private Parcel constructor reads them back in that same order, rebuilding children through
 * CREATOR. The two orders must stay in step, since any shift makes every later field read wrongly.
 */
package com.lordarix.mmandroid.filter.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * model of a single facet in the filter list, which may hold sub facets.
 */
@SuppressLint("ParcelCreator")
public final class FacetItemModel implements Parcelable {
    private String facetRange;
    private String facetDisplay;
    private String colorCode;
    private boolean selected;
    private String count;
    private boolean expanded;
    /**
     * Nested facets; writeToParcel calls size() on this, so it must not be null when parcelled,
     * while the parcel constructor always sets a list, empty if there are no children.
     */
    private List<FacetItemModel> childItems;
    private String header;
    private int position;
    /**
     * Range of the enclosing facet; the view model joins range, display text and this value to
     * find the matching facet when a selection changes.
     */
    private String parentRange;

    public FacetItemModel(String facetRange, String facetDisplay, String colorCode,
                          boolean selected, String count, boolean expanded,
                          List<FacetItemModel> childItem, String header,
                          int position, String parentRange) {
        this.facetRange = facetRange;
        this.facetDisplay = facetDisplay;
        this.colorCode = colorCode;
        this.selected = selected;
        this.count = count;
        this.expanded = expanded;
        // The list is kept by reference, so later changes to the caller's list show in this facet.
        this.childItems = childItem;
        this.header = header;
        this.position = position;
        this.parentRange = parentRange;
    }

    /** get facet's internal value */
    public String getFacetRange() {
        return facetRange;
    }

    /** get user friendly's string */
    public String getFacetDisplay() {
        return facetDisplay;
    }

    /** get facet's color code */
    public String getColorCode() {
        return colorCode;
    }

    /** set current facet as selected or not */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** get whether current facet is selected or not */
    public boolean isSelected() {
        return selected;
    }

    /** get current number of data choice */
    public String getCount() {
        return count;
    }

    /** get sub facets */
    public List<FacetItemModel> getChildItems() {
        return childItems;
    }

    /** set reference header */
    public void setHeader(String header) {
        this.header = header;
    }

    /** get reference header */
    public String getHeader() {
        return this.header;
    }

    /** get position on list */
    public int getPosition() {
        return this.position;
    }

    /** get parent range code */
    public String getParentRange() {
        return this.parentRange;
    }

    private FacetItemModel(Parcel in) {
        this.facetRange = in.readString();
        this.facetDisplay = in.readString();
        this.colorCode = in.readString();
        // Booleans travel as ints: writeToParcel writes 1 or 0, and any nonzero value reads back
        // as true.
        this.selected = in.readInt() != 0;
        this.count = in.readString();
        this.expanded = in.readInt() != 0;

        List<FacetItemModel> facetList = new ArrayList<>();
        // The child count comes first; with a count of 2 the loop reads two whole subtrees,
        // including their own children, before the header.
        int size = in.readInt();
        while (size != 0) {
            FacetItemModel facetItem = (FacetItemModel) FacetItemModel.CREATOR.createFromParcel(in);
            facetList.add(facetItem);
            size--;
        }

        this.childItems = facetList;
        this.header = in.readString();
        this.position = in.readInt();
        this.parentRange = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.facetRange);
        parcel.writeString(this.facetDisplay);
        parcel.writeString(this.colorCode);
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeString(this.count);
        parcel.writeInt(this.expanded ? 1 : 0);

        parcel.writeInt(this.childItems.size());
        for (FacetItemModel child: childItems) {
            // Each child is written inline with no class name ahead of it, which is why the reader
            // calls CREATOR directly for every child.
            child.writeToParcel(parcel, 0);
        }

        parcel.writeString(this.header);
        parcel.writeInt(this.position);
        parcel.writeString(this.parentRange);
    }

    /**
     * Raw Creator returning Object, so callers must cast the result to FacetItemModel, as the
     * parcel constructor does for children.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new FacetItemModel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new FacetItemModel[i];
        }
    };
}
