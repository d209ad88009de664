/*
 * Parcelable wrapper for BankTransferInfo. A -1 marker stands for null; otherwise 1 is followed by
 * four strings and then two ints. The Parcel constructor behind CREATOR reads them back in that
 * order into a fresh instance. The sequences in readBankTransferInfo and writeBankTransferInfo
 * must match position by position, since a Parcel carries no field names.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BankTransferInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.BankTransferInfo>
{

  /**
   * May be null, which is encoded as the -1 marker.
   */
  private com.lordarix.module.network.jsonapi.model.BankTransferInfo bankTransferInfo;

  public static final com.lordarix.module.network.jsonapi.model.BankTransferInfo$$Parcelable.BankTransferInfoParcelableCreator CREATOR = new com.lordarix.module.network.jsonapi.model.BankTransferInfo$$Parcelable.BankTransferInfoParcelableCreator();

  public BankTransferInfo$$Parcelable(Parcel parcel) {
    // -1 marks a null info
    bankTransferInfo = (parcel .readInt() == -1)?null:readBankTransferInfo(parcel);
  }

  public BankTransferInfo$$Parcelable(com.lordarix.module.network.jsonapi.model.BankTransferInfo bankTransferInfo) {
    this.bankTransferInfo = bankTransferInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The marker is written before any field data; the reader accepts any value except -1 as
    // present.
    if (bankTransferInfo == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeBankTransferInfo(bankTransferInfo, parcel, flags);
    }
  }

  /**
   * id and type are ints read after all four strings; reading them earlier would shift every later
   * value.
   */
  private com.lordarix.module.network.jsonapi.model.BankTransferInfo readBankTransferInfo(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.BankTransferInfo bankTransferInfo;
    bankTransferInfo = new com.lordarix.module.network.jsonapi.model.BankTransferInfo();
    bankTransferInfo .accountName = parcel.readString();
    bankTransferInfo .accountNo = parcel.readString();
    bankTransferInfo .imageUrl = parcel.readString();
    bankTransferInfo .name = parcel.readString();
    int id = parcel.readInt();
    bankTransferInfo .id = id;
    int type = parcel.readInt();
    bankTransferInfo .type = type;
    return bankTransferInfo;
  }

  /**
   * The fields are public in BankTransferInfo, so they are written directly without accessors.
   */
  private void writeBankTransferInfo(com.lordarix.module.network.jsonapi.model.BankTransferInfo bankTransferInfo, Parcel parcel, int flags) {
    parcel .writeString(bankTransferInfo .accountName);
    parcel .writeString(bankTransferInfo .accountNo);
    parcel .writeString(bankTransferInfo .imageUrl);
    parcel .writeString(bankTransferInfo .name);
    parcel .writeInt(bankTransferInfo .id);
    parcel .writeInt(bankTransferInfo .type);
  }

  /**
   * Returns null when the parcel carried the -1 marker.
   */
  @Override
  public com.lordarix.module.network.jsonapi.model.BankTransferInfo getParcel() {
    return bankTransferInfo;
  }

  static final class BankTransferInfoParcelableCreator
      implements Parcelable.Creator<BankTransferInfo$$Parcelable>
  {

    private BankTransferInfoParcelableCreator() {
    }

    @Override
    public BankTransferInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new BankTransferInfo$$Parcelable(parcel);
    }

    @Override
    public BankTransferInfo$$Parcelable[] newArray(int size) {
      return new BankTransferInfo$$Parcelable[size];
    }

  }

}
