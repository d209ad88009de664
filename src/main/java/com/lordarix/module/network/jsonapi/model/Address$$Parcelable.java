/*
 * Wraps an Address so Android can pass it through a Parcel. writeToParcel writes a presence marker
 * and then every field in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * the marker and the fields back in that same order. readAddress and writeAddress must stay in
 * step field by field: a field added to Address must go into both at the same position, or every
 * later value lands in the wrong field.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Address$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.Address>
{

  /**
   * The wrapped model; null is allowed and travels as the -1 marker.
   */
  private com.lordarix.module.network.jsonapi.model.Address address;

  /**
   * Android looks up this static field by name to rebuild wrappers from a parcel, so it must stay
   * public, static and named CREATOR.
   */
  public static final com.lordarix.module.network.jsonapi.model.Address$$Parcelable.AddressParcelableCreator CREATOR = new com.lordarix.module.network.jsonapi.model.Address$$Parcelable.AddressParcelableCreator();

  public Address$$Parcelable(Parcel parcel) {
    // -1 marks a null address
    address = (parcel.readInt() == -1)?null:readAddress(parcel);
  }

  public Address$$Parcelable(com.lordarix.module.network.jsonapi.model.Address address) {
    this.address = address;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Marker 1 means present; the reader treats any value other than -1 as present.
    if (address == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeAddress(address, parcel , flags);
    }
  }

  /**
   * Builds through the no-argument constructor and assigns fields directly, which works because
   * Address keeps them package-private in this package; booleans come back true only for the int
   * 1.
   */
  private com.lordarix.module.network.jsonapi.model.Address readAddress(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.Address address;
    address = new com.lordarix.module.network.jsonapi.model.Address();
    address .isHighlighted = (parcel.readInt() == 1);
    address .latitude = parcel.readString();
    address .mId = parcel.readString();
    address .mCityId = parcel.readString();
    address .mZipCode = parcel.readString();
    address .mAddressLabel = parcel.readString();
    address .mDistrict = parcel.readString();
    address .mType = parcel.readString();
    address .mFgDefault = parcel.readString();
    address .mReceiverName = parcel.readString();
    address .mAddress = parcel.readString();
    address .mCity = parcel.readString();
    address .mPhone = parcel.readString();
    address .mDistrictId = parcel.readString();
    address .isSupportPinPoint = (parcel.readInt() == 1);
    address .mProvince = parcel.readString();
    address .longitude = parcel.readString();
    return address;
  }

  /**
   * Booleans go out as 1 or 0; null strings are written and read back as null.
   */
  private void writeAddress(com.lordarix.module.network.jsonapi.model.Address address, Parcel parcel, int flags) {
    parcel .writeInt((address .isHighlighted?1 :0));
    parcel .writeString(address .latitude);
    parcel .writeString(address .mId);
    parcel .writeString(address .mCityId);
    parcel .writeString(address .mZipCode);
    parcel .writeString(address .mAddressLabel);
    parcel .writeString(address .mDistrict);
    parcel .writeString(address .mType);
    parcel .writeString(address .mFgDefault);
    parcel .writeString(address .mReceiverName);
    parcel .writeString(address .mAddress);
    parcel .writeString(address .mCity);
    parcel .writeString(address .mPhone);
    parcel .writeString(address .mDistrictId);
    parcel .writeInt((address .isSupportPinPoint?1 :0));
    parcel .writeString(address .mProvince);
    parcel .writeString(address .longitude);
  }

  /**
   * Returns the wrapped Address, or null when the marker said so.
   */
  @Override
  public com.lordarix.module.network.jsonapi.model.Address getParcel() {
    return address;
  }

  static final class AddressParcelableCreator
      implements Parcelable.Creator<Address$$Parcelable>
  {

    private AddressParcelableCreator() {
    }

    @Override
    public Address$$Parcelable createFromParcel(Parcel parcel) {
      return new Address$$Parcelable(parcel);
    }

    @Override
    public Address$$Parcelable[] newArray(int size) {
      return new Address$$Parcelable[size] ;
    }

  }

}
