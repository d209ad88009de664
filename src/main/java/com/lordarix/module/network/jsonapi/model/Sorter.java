/*
 * Describes one sort option: a display title, a value and a direction. A Sorter made with the
 * empty constructor has an empty title and value and sorts ascending. The direction can be set
 * only through the three-argument constructor.
 */
package com.lordarix.module.network.jsonapi.model;

public class Sorter {
    /* @var string */
    private String mSorterTitle = "";
    /* @var string */
    private String mSorterValue = "";
    /* @var bool */
    private boolean mAscending = true;

    public Sorter() {

    }

    public Sorter(String sorterTitle, String sorterValue, boolean ascending) {
        mSorterTitle = sorterTitle;
        mSorterValue = sorterValue;
        mAscending = ascending;
    }

    public String getSorterTitle() {
        return mSorterTitle;
    }

    public void setSorterTitle(String sorterTitle) {
        mSorterTitle = sorterTitle;
    }

    public String getSorterValue() {
        return mSorterValue;
    }

    public void setSorterValue(String sorterValue) {
        mSorterValue = sorterValue;
    }

    @Override
    public String toString() {
        // Only the title is returned, so showing a Sorter as text shows its title alone.
        return mSorterTitle;
    }

    public boolean isAscending() {
        return mAscending;
    }


}
