/*
 * Lets a single KredivoTerm be passed through an Android Parcel on its own. writeToParcel writes a
 * presence flag and then the description and id strings. CREATOR calls the Parcel constructor,
 * which reads them back in the same order. The two-string layout matches the one used for terms
 * inside the PaymentMethodPayLater wrapper.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PaymentMethodPayLater$KredivoTerm$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm> {

  /**
   * The wrapped term. It may be null, and then only -1 is written.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm kredivoTerm;

  public PaymentMethodPayLater$KredivoTerm$$Parcelable(com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm term) {
    kredivoTerm = term;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null value
    if (kredivoTerm == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeKredivoTerm(kredivoTerm, parcel, flags);
    }
  }

  /**
   * The field order here must match readKredivoTerm: description first, then id.
   */
  private void writeKredivoTerm(com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm term, Parcel parcel, int flags) {
    parcel.writeString(term.description);
    parcel.writeString(term.id);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm getParcel() {
    return kredivoTerm;
  }

  /**
   * Android finds this static CREATOR field by name and uses it to rebuild wrappers and to
   * allocate arrays of them.
   */
  public static final PaymentMethodPayLater$KredivoTerm$$Parcelable.Creator<PaymentMethodPayLater$KredivoTerm$$Parcelable> CREATOR = new PaymentMethodPayLater$KredivoTerm$$Parcelable.Creator<PaymentMethodPayLater$KredivoTerm$$Parcelable>() {
    @Override
    public PaymentMethodPayLater$KredivoTerm$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentMethodPayLater$KredivoTerm$$Parcelable(parcel);
    }

    @Override
    public PaymentMethodPayLater$KredivoTerm$$Parcelable[] newArray(int size) {
      return new PaymentMethodPayLater$KredivoTerm$$Parcelable[size];
    }
  };

  public PaymentMethodPayLater$KredivoTerm$$Parcelable(Parcel parcel) {
    // A -1 flag restores null. Any other flag means the two strings follow.
    kredivoTerm = (parcel.readInt() == -1) ? null : readKredivoTerm(parcel);
  }

  /**
   * Reads into a new term, so strings written as null come back as null and not as the "" default.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm readKredivoTerm(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm term = new com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm();
    term.description = parcel.readString();
    term.id = parcel.readString();
    return term;
  }
}
