/*
 * Carries a Province and its cities across an Android Parcel. writeToParcel writes a presence
 * marker and then hands off to writeProvince and writeCity for the fields. The Parcel constructor,
 * reached through CREATOR, reads the marker and rebuilds the object with readProvince and
 * readCity. getParcel returns the province the wrapper holds. The stream has no field names, so
 * readers and writers must change together.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps a Province, with its cities, for an Android Parcel. A leading int is -1 for a null
 * province or 1 for a present one, followed by the fields.
 */
public class Province$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.Province>
{

  private com.lordarix.module.network.jsonapi.model.Province province;

  /**
   * Android looks up this public static field by name to rebuild the wrapper, and createFromParcel
   * just calls the Parcel constructor.
   */
  public static final com.lordarix.module.network.jsonapi.model.Province$$Parcelable.ProvinceParcelableCreator CREATOR = new com.lordarix.module.network.jsonapi.model.Province$$Parcelable.ProvinceParcelableCreator();

  public Province$$Parcelable(Parcel parcel) {
    // -1 marks a null province
    province = (parcel.readInt() == -1)?null:readProvince(parcel);
  }

  public Province$$Parcelable(com.lordarix.module.network.jsonapi.model.Province province) {
    this.province = province;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (province == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeProvince(province, parcel , flags);
    }
  }

  /**
   * This must read the fields in exactly the order writeProvince writes them. The cities come as
   * their count (-1 for a null list), then each city with its own -1/1 marker.
   */
  private com.lordarix.module.network.jsonapi.model.Province readProvince(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.Province province;
    province = new com.lordarix.module.network.jsonapi.model.Province();
    province .id = parcel.readString();
    province .name = parcel.readString();
    province .filterValue = parcel.readString();
    int size = parcel.readInt();
    // A negative count restores null rather than an empty list, so null and empty stay distinct
    // across the round trip. For a count of 0, the loop does not run and an empty list results.
    java.util.ArrayList<com.lordarix.module.network.jsonapi.model.City> cities = (size < 0)?null:new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.City>();
    for (int i = 0; i < size; i++) {
      // For example, cities [A, null] are written as 2, then 1 followed by A's four fields, then
      // -1. Reading them gives a two-element list whose second element is null.
      cities.add((parcel.readInt() == -1)?null:readCity(parcel));
    }
    province .cities = cities;
    return province;
  }

  private com.lordarix.module.network.jsonapi.model.City readCity(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.City city;
    city = new com.lordarix.module.network.jsonapi.model.City();
    city .id = parcel.readString();
    city .name = parcel.readString();
    city .filterValue = parcel.readString();
    // The boolean travels as an int, so 1 reads back as true and any other value as false.
    city .active = (parcel.readInt() == 1);
    return city;
  }

  /**
   * This field order is the parcel layout. Keep it matched with readProvince.
   */
  private void writeProvince(com.lordarix.module.network.jsonapi.model.Province province, Parcel parcel, int flags) {
    parcel .writeString(province .id);
    parcel .writeString(province .name);
    parcel .writeString(province .filterValue);
    if (province .cities == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(province .cities.size());
      for (com.lordarix.module.network.jsonapi.model.City city : province .cities) {
        if (city == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeCity(city, parcel, flags);
        }
      }
    }
  }

  private void writeCity(com.lordarix.module.network.jsonapi.model.City city, Parcel parcel, int flags) {
    parcel .writeString(city .id);
    parcel .writeString(city .name);
    parcel .writeString(city .filterValue);
    // This mirrors readCity, writing true as 1 and false as 0.
    parcel .writeInt((city .active?1 :0));
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.Province getParcel() {
    return province;
  }

  static final class ProvinceParcelableCreator
      implements Parcelable.Creator<Province$$Parcelable>
  {

    private ProvinceParcelableCreator() {
    }

    @Override
    public Province$$Parcelable createFromParcel(Parcel parcel) {
      return new Province$$Parcelable(parcel);
    }

    @Override
    public Province$$Parcelable[] newArray(int size) {
      // The array starts with every slot null, and the platform fills it.
      return new Province$$Parcelable[size] ;
    }

  }

}
