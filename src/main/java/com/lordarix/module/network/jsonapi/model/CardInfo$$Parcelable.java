/*
 * Parcelable wrapper for CardInfo. After a -1 (null) or 1 (present) marker, it writes
 * paymentMethodId first and then the remaining strings and ints, with the default-card flag as 1
 * or 0. The Parcel constructor behind CREATOR reverses this. readCardInfo must read
 * paymentMethodId first because CardInfo's only non-private constructor takes it. Any field added
 * to CardInfo must go into both helpers at the same position.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CardInfo$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.CardInfo>
{

  private com.lordarix.module.network.jsonapi.model.CardInfo cardInfo;

  public static final com.lordarix.module.network.jsonapi.model.CardInfo$$Parcelable.CardInfoParcelableCreator CREATOR = new com.lordarix.module.network.jsonapi.model.CardInfo$$Parcelable.CardInfoParcelableCreator();

  public CardInfo$$Parcelable(Parcel parcel) {
    // -1 marks a null card
    cardInfo = (parcel .readInt() == -1)?null:readCardInfo(parcel);
  }

  public CardInfo$$Parcelable(com.lordarix.module.network.jsonapi.model.CardInfo cardInfo) {
    this.cardInfo = cardInfo;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks null; 1 comes before the field data.
    if (cardInfo == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeCardInfo(cardInfo, parcel, flags);
    }
  }

  /**
   * paymentMethodId is read before construction and passed to the constructor; the other fields
   * are then assigned directly because they are package-private. cvvLength overwrites the default
   * of 3 with whatever was written.
   */
  private com.lordarix.module.network.jsonapi.model.CardInfo readCardInfo(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.CardInfo cardInfo;
    String paymentMethodId = parcel .readString();
    cardInfo = new com.lordarix.module.network.jsonapi.model.CardInfo(paymentMethodId);
    cardInfo .maskingCardNumber = parcel .readString();
    cardInfo .tokenId = parcel .readString();
    cardInfo .cardLogo = parcel .readInt();
    cardInfo .isDefaultCard = (parcel .readInt() == 1);
    cardInfo .tokenExpired = parcel .readString();
    cardInfo .cardType = parcel .readString();
    cardInfo .bankName = parcel .readString();
    cardInfo .type = parcel .readString();
    cardInfo .cardBackground = parcel .readInt();
    cardInfo .installmentTerm = parcel .readString();
    cardInfo .id = parcel .readString();
    cardInfo .cardNumberWithSeparator = parcel .readString();
    cardInfo .cvvLength = parcel .readInt();
    cardInfo .cardNumber = parcel .readString();
    return cardInfo;
  }

  /**
   * paymentMethodId goes first to match readCardInfo; isDefaultCard is written as 1 or 0 and
   * restored as true only for 1.
   */
  private void writeCardInfo(com.lordarix.module.network.jsonapi.model.CardInfo cardInfo, Parcel parcel, int flags) {
    parcel .writeString(cardInfo .paymentMethodId);
    parcel .writeString(cardInfo .maskingCardNumber);
    parcel .writeString(cardInfo .tokenId);
    parcel .writeInt(cardInfo .cardLogo);
    parcel .writeInt((cardInfo .isDefaultCard?1 :0));
    parcel .writeString(cardInfo .tokenExpired);
    parcel .writeString(cardInfo .cardType);
    parcel .writeString(cardInfo .bankName);
    parcel .writeString(cardInfo .type);
    parcel .writeInt(cardInfo .cardBackground);
    parcel .writeString(cardInfo .installmentTerm);
    parcel .writeString(cardInfo .id);
    parcel .writeString(cardInfo .cardNumberWithSeparator);
    parcel .writeInt(cardInfo .cvvLength);
    parcel .writeString(cardInfo .cardNumber);
  }

  /**
   * Returns null when the parcel carried the -1 marker.
   */
  @Override
  public com.lordarix.module.network.jsonapi.model.CardInfo getParcel() {
    return cardInfo;
  }

  /**
   * Exposed as CREATOR; newArray returns an array of null slots.
   */
  static final class CardInfoParcelableCreator
      implements Parcelable.Creator<CardInfo$$Parcelable>
  {

    private CardInfoParcelableCreator() {
    }

    @Override
    public CardInfo$$Parcelable createFromParcel(Parcel parcel) {
      return new CardInfo$$Parcelable(parcel);
    }

    @Override
    public CardInfo$$Parcelable[] newArray(int size) {
      return new CardInfo$$Parcelable[size];
    }

  }

}
