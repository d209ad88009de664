/*
 * Builds an Android Parcelable snapshot of one filter from a Facets object and can turn it back
 * into Facets. The Facets constructor starts from the all-default state and copies the facet tree
 * into nested FacetItemModel items. It then derives the selected range and walks the same data to
 * fill the summary text in filterValue and the query text in queryFilter; price, size and other
 * facets each take their own path. writeToParcel and ParcelCreator must keep the same field order.
 */
package com.lordarix.mmandroid.filter.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.lordarix.mmkit.model.Facets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CurrencyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtilsKt;

@SuppressLint("ParcelCreator")
public final class FilterItemModel implements Parcelable {
    /**
     * Empty holder with no members.
     */
    public static final Companion Companion = new Companion(null);

    private String filterId;
    private String filterName;
    private String filterValue;
    private List<FacetItemModel> facetList;
    private String minValue;
    private String maxValue;
    private String minSelected;
    private String maxSelected;
    private String queryFilter;

    public FilterItemModel(Facets facet) {
        // Mask 511 sets all nine bits (1+2+…+256), so every field first takes its default: "Semua"
        // for the display text, an empty list, "-1" for both selected bounds and "" elsewhere. The
        // append helpers rely on filterValue starting as "Semua" and queryFilter as "".
        this(null, null, null, null, null, null, null, null, null, 511, null);
        filterId = facet.getId();
        filterName = facet.getTitle();
        filterValue = "Semua";
        facetList = buildFacetItems(facet.getData(), 0, facet.getTitle(), "");
        // When the facet has no range, String.valueOf receives null and the field holds the text
        // "null".
        minValue = String.valueOf(facet.getRange() != null ? facet.getRange().getMin() : null);
        maxValue = String.valueOf(facet.getRange() != null ? facet.getRange().getMax() : null);
        // A selected bound of -1 falls back to the full range bound, and no selected range gives
        // "-1"; range 0..500000 with selected -1..200000 gives minSelected "0" and maxSelected
        // "200000".
        minSelected = facet.getSelectedRange() != null && facet.getSelectedRange().getMin() == -1 ?
                String.valueOf(facet.getRange() != null ? facet.getRange().getMin() : null) :
                facet.getSelectedRange() != null ? String.valueOf(facet.getSelectedRange().getMin()) : "-1";

        maxSelected =
                facet.getSelectedRange() != null && facet.getSelectedRange().getMax() == -1 ?
                        String.valueOf(facet.getRange() != null ? facet.getRange().getMax() : null) :
                        facet.getSelectedRange() != null ? String.valueOf(facet.getSelectedRange().getMax()) : "-1";

        if(Intrinsics.areEqual(facet.getId(), "price"))
            setPriceDisplay();
        else
            collectSelectedDisplay(facet.getData());

        // Size facets pair top entries with their children, price writes one range term, and other
        // facets add one id:range term per selected leaf.
        if(Intrinsics.areEqual(facet.getId(), "size")){
            collectChildQuery(facet.getData());
        } else {
            if(Intrinsics.areEqual(facet.getId(), "price")){
                setPriceQuery();
            } else {
                collectSelectedQuery(facet.getId(), facet.getData());
            }
        }

    }

