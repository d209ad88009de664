/*
 * Holds an average RatingStar, one RatingStar for each star level from 1 to 5, and a total kept as
 * a String. Any of these may be null. The fields are public and set directly by
 * RatingStarAvg$$Parcelable, so the accessors are not the only way values change. The no-argument
 * constructor lets the wrapper create an empty instance before it fills the fields from the
 * parcel.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class RatingStarAvg {

    public RatingStar average;
    public RatingStar star1;
    public RatingStar star2;
    public RatingStar star3;
    public RatingStar star4;
    public RatingStar star5;
    public String total;


    public RatingStarAvg() {
    }

    /**
     * Arguments run average, star1 through star5, then total, which differs from the parcel order;
     * pass them by position carefully.
     */
    public RatingStarAvg(RatingStar average, RatingStar star1, RatingStar star2, RatingStar star3, RatingStar star4, RatingStar star5, String total) {
        this.average = average;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.total = total;
    }

    public RatingStar getAverage() {
        return average;
    }

    public void setAverage(RatingStar average) {
        this.average = average;
    }

    public RatingStar getStar1() {
        return star1;
    }

    public void setStar1(RatingStar star1) {
        this.star1 = star1;
    }

    public RatingStar getStar2() {
        return star2;
    }

    public void setStar2(RatingStar star2) {
        this.star2 = star2;
    }

    public RatingStar getStar3() {
        return star3;
    }

    public void setStar3(RatingStar star3) {
        this.star3 = star3;
    }

    public RatingStar getStar4() {
        return star4;
    }

    public void setStar4(RatingStar star4) {
        this.star4 = star4;
    }

    public RatingStar getStar5() {
        return star5;
    }

    public void setStar5(RatingStar star5) {
        this.star5 = star5;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
