/*
 * Parcelable wrapper for AdminFee. It writes -1 for a null fee, or 1 followed by the three
 * strings. It rebuilds the fee through CREATOR by reading the marker and then the strings in that
 * same order. The read and write helpers must list feeInIdr, message and feeInPercentage in
 * identical order.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AdminFee$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.AdminFee>
{

  private com.lordarix.module.network.jsonapi.model.AdminFee adminFee;

  public static final com.lordarix.module.network.jsonapi.model.AdminFee$$Parcelable.AdminFeeParcelableCreator CREATOR = new com.lordarix.module.network.jsonapi.model.AdminFee$$Parcelable.AdminFeeParcelableCreator();

  public AdminFee$$Parcelable(Parcel parcel) {
    // -1 marks a null fee
    adminFee = (parcel.readInt() == -1)?null:readAdminFee(parcel);
  }

  public AdminFee$$Parcelable(com.lordarix.module.network.jsonapi.model.AdminFee adminFee) {
    this.adminFee = adminFee;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 is the null marker the Parcel constructor checks; 1 means the three strings follow.
    if (adminFee == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeAdminFee(adminFee, parcel , flags);
    }
  }

  /**
   * Uses the implicit no-argument constructor and assigns the package-private fields directly;
   * null strings round-trip as null.
   */
  private com.lordarix.module.network.jsonapi.model.AdminFee readAdminFee(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.AdminFee adminFee;
    adminFee = new com.lordarix.module.network.jsonapi.model.AdminFee();
    adminFee .feeInIdr = parcel.readString();
    adminFee .message = parcel.readString();
    adminFee .feeInPercentage = parcel.readString();
    return adminFee;
  }

  /**
   * The order here is the sequence readAdminFee relies on.
   */
  private void writeAdminFee(com.lordarix.module.network.jsonapi.model.AdminFee adminFee, Parcel parcel, int flags) {
    parcel .writeString(adminFee .feeInIdr);
    parcel .writeString(adminFee .message);
    parcel .writeString(adminFee .feeInPercentage);
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.AdminFee getParcel() {
    return adminFee;
  }

  /**
   * Registered as CREATOR; newArray only allocates an array of null slots.
   */
  static final class AdminFeeParcelableCreator
      implements Parcelable.Creator<AdminFee$$Parcelable>
  {

    private AdminFeeParcelableCreator() {
    }

    @Override
    public AdminFee$$Parcelable createFromParcel(Parcel parcel) {
      return new AdminFee$$Parcelable(parcel);
    }

    @Override
    public AdminFee$$Parcelable[] newArray(int size) {
      return new AdminFee$$Parcelable[size] ;
    }

  }

}
