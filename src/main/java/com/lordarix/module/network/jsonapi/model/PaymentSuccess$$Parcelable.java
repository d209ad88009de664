/*
 * Lets a PaymentSuccess be passed through an Android Parcel. writeToParcel writes a presence flag
 * and then six fields: url, two booleans stored as ints, paymentStatusId, orderId and
 * paymentMethod. CREATOR calls the Parcel constructor, which reads them back in the same order.
 * PaymentSuccess has no no-argument constructor, so the first four values are collected into
 * locals and passed to its four-argument constructor, and the last two are assigned afterwards.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PaymentSuccess$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.PaymentSuccess> {
  /**
   * The wrapped value. It may be null, and then only -1 is written.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentSuccess paymentSuccess;

  public PaymentSuccess$$Parcelable(com.lordarix.module.network.jsonapi.model.PaymentSuccess success) {
    paymentSuccess = success;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null value
    if (paymentSuccess == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePaymentSuccess(paymentSuccess, parcel, flags);
    }
  }

  /**
   * Booleans are written as 1 or 0 because they are stored as ints here, and the reader turns them
   * back by comparing with 1.
   */
  private void writePaymentSuccess(com.lordarix.module.network.jsonapi.model.PaymentSuccess success, Parcel parcel, int flags) {
    parcel.writeString(success.url);
    parcel.writeInt(success.isShowReviewApps ? 1 : 0);
    parcel.writeInt(success.shouldResetHasOffer ? 1 : 0);
    parcel.writeString(success.paymentStatusId);
    parcel.writeString(success.orderId);
    parcel.writeInt(success.paymentMethod);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.PaymentSuccess getParcel() {
    return paymentSuccess;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper.
   */
  public static final PaymentSuccess$$Parcelable.Creator<PaymentSuccess$$Parcelable> CREATOR = new PaymentSuccess$$Parcelable.Creator<PaymentSuccess$$Parcelable>() {
    @Override
    public PaymentSuccess$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentSuccess$$Parcelable(parcel);
    }

    @Override
    public PaymentSuccess$$Parcelable[] newArray(int size) {
      return new PaymentSuccess$$Parcelable[size];
    }
  };

  public PaymentSuccess$$Parcelable(Parcel parcel) {
    // -1 restores null. Any other flag means the six fields follow.
    paymentSuccess = (parcel.readInt() == -1) ? null : readPaymentSuccess(parcel);
  }

  /**
   * The order of reads must match writePaymentSuccess. The four constructor arguments come first,
   * so they are read into locals before the object can be created.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentSuccess readPaymentSuccess(Parcel parcel) {
    java.lang.String url = parcel.readString();
    // Only the value 1 gives true, so a 0 written for false, or any other int, reads back as
    // false.
    boolean showReviewApps = parcel.readInt() == 1;
    boolean resetHasOffer = parcel.readInt() == 1;
    java.lang.String paymentStatusId = parcel.readString();
    com.lordarix.module.network.jsonapi.model.PaymentSuccess success = new com.lordarix.module.network.jsonapi.model.PaymentSuccess(url, showReviewApps, resetHasOffer, paymentStatusId);
    // orderId and paymentMethod have no constructor parameters, so they are set on the fields
    // directly after construction.
    success.orderId = parcel.readString();
    success.paymentMethod = parcel.readInt();
    return success;
  }
}
