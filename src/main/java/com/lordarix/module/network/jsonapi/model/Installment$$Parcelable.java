/*
 * Carries an Installment through a Parcel. writeToParcel writes a -1 or 1 presence marker and then
 * writeInstallment emits each field. The Parcel constructor, used by CREATOR, reads the marker and
 * readInstallment rebuilds a fresh Installment in the same order. Each list is written as its size
 * followed by its elements, with -1 in place of a null list, so null and empty lists stay distinct
 * after a round trip. Simulations are nested as Parcelables and the other list elements as
 * strings.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Installment$$Parcelable implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.Installment> {

  private com.lordarix.module.network.jsonapi.model.Installment installment;

  public Installment$$Parcelable(com.lordarix.module.network.jsonapi.model.Installment model) {
    installment = model;
  }

  public Installment$$Parcelable(Parcel parcel) {
    installment = (parcel.readInt() == -1) ? null : readInstallment(parcel);
  }

  private com.lordarix.module.network.jsonapi.model.Installment readInstallment(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.Installment model = new com.lordarix.module.network.jsonapi.model.Installment();
    // A negative count means the list was null. For example, a count of 0 yields an empty list,
    // and a count of 2 reads exactly two elements before the next field.
    int simulationCount = parcel.readInt();
    java.util.ArrayList<com.lordarix.module.network.jsonapi.model.InstallmentSimulation> simulations;
    if (simulationCount < 0) {
      simulations = null;
    } else {
      // Installment's field initialisers already give each list an empty ArrayList. The assignment
      // below replaces that default, with null when the count was negative.
      simulations = new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.InstallmentSimulation>();
      for (int i = 0; i < simulationCount; i++) {
        // readParcelable resolves the class name stored by writeParcelable through the given class
        // loader and rebuilds the element via that class's CREATOR. The cast assumes every written
        // element was an InstallmentSimulation.
        simulations.add((com.lordarix.module.network.jsonapi.model.InstallmentSimulation)parcel.readParcelable(Installment$$Parcelable.class.getClassLoader()));
      }
    }
    model.installmentSimulationList = simulations;
    int bankCount = parcel.readInt();
    java.util.ArrayList<java.lang.String> banks;
    if (bankCount < 0) {
      banks = null;
    } else {
      banks = new java.util.ArrayList<java.lang.String>();
      for (int i = 0; i < bankCount; i++) {
        banks.add(parcel.readString());
      }
    }
    model.bank = banks;
    int amountCount = parcel.readInt();
    java.util.ArrayList<java.lang.String> amounts;
    if (amountCount < 0) {
      amounts = null;
    } else {
      amounts = new java.util.ArrayList<java.lang.String>();
      for (int i = 0; i < amountCount; i++) {
        amounts.add(parcel.readString());
      }
    }
    model.amount = amounts;
    // startFrom is a single string placed between the amount and month lists. Moving it in only
    // one of the two methods would misalign every later read.
    model.startFrom = parcel.readString();
    int monthCount = parcel.readInt();
    java.util.ArrayList<java.lang.String> months;
    if (monthCount < 0) {
      months = null;
    } else {
      months = new java.util.ArrayList<java.lang.String>();
      for (int i = 0; i < monthCount; i++) {
        months.add(parcel.readString());
      }
    }
    model.month = months;
    int termCount = parcel.readInt();
    java.util.ArrayList<java.lang.String> terms;
    if (termCount < 0) {
      terms = null;
    } else {
      terms = new java.util.ArrayList<java.lang.String>();
      for (int i = 0; i < termCount; i++) {
        terms.add(parcel.readString());
      }
    }
    model.term = terms;
    int bankNameCount = parcel.readInt();
    java.util.ArrayList<java.lang.String> bankNames;
    if (bankNameCount < 0) {
      bankNames = null;
    } else {
      bankNames = new java.util.ArrayList<java.lang.String>();
      for (int i = 0; i < bankNameCount; i++) {
        bankNames.add(parcel.readString());
      }
    }
    model.bankName = bankNames;
    // id and title come last and are read only after all list counts and elements have been
    // consumed.
    model.id = parcel.readString();
    model.title = parcel.readString();
    return model;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (installment == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeInstallment(installment, parcel, flags);
    }
  }

  private void writeInstallment(com.lordarix.module.network.jsonapi.model.Installment model, Parcel parcel, int flags) {
    // For a list of two simulations this writes 2 and then two nested Parcelables, matching the
    // loop in readInstallment.
    if (model.installmentSimulationList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.installmentSimulationList.size());
      for (com.lordarix.module.network.jsonapi.model.InstallmentSimulation simulation : model.installmentSimulationList) {
        // Passes flags through to each nested writeToParcel.
        parcel.writeParcelable(simulation, flags);
      }
    }
    if (model.bank == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.bank.size());
      for (java.lang.String bank : model.bank) {
        parcel.writeString(bank);
      }
    }
    if (model.amount == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.amount.size());
      for (java.lang.String amount : model.amount) {
        parcel.writeString(amount);
      }
    }
    // Written after amount and before month to mirror the read order in readInstallment.
    parcel.writeString(model.startFrom);
    if (model.month == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.month.size());
      for (java.lang.String month : model.month) {
        parcel.writeString(month);
      }
    }
    if (model.term == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.term.size());
      for (java.lang.String term : model.term) {
        parcel.writeString(term);
      }
    }
    if (model.bankName == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.bankName.size());
      for (java.lang.String bankName : model.bankName) {
        parcel.writeString(bankName);
      }
    }
    parcel.writeString(model.id);
    parcel.writeString(model.title);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.lordarix.module.network.jsonapi.model.Installment getParcel() {
    return installment;
  }

  /**
   * Android finds this static CREATOR by name when it unparcels the wrapper.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator();

  static final class ParcelCreator implements Parcelable.Creator<com.lordarix.module.network.jsonapi.model.Installment$$Parcelable> {
    private ParcelCreator() {}

    @Override public com.lordarix.module.network.jsonapi.model.Installment$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.lordarix.module.network.jsonapi.model.Installment$$Parcelable(parcel);
    }

    @Override public com.lordarix.module.network.jsonapi.model.Installment$$Parcelable[] newArray(
        int size) {
      return new com.lordarix.module.network.jsonapi.model.Installment$$Parcelable[size];
    }
  }
}
