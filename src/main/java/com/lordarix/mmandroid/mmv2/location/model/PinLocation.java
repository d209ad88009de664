/*
 * A parcelable pinned place holding its name and string-typed coordinates.
 */
package com.lordarix.mmandroid.mmv2.location.model;

import org.parceler.Parcel;

@Parcel
public class PinLocation {
    public String latitude;
    public String longitude;
    public String locationName;
}
