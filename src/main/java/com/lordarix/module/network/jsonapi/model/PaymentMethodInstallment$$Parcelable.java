/*
 * Moves a PaymentMethodInstallment, with its banks and each bank's installment terms, into and out
 * of an Android Parcel field by field. writeToParcel walks the object graph top-down through
 * writePaymentMethodInstallment, writeArrayListBank, writePaymentMethodInstallmentBank and
 * writePaymentMethodInstallmentInstallment, and the Parcel constructor mirrors that walk with the
 * matching read methods. Every nullable object is preceded by an int marker, -1 for null and 1 for
 * present, and every list by its size or by -1 for null. Reads and writes must consume the same
 * values in the same order, or every later field is taken from the wrong position.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank;
import com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment;

public class PaymentMethodInstallment$$Parcelable implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment> {

  /**
   * The wrapped model may be null, which is encoded as a lone -1 marker.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment paymentMethodInstallment;

  /**
   * Android looks up this public static CREATOR field by name to rebuild the wrapper from a
   * Parcel.
   */
  public static final PaymentMethodInstallmentParcelCreator CREATOR = new PaymentMethodInstallmentParcelCreator();

  static final class PaymentMethodInstallmentParcelCreator implements Creator<PaymentMethodInstallment$$Parcelable> {

    private PaymentMethodInstallmentParcelCreator() {
    }

    @Override
    public PaymentMethodInstallment$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentMethodInstallment$$Parcelable(parcel);
    }

    @Override
    public PaymentMethodInstallment$$Parcelable[] newArray(int size) {
      return new PaymentMethodInstallment$$Parcelable[size];
    }
  }

  public PaymentMethodInstallment$$Parcelable(Parcel parcel) {
    // Any marker other than -1 counts as present, which matches the 1 that writeToParcel emits.
    this.paymentMethodInstallment = parcel.readInt() == -1 ? null : readPaymentMethodInstallment(parcel);
  }

  public PaymentMethodInstallment$$Parcelable(com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment paymentMethodInstallment) {
    this.paymentMethodInstallment = paymentMethodInstallment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (paymentMethodInstallment == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // For one bank with two terms, the values after this 1 are: 1 (bank count), 1 (bank
      // present), image, provider, 2 (term count), then 1 and six strings for each term, then
      // name, id and type.
      writePaymentMethodInstallment(paymentMethodInstallment, parcel, flags);
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that no special contents such as file descriptors are written.
    return 0;
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment getParcel() {
    // Returns the model that was wrapped or read back, which can be null.
    return paymentMethodInstallment;
  }

  private PaymentMethodInstallment readPaymentMethodInstallment(Parcel parcel) {
    PaymentMethodInstallment paymentMethodInstallment;
    paymentMethodInstallment = new PaymentMethodInstallment();
    // The constructor's empty list is replaced here, so a bank list written as null comes back
    // null, not empty.
    paymentMethodInstallment.banks = readArrayListBank(parcel);
    return paymentMethodInstallment;
  }

  private ArrayList<Bank> readArrayListBank(Parcel parcel) {
    ArrayList<Bank> bankList;
    int count = parcel.readInt();
    // A count of -1 marks a null list, and a count of 0 gives an empty list.
    if (count >= 0) {
      bankList = new ArrayList<Bank>();

      for (int i = 0; i < count; i++) {
        // Each element has its own presence marker, so null banks are restored in their original
        // slots.
        bankList.add(parcel.readInt() == -1 ? null : readPaymentMethodInstallmentBank(parcel));
      }

    } else {
      bankList = null;
    }
    return bankList;
  }

  private Bank readPaymentMethodInstallmentBank(Parcel parcel) {
    Bank bank = new PaymentMethodInstallment.Bank();
    // The "" defaults and the empty terms list set by Bank() are overwritten, so fields written as
    // null come back as null.
    bank.image = parcel.readString();
    bank.provider = parcel.readString();
    // terms is read between provider and name because writePaymentMethodInstallmentBank puts it
    // exactly there.
    bank.terms = readArrayListInstallment(parcel);
    bank.name = parcel.readString();
    bank.id = parcel.readString();
    bank.type = parcel.readString();
    return bank;
  }

  private ArrayList<Installment> readArrayListInstallment(Parcel parcel) {
    ArrayList<Installment> installmentList;
    int count = parcel.readInt();
    if (count >= 0) {
      installmentList = new ArrayList<Installment>();

      for (int i = 0; i < count; i++) {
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
    // The field order here must match writePaymentMethodInstallmentInstallment: amount,
    // description, siteid, term, id, type.
    installment.amount = parcel.readString();
    installment.description = parcel.readString();
    installment.siteid = parcel.readString();
    installment.term = parcel.readString();
    installment.id = parcel.readString();
    installment.type = parcel.readString();
    return installment;
  }

  private void writePaymentMethodInstallment(PaymentMethodInstallment paymentMethodInstallment, Parcel parcel, int flags) {
    writeArrayListBank(paymentMethodInstallment.banks, parcel, flags);
  }

  private void writeArrayListBank(List<Bank> bankList, Parcel parcel, int flags) {
    if (bankList == null) {
      parcel.writeInt(-1);
    } else {
      // The size goes first so the reader knows how many marker-and-element pairs follow.
      parcel.writeInt(bankList.size());

      for (PaymentMethodInstallment.Bank bank : bankList) {
        // A null element still takes its slot as a -1, so the list keeps its size and its element
        // positions through the round trip.
        if (bank == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writePaymentMethodInstallmentBank(bank, parcel, flags);
        }
      }

    }
  }

  private void writePaymentMethodInstallmentBank(Bank bank, Parcel parcel, int flags) {
    // Strings may be null; Parcel.writeString records the null and readString returns it.
    parcel.writeString(bank.image);
    parcel.writeString(bank.provider);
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
    parcel.writeString(installment.amount);
    parcel.writeString(installment.description);
    parcel.writeString(installment.siteid);
    parcel.writeString(installment.term);
    parcel.writeString(installment.id);
    parcel.writeString(installment.type);
  }
}
