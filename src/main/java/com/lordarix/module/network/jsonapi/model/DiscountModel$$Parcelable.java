/*
 * Lets a DiscountModel travel in an Android Parcel. writeToParcel writes a presence marker (-1 for
 * null, 1 otherwise), then totalDiscount, discountName and currencyDiscount in that order. The
 * Parcel constructor reads the marker and, if it is not -1, reads the three strings back in the
 * same order. Any change to one side must be mirrored on the other.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DiscountModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.DiscountModel>
{

  private com.lordarix.module.network.jsonapi.model.DiscountModel discountModel;

  public DiscountModel$$Parcelable(android.os.Parcel parcel$$0) {
    // A marker of -1 restores a null model without reading any further data.
    discountModel = parcel$$0.readInt() == -1?null:readcom_lordarix_module_network_jsonapi_model_DiscountModel(parcel$$0);
  }

  public DiscountModel$$Parcelable(com.lordarix.module.network.jsonapi.model.DiscountModel discountModel$$2) {
    discountModel = discountModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    if(discountModel == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writecom_lordarix_module_network_jsonapi_model_DiscountModel(discountModel, parcel$$1, flags);
    }
  }

  private com.lordarix.module.network.jsonapi.model.DiscountModel readcom_lordarix_module_network_jsonapi_model_DiscountModel(
      android.os.Parcel parcel$$2$$5) {
    com.lordarix.module.network.jsonapi.model.DiscountModel discountModel$$1;
    String discountModel$$1_totalDiscount$$1 = parcel$$2$$5.readString();
    String discountModel$$1_discountName$$1 = parcel$$2$$5.readString();
    // Rebuilding goes through the DiscountModel constructor, so the name fallback and price
    // formatting run again. totalDiscount must therefore be non-null, because the constructor
    // calls equals on it.
    discountModel$$1 = new com.lordarix.module.network.jsonapi.model.DiscountModel(discountModel$$1_totalDiscount$$1, discountModel$$1_discountName$$1);
    // The currency string that was written replaces the one the constructor just recomputed, so
    // the parceled value wins.
    discountModel$$1.currencyDiscount = parcel$$2$$5.readString();
    return discountModel$$1;
  }

  private void writecom_lordarix_module_network_jsonapi_model_DiscountModel(
      com.lordarix.module.network.jsonapi.model.DiscountModel discountModel$$3, android.os.Parcel parcel$$3$$1, int flags$$1) {
    parcel$$3$$1.writeString(discountModel$$3.totalDiscount);
    parcel$$3$$1.writeString(discountModel$$3.discountName);
    parcel$$3$$1.writeString(discountModel$$3.currencyDiscount);
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.DiscountModel getParcel() {
    return discountModel;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android calls this to rebuild the wrapper from a Parcel and to allocate typed arrays of it.
   */
  public final static Parcelable.Creator<DiscountModel$$Parcelable> CREATOR = new Parcelable.Creator<DiscountModel$$Parcelable>() {
    @Override
    public DiscountModel$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      return new DiscountModel$$Parcelable(parcel$$5);
    }

    @Override
    public DiscountModel$$Parcelable[] newArray(int size) {
      return new DiscountModel$$Parcelable[size];
    }
  };
}