    /**
     * Recurses with depth plus one and the parent's display name as the child title. The last
     * argument is the top-level ancestor's range: at depth 0 parentRange is empty, so a root with
     * range "r1" stores "r1", and its child with range "r2" also stores "r1". The child uses its
     * own range only if the root range is empty.
     */
    private List<FacetItemModel> buildFacetItems(List<Facets.FacetData> datas, int depth, String title, String parentRange) {
        List<FacetItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(datas, 10));
        for (Facets.FacetData data : datas) {
            items.add(new FacetItemModel(data.getFacetRange(),
                data.getFacetDisplay(),
                data.getColorCode(),
                data.isSelected(),
                String.valueOf(data.getCount()),
                false,
                buildFacetItems(data.getChilds(), depth + 1, data.getFacetDisplay(), parentRange.length() != 0 ? parentRange : data.getFacetRange()),
                title,
                depth,
                parentRange.length() != 0 ? parentRange : data.getFacetRange()));
        }
        return items;
    }

    /**
     * minValue and maxValue go through parseLongOrZero, but the selected bounds use
     * Long.parseLong, which throws NumberFormatException unless they hold number text such as
     * "-1".
     */
    public Facets toFacets(){
        return new Facets(filterId,filterName,toFacetData(facetList),
                new Facets.Range(StringUtilsKt.parseLongOrZero(minValue),StringUtilsKt.parseLongOrZero(maxValue)),
                new Facets.Range(Long.parseLong(minSelected),Long.parseLong(maxSelected)));
    }

    /**
     * Only range, display, color, selection, count and children carry over, so depth, title and
     * root range are not kept. The count text comes from String.valueOf in buildFacetItems, so
     * Integer.parseInt reads it back.
     */
    private List<Facets.FacetData> toFacetData(List<FacetItemModel> models) {
        List<Facets.FacetData> datas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(models, 10));
        for (FacetItemModel model : models) {
            String range = model.getFacetRange();
            String display = model.getFacetDisplay();
            String hex = StringUtilsKt.defaultColor(model.getColorCode());
            boolean selected = model.isSelected();
            int count = Integer.parseInt(model.getCount());
            List<Facets.FacetData> childs = toFacetData(model.getChildItems());
            datas.add(new Facets.FacetData(range,display, hex,
                    selected,count,childs));
        }
        return datas;
    }

    /**
     * A node with children is only descended into, so a selected parent adds nothing itself;
     * selected leaves reach appendDisplay in tree order, and null input adds nothing.
     */
    private void collectSelectedDisplay(List<Facets.FacetData> datas) {
        if (datas != null) {
            for (Facets.FacetData facetData : datas) {
                if (!facetData.getChilds().isEmpty()) {
                    collectSelectedDisplay(facetData.getChilds());
                } else {
                    if (facetData.isSelected()) {
                        appendDisplay(facetData.getFacetDisplay());
                    }
                }
            }
        }
    }

    /**
     * The first item replaces the "Semua" placeholder and later ones are joined with ", ", so
     * leaves "Red" and "Blue" give "Red, Blue".
     */
    private void appendDisplay(String item) {
        if (Intrinsics.areEqual(filterValue, "Semua")) {
            filterValue = item;
        } else {
            filterValue = filterValue + ", " + item;
        }
    }

    private void setPriceDisplay(){
        filterValue = CurrencyKt.formatRupiah(minSelected) + " - " + CurrencyKt.formatRupiah(maxSelected);
    }

    /**
     * Same walk as collectSelectedDisplay, but it adds each selected leaf's range under the facet
     * id.
     */
    private void collectSelectedQuery(String id, List<Facets.FacetData> datas) {
        if (datas != null) {
            for (Facets.FacetData facetData : datas) {
                if (!facetData.getChilds().isEmpty()) {
                    collectSelectedQuery(id, facetData.getChilds());
                } else {
                    if (facetData.isSelected()) {
                        appendQuery(id, facetData.getFacetRange());
                    }
                }
            }
        }
    }

    /**
     * With id "brand" and selected ranges "a" and "b", the result is "brand:a,brand:b"; the empty
     * check matches the "" default from the constructor chain.
     */
    private void appendQuery(String id, String range) {
        if(Intrinsics.areEqual(queryFilter, "")){
            queryFilter = id + ":" + range;
        } else {
            queryFilter = queryFilter + "," + id + ":" + range;
        }
    }

    /**
     * Reads only two levels. Each selected direct child is keyed by its top-level entry's range,
     * so parent range "p" and child "c" give "p:c". The facet id, selected top-level entries and
     * deeper levels are not used.
     */
    private void collectChildQuery(List<Facets.FacetData> datas) {
        if (datas != null) {
            for (Facets.FacetData facetData : datas) {
                for (Facets.FacetData itemData : facetData.getChilds()) {
                    if (itemData.isSelected()) {
                        appendQueryPair(facetData.getFacetRange(), itemData.getFacetRange());
                    }
                }
            }
        }
    }

    private void appendQueryPair(String id, String range) {
        if(Intrinsics.areEqual(queryFilter, "")){
            queryFilter = id + ":" + range;
        } else {
            queryFilter = queryFilter + "," + id + ":" + range;
        }
    }

    /**
     * Overwrites any earlier query with a single term, e.g. "price:0-200000".
     */
    private void setPriceQuery() {
        this.queryFilter = filterId + ":" + minSelected + "-" + maxSelected;
    }

    public FilterItemModel() {
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Assigns every field as given, with no null checks; createFromParcel restores instances
     * through it.
     */
    public FilterItemModel(String _filterId, String _filterName, String _filterValue,
                           List<FacetItemModel> _facetList, String min, String max,
                           String minSelected, String maxSelected, String queryFilter) {
        this.filterId = _filterId;
        this.filterName = _filterName;
        this.filterValue = _filterValue;
        this.facetList = _facetList;
        this.minValue = min;
        this.maxValue = max;
        this.minSelected = minSelected;
        this.maxSelected = maxSelected;
        this.queryFilter = queryFilter;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FilterItemModel(String _filterId,
                           String _filterName,
                           String _filterValue,
                           List _facetList,
                           String min,
                           String max,
                           String minSelected,
                           String maxSelected,
                           String queryFilter,
                           int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? "" : _filterId,
                (mask & 2) != 0 ? "" : _filterName,
                (mask & 4) != 0 ? "Semua" : _filterValue,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : _facetList,
                (mask & 16) != 0 ? "" : min,
                (mask & 32) != 0 ? "" : max,
                (mask & 64) != 0 ? "-1" : minSelected,
                (mask & 128) != 0 ? "-1" : maxSelected,
                (mask & 256) != 0 ? "" : queryFilter);
    }

    public final String getFilterId() {
        return filterId;
    }

    public final String getFilterName() {
        return filterName;
    }

    public final String getFilterValue() {
        return filterValue;
    }

    public final List<FacetItemModel> getFacetList() {
        return facetList;
    }

    public final String getMinValue() {
        return minValue;
    }

    public final String getMaxValue() {
        return maxValue;
    }

    /**
     * Kotlin's check throws on null, so a bound set here is never null.
     */
    public final void setMinSelected(String minSelected) {
        Intrinsics.checkParameterIsNotNull(minSelected, "<set-?>");
        this.minSelected = minSelected;
    }

    public final String getMinSelected() {
        return minSelected;
    }

    public final void setMaxSelected(String maxSelected) {
        Intrinsics.checkParameterIsNotNull(maxSelected, "<set-?>");
        this.maxSelected = maxSelected;
    }

    public final String getMaxSelected() {
        return maxSelected;
    }

    public final String getQueryFilter() {
        return queryFilter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three strings, the item count, each item, then five strings. createFromParcel reads
     * in exactly this order, so both must change together. facetList must be non-null because its
     * size is read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.filterId);
        parcel.writeString(this.filterName);
        parcel.writeString(this.filterValue);
        Collection collection = this.facetList;
        parcel.writeInt(collection.size());
        for (FacetItemModel facetItemModel : this.facetList) {
            facetItemModel.writeToParcel(parcel, 0);
        }
        parcel.writeString(this.minValue);
        parcel.writeString(this.maxValue);
        parcel.writeString(this.minSelected);
        parcel.writeString(this.maxSelected);
        parcel.writeString(this.queryFilter);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            return new FilterItemModel(parcel.readString(), parcel.readString(),
                    parcel.readString(), readModells(parcel), parcel.readString(),
                    parcel.readString(), parcel.readString(),parcel.readString(),
                    parcel.readString() );
        }

        @Override
        public final Object[] newArray(int i) {
            return new FilterItemModel[i];
        }

        /**
         * Reads the count written by writeToParcel, then that many items through
         * FacetItemModel.CREATOR; a count of 0 gives an empty list.
         */
        private List<FacetItemModel> readModells(Parcel parcel){
            int size = parcel.readInt();
            ArrayList<FacetItemModel> models = new ArrayList<>(size);
            for (; size != 0; size--) {
                models.add((FacetItemModel) FacetItemModel.CREATOR.createFromParcel(parcel));
            }
            return models;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
