/*
 * Wraps a single PaymentMethodInstallment.Bank so it can travel through an Android Parcel on its
 * own, using the same layout a bank has inside a whole PaymentMethodInstallment. writeToParcel
 * writes a presence marker, then the bank's strings with its term list in the middle. The Parcel
 * constructor reads them back in the same order through readPaymentMethodInstallmentBank. Lists
 * carry their size, or -1 for null, and each element carries its own -1 or 1 marker.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment;

public class PaymentMethodInstallment$Bank$$Parcelable implements Parcelable, ParcelWrapper<Bank> {

  /**
   * May be null, which is encoded as a leading -1.
   */
  private Bank bank;

  /**
   * Android finds this public static CREATOR by name when it unparcels the wrapper.
   */
  public static final PaymentMethodInstallmentBankParcelCreator CREATOR = new PaymentMethodInstallmentBankParcelCreator();

  static final class PaymentMethodInstallmentBankParcelCreator implements Creator<PaymentMethodInstallment$Bank$$Parcelable> {

    private PaymentMethodInstallmentBankParcelCreator() {
    }

    @Override
    public PaymentMethodInstallment$Bank$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentMethodInstallment$Bank$$Parcelable(parcel);
    }

    @Override
    public PaymentMethodInstallment$Bank$$Parcelable[] newArray(int size) {
      return new PaymentMethodInstallment$Bank$$Parcelable[size];
    }
  }

  public PaymentMethodInstallment$Bank$$Parcelable(Parcel parcel) {
    // Only -1 means null; any other marker leads to reading a full bank.
    this.bank = parcel.readInt() == -1 ? null : readPaymentMethodInstallmentBank(parcel);
  }

  public PaymentMethodInstallment$Bank$$Parcelable(Bank bank) {
    this.bank = bank;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (bank == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // A bank with no terms writes 1, image, provider, 0, name, id and type, in that order.
      writePaymentMethodInstallmentBank(bank, parcel, flags);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Bank getParcel() {
    return bank;
  }

  private Bank readPaymentMethodInstallmentBank(Parcel parcel) {
    Bank bank;
    // The defaults from Bank() are replaced by the reads below, so null strings and a null terms
    // list are restored as null.
    bank = new Bank();
    bank.image = parcel.readString();
    bank.provider = parcel.readString();
    bank.terms = readArrayListInstallment(parcel);
    bank.name = parcel.readString();
    bank.id = parcel.readString();
    bank.type = parcel.readString();
    return bank;
  }

  private ArrayList<Installment> readArrayListInstallment(Parcel parcel) {
    ArrayList<Installment> installmentList;
    int count = parcel.readInt();
    // -1 yields a null list and 0 yields an empty one.
    if (count >= 0) {
      installmentList = new ArrayList<Installment>();

      for (int i = 0; i < count; i++) {
        // A -1 marker puts null into that slot, so the positions match the written list.
        installmentList.add(parcel.readInt() == -1 ? null : readPaymentMethodInstallmentInstallment(parcel));
      }

    } else {
      installmentList = null;
    }
    return installmentList;
  }

  private Installment readPaymentMethodInstallmentInstallment(Parcel parcel) {
    Installment installment;
    installment = new Installment();
    installment.amount = parcel.readString();
    installment.description = parcel.readString();
    installment.siteid = parcel.readString();
    installment.term = parcel.readString();
    installment.id = parcel.readString();
    installment.type = parcel.readString();
    return installment;
  }

  private void writePaymentMethodInstallmentBank(Bank bank, Parcel parcel, int flags) {
    parcel.writeString(bank.image);
    parcel.writeString(bank.provider);
    // terms sits between provider and name, and readPaymentMethodInstallmentBank expects it in
    // exactly this position.
    writeArrayListInstallment(bank.terms, parcel, flags);
    parcel.writeString(bank.name);
    parcel.writeString(bank.id);
    parcel.writeString(bank.type);
  }

  private void writeArrayListInstallment(List<Installment> installmentList, Parcel parcel, int flags) {
    if (installmentList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(installmentList.size());

      for (Installment installment : installmentList) {
        if (installment == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writePaymentMethodInstallmentInstallment(installment, parcel, flags);
        }
      }

    }
  }

  private void writePaymentMethodInstallmentInstallment(Installment installment, Parcel parcel, int flags) {
    // All six fields are strings, so swapping two writes would not fail; it would silently
    // exchange their values when they are read back.
    parcel.writeString(installment.amount);
    parcel.writeString(installment.description);
    parcel.writeString(installment.siteid);
    parcel.writeString(installment.term);
    parcel.writeString(installment.id);
    parcel.writeString(installment.type);
  }
}
