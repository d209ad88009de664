/*
 * Lets a FacetDataModel travel in an Android Parcel. After a -1/1 presence marker it writes nine
 * fields in this order: hexColor, min, max, facetDisplay, facetRange, count, isActive, activeMin
 * and activeMax. The reader builds the object with the no-argument constructor and assigns the
 * fields in exactly that order, so adding or reordering a field means changing both methods
 * together.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class FacetDataModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.FacetDataModel>
{

  private com.lordarix.module.network.jsonapi.model.FacetDataModel facetDataModel;

  public FacetDataModel$$Parcelable(android.os.Parcel parcel$$0) {
    // A marker of -1 restores a null model without reading any fields.
    facetDataModel = parcel$$0.readInt() == -1?null:readcom_lordarix_module_network_jsonapi_model_FacetDataModel(parcel$$0);
  }

  public FacetDataModel$$Parcelable(com.lordarix.module.network.jsonapi.model.FacetDataModel facetDataModel$$2) {
    facetDataModel = facetDataModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
    if(facetDataModel == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      writecom_lordarix_module_network_jsonapi_model_FacetDataModel(facetDataModel, parcel$$1, flags);
    }
  }

  private com.lordarix.module.network.jsonapi.model.FacetDataModel readcom_lordarix_module_network_jsonapi_model_FacetDataModel(
      android.os.Parcel parcel$$2$$5) {
    com.lordarix.module.network.jsonapi.model.FacetDataModel facetDataModel$$1;
    facetDataModel$$1 = new com.lordarix.module.network.jsonapi.model.FacetDataModel();
    facetDataModel$$1.hexColor = parcel$$2$$5.readString();
    facetDataModel$$1.min = parcel$$2$$5.readDouble();
    facetDataModel$$1.max = parcel$$2$$5.readDouble();
    facetDataModel$$1.facetDisplay = parcel$$2$$5.readString();
    facetDataModel$$1.facetRange = parcel$$2$$5.readString();
    facetDataModel$$1.count = parcel$$2$$5.readDouble();
    // The boolean travels as an int, and only 1 reads back as true.
    facetDataModel$$1.isActive = parcel$$2$$5.readInt() == 1;
    facetDataModel$$1.activeMin = parcel$$2$$5.readDouble();
    facetDataModel$$1.activeMax = parcel$$2$$5.readDouble();
    return facetDataModel$$1;
  }

  private void writecom_lordarix_module_network_jsonapi_model_FacetDataModel(
      com.lordarix.module.network.jsonapi.model.FacetDataModel facetDataModel$$3, android.os.Parcel parcel$$3$$1, int flags$$1) {
    parcel$$3$$1.writeString(facetDataModel$$3.hexColor);
    parcel$$3$$1.writeDouble(facetDataModel$$3.min);
    parcel$$3$$1.writeDouble(facetDataModel$$3.max);
    parcel$$3$$1.writeString(facetDataModel$$3.facetDisplay);
    parcel$$3$$1.writeString(facetDataModel$$3.facetRange);
    parcel$$3$$1.writeDouble(facetDataModel$$3.count);
    // Booleans are written as 1 or 0 because the wrapper reads them back through readInt.
    parcel$$3$$1.writeInt(facetDataModel$$3.isActive ? 1 : 0);
    parcel$$3$$1.writeDouble(facetDataModel$$3.activeMin);
    parcel$$3$$1.writeDouble(facetDataModel$$3.activeMax);
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.FacetDataModel getParcel() {
    return facetDataModel;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this to recreate wrappers and arrays of wrappers from parcels.
   */
  public final static Parcelable.Creator<FacetDataModel$$Parcelable> CREATOR = new Parcelable.Creator<FacetDataModel$$Parcelable>() {
    @Override
    public FacetDataModel$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      return new FacetDataModel$$Parcelable(parcel$$5);
    }

    @Override
    public FacetDataModel$$Parcelable[] newArray(int size) {
      return new FacetDataModel$$Parcelable[size];
    }
  };
}
