/*
 * Lets a PaymentMethodPayLater travel through an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel writes a presence flag, then the term list as a count (or -1 for null), then a
 * presence flag and two strings for each term. CREATOR calls the Parcel constructor, which reads
 * the same values back in the same order and rebuilds a new object. The write methods and the read
 * methods must stay in step, so any field added, removed or reordered on one side has to change on
 * the other side as well.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PaymentMethodPayLater$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater> {

  /**
   * The wrapped value. It may be null, in which case the whole parcel holds a single -1.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater paymentMethodPayLater;

  public PaymentMethodPayLater$$Parcelable(com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater payLater) {
    paymentMethodPayLater = payLater;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null value; 1 (or a list size) precedes written data
    if (paymentMethodPayLater == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePaymentMethodPayLater(paymentMethodPayLater, parcel, flags);
    }
  }

  /**
   * Writes the list size first so the reader knows how many entries follow. Each entry then gets
   * its own flag, so null entries keep their place in the list. Example: terms [A, null] become 2,
   * 1, A.description, A.id, -1.
   */
  private void writePaymentMethodPayLater(com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater payLater, Parcel parcel, int flags) {
    if (payLater.kredivoTerms == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(payLater.kredivoTerms.size());
      for (com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm term : payLater.kredivoTerms) {
        if (term == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeKredivoTerm(term, parcel, flags);
        }
      }
    }
  }

  /**
   * Description goes before id, and readKredivoTerm reads them in that order.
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
  public com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater getParcel() {
    return paymentMethodPayLater;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper on the receiving
   * side.
   */
  public static final PaymentMethodPayLater$$Parcelable.Creator<PaymentMethodPayLater$$Parcelable> CREATOR = new PaymentMethodPayLater$$Parcelable.Creator<PaymentMethodPayLater$$Parcelable>() {
    @Override
    public PaymentMethodPayLater$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentMethodPayLater$$Parcelable(parcel);
    }

    @Override
    public PaymentMethodPayLater$$Parcelable[] newArray(int size) {
      return new PaymentMethodPayLater$$Parcelable[size];
    }
  };

  public PaymentMethodPayLater$$Parcelable(Parcel parcel) {
    // Reads the flag written by writeToParcel. -1 gives a null wrapped value, and any other value
    // means a full object follows.
    paymentMethodPayLater = (parcel.readInt() == -1) ? null : readPaymentMethodPayLater(parcel);
  }

  private com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater readPaymentMethodPayLater(Parcel parcel) {
    // The new object starts with an empty kredivoTerms list, which is replaced below by the list
    // read from the parcel.
    com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater payLater = new com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater();
    int size = parcel.readInt();
    java.util.List<com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm> list;
    // Any negative size restores a null list, and size 0 restores an empty one, so null and empty
    // come back as they were written.
    if (size < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm>();
      for (int i = 0; i < size; i++) {
        com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm term;
        if (parcel.readInt() == -1) {
          term = null;
        } else {
          term = readKredivoTerm(parcel);
        }
        list.add(term);
      }
    }
    payLater.kredivoTerms = list;
    return payLater;
  }

  /**
   * Builds a fresh term and fills it in write order: description first, then id.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm readKredivoTerm(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm term = new com.lordarix.module.network.jsonapi.model.PaymentMethodPayLater.KredivoTerm();
    term.description = parcel.readString();
    term.id = parcel.readString();
    return term;
  }
}
