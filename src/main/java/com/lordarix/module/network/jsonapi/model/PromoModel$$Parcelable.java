/*
 * Wraps a PromoModel so it can travel in an Android Parcel for the Parceler library. A leading int
 * marks the model as null (-1) or present (1); after it, writePromoModel and readPromoModel handle
 * the fields one by one. The two methods must keep exactly the same order and types, or every
 * later field is read wrong. CREATOR rebuilds the wrapper on the receiving side, and getParcel
 * returns the model.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class PromoModel$$Parcelable implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.PromoModel> {
  private com.lordarix.module.network.jsonapi.model.PromoModel promoModel;
  public static final PromoModelCreator CREATOR = new PromoModelCreator();

  public PromoModel$$Parcelable(Parcel parcel) {
    // Only -1 means null; any other marker value goes on to read the fields.
    this.promoModel = parcel.readInt() == -1 ? null : readPromoModel(parcel);
  }

  public PromoModel$$Parcelable(com.lordarix.module.network.jsonapi.model.PromoModel promoModel) {
    this.promoModel = promoModel;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (promoModel == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePromoModel(promoModel, parcel, flags);
    }
  }

  private com.lordarix.module.network.jsonapi.model.PromoModel readPromoModel(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.PromoModel promoModel = new com.lordarix.module.network.jsonapi.model.PromoModel();

    promoModel.contentUrl = parcel.readString();

    promoModel.bannerUrl = parcel.readString();

    // A map is stored as its size followed by alternating key and value strings, with -1 standing
    // for a null map. For example, {a=1, b=2} is written as 2, then a, 1, b, 2 in the map's
    // iteration order. An empty map writes 0 and reads back as an empty map, not null.
    int value$gtm_count = parcel.readInt();
    Map<String, String> value$gtm;
    if (value$gtm_count < 0) {
      value$gtm = null;
    } else {
      // The map is rebuilt as a HashMap here, whatever Map type was written.
      value$gtm = new HashMap<String, String>();
      for (int index = 0; index < value$gtm_count; index++) {
        String key$gtm = parcel.readString();
        String value$gtm$ = parcel.readString();
        value$gtm.put(key$gtm, value$gtm$);
      }
    }
    promoModel.promoImpressionGtm = value$gtm;

    int value = parcel.readInt();
    Map<String, String> value$;
    if (value < 0) {
      value$ = null;
    } else {
      value$ = new HashMap<String, String>();
      for (int index = 0; index < value; index++) {
        String key = parcel.readString();
        String value$$ = parcel.readString();
        value$.put(key, value$$);
      }
    }
    promoModel.promoImpression = value$;

    promoModel.id = parcel.readString();

    promoModel.title = parcel.readString();

    promoModel.url = parcel.readString();

    promoModel.expirationDate = parcel.readString();

    return promoModel;
  }

  /**
   * Fields go out in the order contentUrl, bannerUrl, promoImpressionGtm, promoImpression, id,
   * title, url, expirationDate. readPromoModel consumes them in that same order, so a new field
   * must be added at the same position in both methods.
   */
  private void writePromoModel(com.lordarix.module.network.jsonapi.model.PromoModel promoModel, Parcel parcel, int parcelableFlags) {
    parcel.writeString(promoModel.contentUrl);

    parcel.writeString(promoModel.bannerUrl);

    if (promoModel.promoImpressionGtm == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(promoModel.promoImpressionGtm.size());
      for (Map.Entry<String,String> entry$gtm: promoModel.promoImpressionGtm.entrySet()) {
        parcel.writeString(entry$gtm.getKey());
        parcel.writeString(entry$gtm.getValue());
      }
    }

    if (promoModel.promoImpression == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(promoModel.promoImpression.size());
      for (Map.Entry<String,String> entry: promoModel.promoImpression.entrySet()) {
        parcel.writeString(entry.getKey());
        parcel.writeString(entry.getValue());
      }
    }

    parcel.writeString(promoModel.id);

    parcel.writeString(promoModel.title);

    parcel.writeString(promoModel.url);

    parcel.writeString(promoModel.expirationDate);
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.PromoModel getParcel() {
    return promoModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class PromoModelCreator implements Parcelable.Creator<PromoModel$$Parcelable> {
    private PromoModelCreator() {
    }

    @Override
    public PromoModel$$Parcelable createFromParcel(Parcel parcel) {
      return new PromoModel$$Parcelable(parcel);
    }

    @Override
    public PromoModel$$Parcelable[] newArray(int size) {
      return new PromoModel$$Parcelable[size];
    }
  }
}
