/*
 * Flattens an OrderInformation and its three nested Address objects into an Android Parcel and
 * rebuilds them, so the object can travel wherever a Parcelable is needed. writeToParcel writes a
 * presence marker and then the fields through writeOrderInformation and writeAddress, and the
 * Parcel constructor reads the marker and replays the same sequence through readOrderInformation
 * and readAddress. A Parcel carries no field names, so each read method must keep exactly the
 * order of its write method; moving one field on one side shifts every later value. Each nullable
 * object is preceded by -1 for null or 1 for present, and booleans travel as the ints 1 or 0.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class OrderInformation$$Parcelable
    implements Parcelable, ParcelWrapper<OrderInformation>
{

  /**
   * Wrapped value; null is allowed and round-trips as a single -1 marker with nothing after it.
   */
  private OrderInformation orderInformation;

  public OrderInformation$$Parcelable(Parcel parcel) {
    // Reads the marker written by writeToParcel: -1 restores null, and any other value means the
    // order fields follow.
    orderInformation = parcel .readInt() == -1 ?  null : readOrderInformation(parcel);
  }

  /**
   * Holds the given object itself; nothing is read or written until writeToParcel is called.
   */
  public OrderInformation$$Parcelable(OrderInformation information) {
    this.orderInformation = information;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (orderInformation == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeOrderInformation(orderInformation, parcel, flags);
    }
  }

  /**
   * Starts from a fresh OrderInformation, so the constructor defaults are replaced by the parceled
   * values, including null strings that were written as null.
   */
  private OrderInformation readOrderInformation(Parcel parcel) {
    OrderInformation information = new OrderInformation();
    information .txtAddDescPickup= parcel .readString();
    // Only 1 becomes true, which matches the 1 or 0 written by writeOrderInformation.
    information .isGosendReady= parcel .readInt() == 1;
    information .deliveryMethod= parcel .readInt();
    information .errorMessagePickup= parcel .readString();
    information .errorMessageShipping= parcel .readString();
    // Each address has its own -1 or 1 marker, read here before readAddress is called;
    // billingAddress and pickupAddres below follow the same pattern.
    information .shippingAddres= parcel .readInt() == -1 ?  null : readAddress(parcel);
    information .pickupOptionAvailable= parcel .readInt() == 1;
    information .deliveryShipping= parcel .readString();
    information .billingAddress= parcel .readInt() == -1 ?  null : readAddress(parcel);
    information .email= parcel .readString();
    information .txtAddDescShipping= parcel .readString();
    information .pickupAddres= parcel .readInt() == -1 ?  null : readAddress(parcel);
    information .shippingOptionAvailable= parcel .readInt() == 1;
    return information ;
  }

  /**
   * Reads 17 values in the sequence writeAddress wrote them, with latitude and longitude kept as
   * strings and the two flags as 1 or 0 ints.
   */
  private Address readAddress(Parcel parcel) {
    Address address = new Address();
    address .isHighlighted= parcel .readInt() == 1;
    address .latitude= parcel .readString();
    address .mId= parcel .readString();
    address .mCityId= parcel .readString();
    address .mZipCode= parcel .readString();
    address .mAddressLabel= parcel .readString();
    address .mDistrict= parcel .readString();
    address .mType= parcel .readString();
    address .mFgDefault= parcel .readString();
    address .mReceiverName= parcel .readString();
    address .mAddress= parcel .readString();
    address .mCity= parcel .readString();
    address .mPhone= parcel .readString();
    address .mDistrictId= parcel .readString();
    address .isSupportPinPoint= parcel .readInt() == 1;
    address .mProvince= parcel .readString();
    address .longitude= parcel .readString();
    return address ;
  }

  /**
   * Writes the order fields in the exact sequence readOrderInformation expects; inserting a field
   * here requires inserting its read at the same position.
   */
  private void writeOrderInformation(OrderInformation information, Parcel parcel, int flags) {
    parcel .writeString(information .txtAddDescPickup);
    parcel .writeInt(((information .isGosendReady? 1 : 0)));
    parcel .writeInt(information .deliveryMethod);
    parcel .writeString(information .errorMessagePickup);
    parcel .writeString(information .errorMessageShipping);
    // A null address is written as -1 alone, so the reader skips readAddress and the next value
    // read is the pickupOptionAvailable flag.
    if (information .shippingAddres == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeAddress(information .shippingAddres, parcel, flags);
    }
    parcel .writeInt(((information .pickupOptionAvailable? 1 : 0)));
    parcel .writeString(information .deliveryShipping);
    if (information .billingAddress == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeAddress(information .billingAddress, parcel, flags);
    }
    parcel .writeString(information .email);
    parcel .writeString(information .txtAddDescShipping);
    if (information .pickupAddres == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeAddress(information .pickupAddres, parcel, flags);
    }
    parcel .writeInt(((information .shippingOptionAvailable? 1 : 0)));
  }

  /**
   * Writes each address field in the order readAddress reads them; nested objects are not
   * supported here, only strings and 1 or 0 flags.
   */
  private void writeAddress(Address address, Parcel parcel, int flags) {
    parcel .writeInt(((address .isHighlighted? 1 : 0)));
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
    parcel .writeInt(((address .isSupportPinPoint? 1 : 0)));
    parcel .writeString(address .mProvince);
    parcel .writeString(address .longitude);
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing in the parcel is a file descriptor.
    return 0;
  }

  @Override
  public OrderInformation getParcel() {
    // Returns the wrapped object, which is null when a null order was parceled.
    return orderInformation;
  }

  /**
   * Android finds the creator through this public static field named CREATOR when unmarshalling,
   * so renaming or removing it breaks reading.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator();

  static final class ParcelCreator implements Parcelable.Creator<OrderInformation$$Parcelable> {

    private ParcelCreator() {
    }

    @Override
    public OrderInformation$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderInformation$$Parcelable(parcel);
    }

    @Override
    public OrderInformation$$Parcelable[] newArray(int size) {
      return new OrderInformation$$Parcelable[size];
    }

  }
}
