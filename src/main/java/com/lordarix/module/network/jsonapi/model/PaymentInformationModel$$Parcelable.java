/*
 * Flattens a PaymentInformationModel with its DiscountModel list and AdminFee into an Android
 * Parcel and rebuilds it, mirroring write and read order field by field. Objects are preceded by
 * -1 for null or 1 for present. The discount list is written as its size, or -1 for a null list,
 * followed by each element with its own marker, so null elements survive; for example a list
 * holding one discount and one null writes 2, then 1 and three strings, then -1.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class PaymentInformationModel$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentInformationModel>
{

  private PaymentInformationModel paymentInformationModel;

  public PaymentInformationModel$$Parcelable(Parcel parcel) {
    // Reads the presence marker from writeToParcel: -1 gives null, anything else means the model
    // fields follow.
    paymentInformationModel = parcel .readInt() == -1 ?  null : readPaymentInformationModel(parcel);
  }

  public PaymentInformationModel$$Parcelable(PaymentInformationModel model) {
    this.paymentInformationModel = model;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (paymentInformationModel == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writePaymentInformationModel(paymentInformationModel, parcel, flags);
    }
  }

  /**
   * The fresh model's empty list from its constructor is replaced below by the read list, which
   * can be null.
   */
  private PaymentInformationModel readPaymentInformationModel(Parcel parcel) {
    PaymentInformationModel model = new PaymentInformationModel();
    model .couponDiscount= parcel .readString();
    model .totalPayment= parcel .readString();
    model .deliveryCostDiscount= parcel .readString();
    model .subTotalCost= parcel .readString();
    model .finalDeliveryCost= parcel .readString();
    // A size of -1 restores a null list, 0 restores an empty list, and larger values read that
    // many element entries.
    int size = parcel .readInt();
    ArrayList<DiscountModel> list;
    if (size < 0) {
      list = null;
    }
    else {
      list = new ArrayList<DiscountModel>();
      for (int i = 0; i < size; i++) {
        DiscountModel discountModel;
        // Every element has its own marker, so a null entry is added to the list rather than
        // skipped.
        discountModel = parcel .readInt() == -1 ?  null : readDiscountModel(parcel);
        list .add(discountModel);
      }
    }
    model .discountModels= list;
    model .adminFee= parcel .readInt() == -1 ?  null : readAdminFee(parcel);
    model .couponCode= parcel .readString();
    model .binDiscountName= parcel .readString();
    model .binDiscount= parcel .readString();
    model .deliveryCost= parcel .readString();
    return model ;
  }

  /**
   * Java evaluates arguments left to right, so the first string is the one writeDiscountModel
   * wrote from totalDiscount and the second from discountName.
   */
  private DiscountModel readDiscountModel(Parcel parcel) {
    DiscountModel discountModel = new DiscountModel(
        parcel .readString(),
        parcel .readString()
    );
    discountModel .currencyDiscount= parcel .readString();
    return discountModel ;
  }

  private AdminFee readAdminFee(Parcel parcel) {
    AdminFee fee = new AdminFee();
    fee .feeInIdr= parcel .readString();
    fee .message= parcel .readString();
    fee .feeInPercentage= parcel .readString();
    return fee ;
  }

  /**
   * Writes in the exact sequence readPaymentInformationModel expects; both sides must change
   * together.
   */
  private void writePaymentInformationModel(PaymentInformationModel model, Parcel parcel, int flags) {
    parcel .writeString(model .couponDiscount);
    parcel .writeString(model .totalPayment);
    parcel .writeString(model .deliveryCostDiscount);
    parcel .writeString(model .subTotalCost);
    parcel .writeString(model .finalDeliveryCost);
    if (model .discountModels == null) {
      parcel .writeInt(-1);
    } else {
      // The count comes first so the reader knows how many marker-and-element entries follow.
      parcel .writeInt(model .discountModels.size());
      for (DiscountModel discountModel : model .discountModels) {
        if (discountModel == null) {
          parcel .writeInt(-1);
        } else {
          parcel .writeInt(1);
          writeDiscountModel(discountModel, parcel, flags);
        }
      }
    }
    if (model .adminFee == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(1);
      writeAdminFee(model .adminFee, parcel, flags);
    }
    parcel .writeString(model .couponCode);
    parcel .writeString(model .binDiscountName);
    parcel .writeString(model .binDiscount);
    parcel .writeString(model .deliveryCost);
  }

  private void writeDiscountModel(DiscountModel discountModel, Parcel parcel, int flags) {
    parcel .writeString(discountModel .totalDiscount);
    parcel .writeString(discountModel .discountName);
    parcel .writeString(discountModel .currencyDiscount);
  }

  /**
   * Three strings, read back in the same order by readAdminFee.
   */
  private void writeAdminFee(AdminFee fee, Parcel parcel, int flags) {
    parcel .writeString(fee .feeInIdr);
    parcel .writeString(fee .message);
    parcel .writeString(fee .feeInPercentage);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PaymentInformationModel getParcel() {
    return paymentInformationModel;
  }

  /**
   * Android looks this field up by the name CREATOR when unmarshalling, so it must stay public,
   * static and named this way.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator();

  static final class ParcelCreator implements Parcelable.Creator<PaymentInformationModel$$Parcelable> {

    private ParcelCreator() {
    }

    @Override
    public PaymentInformationModel$$Parcelable createFromParcel(Parcel parcel) {
      return new PaymentInformationModel$$Parcelable(parcel);
    }

    @Override
    public PaymentInformationModel$$Parcelable[] newArray(int size) {
      return new PaymentInformationModel$$Parcelable[size];
    }

  }
}
