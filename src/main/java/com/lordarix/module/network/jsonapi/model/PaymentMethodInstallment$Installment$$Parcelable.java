/*
 * Wraps one PaymentMethodInstallment.Installment for an Android Parcel as a presence int (-1 for
 * null, 1 otherwise) followed by its six string fields. The Parcel constructor reads in exactly
 * the order writeToParcel writes, so both sides must change together.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment;

public class PaymentMethodInstallment$Installment$$Parcelable implements Parcelable, ParcelWrapper<Installment> {

  /**
   * May be null, which is written as a single -1.
   */
  private Installment installment;

  /**
   * Android requires this public static CREATOR in order to unparcel the wrapper.
   */
  public static final PaymentMethodInstallmentInstallmentParcelCreator CREATOR = new PaymentMethodInstallmentInstallmentParcelCreator();

  static final class PaymentMethodInstallmentInstallmentParcelCreator implements Creator<PaymentMethodInstallment$Installment$$Parcelable> {

    private PaymentMethodInstallmentInstallmentParcelCreator() {
    }

    @Override
    public PaymentMethodInstallment$Installment$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentMethodInstallment$Installment$$Parcelable(parcel);
    }

    @Override
    public PaymentMethodInstallment$Installment$$Parcelable[] newArray(int size) {
      return new PaymentMethodInstallment$Installment$$Parcelable[size];
    }
  }

  public PaymentMethodInstallment$Installment$$Parcelable(Parcel parcel) {
    // Any marker except -1 means an installment follows.
    installment = parcel.readInt() == -1 ? null : readPaymentMethodInstallmentInstallment(parcel);
  }

  public PaymentMethodInstallment$Installment$$Parcelable(Installment installment) {
    this.installment = installment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (installment == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // An installment with only amount set writes 1, then amount, then five null strings.
      writePaymentMethodInstallmentInstallment(installment, parcel, flags);
    }
  }

  @Override
  public int describeContents() {
    // 0 means the Parcel holds no file descriptors from this object.
    return 0;
  }

  @Override
  public Installment getParcel() {
    return installment;
  }

  private Installment readPaymentMethodInstallmentInstallment(Parcel parcel) {
    Installment installment;
    installment = new Installment();
    // The order amount, description, siteid, term, id, type must match
    // writePaymentMethodInstallmentInstallment; because every field is a string, a mismatch
    // silently exchanges values instead of failing.
    installment.amount = parcel.readString();
    installment.description = parcel.readString();
    installment.siteid = parcel.readString();
    installment.term = parcel.readString();
    installment.id = parcel.readString();
    installment.type = parcel.readString();
    return installment;
  }

  private void writePaymentMethodInstallmentInstallment(Installment installment, Parcel parcel, int flags) {
    parcel.writeString(installment.amount);
    parcel.writeString(installment.description);
    parcel.writeString(installment.siteid);
    parcel.writeString(installment.term);
    parcel.writeString(installment.id);
    parcel.writeString(installment.type);
  }
}
