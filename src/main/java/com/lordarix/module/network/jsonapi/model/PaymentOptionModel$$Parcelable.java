/*
 * Lets a PaymentOptionModel tree travel through an Android Parcel. The write side emits, for each
 * node, a bank flag and bank, the sub-option list, then imageUrl and title. writeBank and
 * writeInstallment handle the nested bank and its installment terms. Sub-options are written by
 * calling writePaymentOptionModel again, so the whole tree is flattened depth-first. The Parcel
 * constructor, reached through CREATOR, walks the same layout with readPaymentOptionModel,
 * readBank and readInstallment. Every write step has a matching read step in the same position,
 * and changing one without the other misreads every later value.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class PaymentOptionModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.PaymentOptionModel> {
  /**
   * The root of the wrapped tree. It may be null, and then only -1 is written.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentOptionModel paymentOptionModel;

  public PaymentOptionModel$$Parcelable(com.lordarix.module.network.jsonapi.model.PaymentOptionModel model) {
    paymentOptionModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // -1 marks a null value; 1 (or a list size) precedes written data
    if (paymentOptionModel == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writePaymentOptionModel(paymentOptionModel, parcel, flags);
    }
  }

  /**
   * Writes one node. Its children are written in full at their position in the parcel, by
   * recursion, so the subs links must form a tree with no cycles. Example: a node with no bank and
   * one child with no bank and no subs gives -1, 1, 1, -1, 0, childImage, childTitle, image,
   * title.
   */
  private void writePaymentOptionModel(com.lordarix.module.network.jsonapi.model.PaymentOptionModel model, Parcel parcel, int flags) {
    if (model.bank == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeBank(model.bank, parcel, flags);
    }
    // Writes -1 for a null list and otherwise the count, followed by a flag per element, so null
    // children keep their slots.
    if (model.subs == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(model.subs.size());
      for (com.lordarix.module.network.jsonapi.model.PaymentOptionModel sub : model.subs) {
        if (sub == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writePaymentOptionModel(sub, parcel, flags);
        }
      }
    }
    parcel.writeString(model.imageUrl);
    parcel.writeString(model.title);
  }

  /**
   * The bank's strings are split around the terms list: image and provider come first, then terms,
   * then name, id and type. readBank must keep exactly this order.
   */
  private void writeBank(com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank bank, Parcel parcel, int flags) {
    parcel.writeString(bank.image);
    parcel.writeString(bank.provider);
    if (bank.terms == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(bank.terms.size());
      for (com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment installment : bank.terms) {
        if (installment == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeInstallment(installment, parcel, flags);
        }
      }
    }
    parcel.writeString(bank.name);
    parcel.writeString(bank.id);
    parcel.writeString(bank.type);
  }

  /**
   * Writes six strings in a fixed order: amount, description, siteid, term, id, type.
   */
  private void writeInstallment(com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment installment, Parcel parcel, int flags) {
    parcel.writeString(installment.amount);
    parcel.writeString(installment.description);
    parcel.writeString(installment.siteid);
    parcel.writeString(installment.term);
    parcel.writeString(installment.id);
    parcel.writeString(installment.type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.PaymentOptionModel getParcel() {
    return paymentOptionModel;
  }

  /**
   * Android finds this static CREATOR field by name to rebuild the wrapper and to allocate arrays
   * of it.
   */
  public static final PaymentOptionModel$$Parcelable.Creator<PaymentOptionModel$$Parcelable> CREATOR = new PaymentOptionModel$$Parcelable.Creator<PaymentOptionModel$$Parcelable>() {
    @Override
    public PaymentOptionModel$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentOptionModel$$Parcelable(parcel);
    }

    @Override
    public PaymentOptionModel$$Parcelable[] newArray(int size) {
      return new PaymentOptionModel$$Parcelable[size];
    }
  };

  public PaymentOptionModel$$Parcelable(Parcel parcel) {
    // The leading flag is -1 for a null root, and any other value means a full node follows.
    paymentOptionModel = (parcel.readInt() == -1) ? null : readPaymentOptionModel(parcel);
  }

  /**
   * Mirrors writePaymentOptionModel: bank, subs, imageUrl, title. Each node is a new object built
   * with the no-argument constructor.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentOptionModel readPaymentOptionModel(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.PaymentOptionModel model = new com.lordarix.module.network.jsonapi.model.PaymentOptionModel();
    // Reads the bank presence flag first, because the bank comes before subs in the written
    // layout.
    model.bank = (parcel.readInt() == -1) ? null : readBank(parcel);
    int size = parcel.readInt();
    java.util.List<com.lordarix.module.network.jsonapi.model.PaymentOptionModel> list;
    // A negative count restores a null subs list, and 0 restores an empty one, which keeps null
    // distinct from empty.
    if (size < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.PaymentOptionModel>();
      for (int i = 0; i < size; i++) {
        com.lordarix.module.network.jsonapi.model.PaymentOptionModel sub;
        if (parcel.readInt() == -1) {
          sub = null;
        } else {
          // Recurses to rebuild the child. This consumes exactly the values that
          // writePaymentOptionModel wrote for it, including its own subtree.
          sub = readPaymentOptionModel(parcel);
        }
        list.add(sub);
      }
    }
    model.subs = list;
    model.imageUrl = parcel.readString();
    model.title = parcel.readString();
    return model;
  }

  /**
   * Reads image and provider, then the terms list, then name, id and type, matching writeBank.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank readBank(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank bank = new com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Bank();
    bank.image = parcel.readString();
    bank.provider = parcel.readString();
    int size = parcel.readInt();
    java.util.List<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment> list;
    // A negative count gives null terms, and 0 gives an empty list.
    if (size < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment>();
      for (int i = 0; i < size; i++) {
        com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment installment;
        if (parcel.readInt() == -1) {
          installment = null;
        } else {
          installment = readInstallment(parcel);
        }
        list.add(installment);
      }
    }
    bank.terms = list;
    bank.name = parcel.readString();
    bank.id = parcel.readString();
    bank.type = parcel.readString();
    return bank;
  }

  /**
   * Reads the six strings in the order writeInstallment wrote them.
   */
  private com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment readInstallment(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment installment = new com.lordarix.module.network.jsonapi.model.PaymentMethodInstallment.Installment();
    installment.amount = parcel.readString();
    installment.description = parcel.readString();
    installment.siteid = parcel.readString();
    installment.term = parcel.readString();
    installment.id = parcel.readString();
    installment.type = parcel.readString();
    return installment;
  }
}
