/*
 * Wraps a HomePageMenuModel so it can travel through an Android Parcel. writeToParcel writes a
 * presence marker and then every field, and the Parcel constructor, reached through CREATOR, reads
 * that marker and rebuilds a new model field by field. A Parcel carries no field names, so reading
 * and writing must visit the fields in the same order and with the same types. getParcel returns
 * the wrapped model, which is null when a null model was written.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HomePageMenuModel$$Parcelable implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.HomePageMenuModel> {

  private com.lordarix.module.network.jsonapi.model.HomePageMenuModel homePageMenuModel;

  public HomePageMenuModel$$Parcelable(com.lordarix.module.network.jsonapi.model.HomePageMenuModel model) {
    homePageMenuModel = model;
  }

  public HomePageMenuModel$$Parcelable(Parcel parcel) {
    // A leading -1 means a null model was written and nothing follows. Any other value means the
    // fields follow in the order written by writehomePageMenuModel.
    homePageMenuModel = (parcel.readInt() == -1) ? null : readhomePageMenuModel(parcel);
  }

  private com.lordarix.module.network.jsonapi.model.HomePageMenuModel readhomePageMenuModel(Parcel parcel) {
    // Fields are assigned directly, not through setters or getters. A colour that was null when
    // written therefore stays null here, and the colour fallbacks apply only when a getter is
    // called.
    com.lordarix.module.network.jsonapi.model.HomePageMenuModel model = new com.lordarix.module.network.jsonapi.model.HomePageMenuModel();
    model.backgroundUnhighlightFontColor = parcel.readString();
    model.messageNofication = parcel.readString();
    model.link = parcel.readString();
    model.backgroundHighlightFontColor = parcel.readString();
    model.relatedCategoryId = parcel.readString();
    model.type = parcel.readString();
    model.title = parcel.readString();
    model.backgroundHighlightColor = parcel.readString();
    model.remainingTime = parcel.readString();
    model.titleNofication = parcel.readString();
    // remainingTimes is the only int in the sequence. It must be read with readInt to match
    // writeInt in writehomePageMenuModel, or every later read shifts. Whatever value was written,
    // including -2, replaces the model's default.
    model.remainingTimes = parcel.readInt();
    model.menuType = parcel.readString();
    model.id = parcel.readString();
    model.backgroundUnhighlightColor = parcel.readString();
    return model;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (homePageMenuModel == null) {
      // Writes the -1 marker alone, so the reading constructor produces a null model without
      // consuming any field data.
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writehomePageMenuModel(homePageMenuModel, parcel, flags);
    }
  }

  /**
   * The order here must mirror readhomePageMenuModel exactly. A new field has to be added at the
   * same position in both methods.
   */
  private void writehomePageMenuModel(com.lordarix.module.network.jsonapi.model.HomePageMenuModel model, Parcel parcel, int flags) {
    parcel.writeString(model.backgroundUnhighlightFontColor);
    parcel.writeString(model.messageNofication);
    parcel.writeString(model.link);
    parcel.writeString(model.backgroundHighlightFontColor);
    parcel.writeString(model.relatedCategoryId);
    parcel.writeString(model.type);
    parcel.writeString(model.title);
    parcel.writeString(model.backgroundHighlightColor);
    parcel.writeString(model.remainingTime);
    parcel.writeString(model.titleNofication);
    parcel.writeInt(model.remainingTimes);
    parcel.writeString(model.menuType);
    parcel.writeString(model.id);
    parcel.writeString(model.backgroundUnhighlightColor);
  }

  @Override public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override public com.lordarix.module.network.jsonapi.model.HomePageMenuModel getParcel() {
    return homePageMenuModel;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper from a Parcel.
   */
  public static final ParcelCreator CREATOR = new ParcelCreator();

  static final class ParcelCreator implements Parcelable.Creator<com.lordarix.module.network.jsonapi.model.HomePageMenuModel$$Parcelable> {
    private ParcelCreator() {}

    @Override public com.lordarix.module.network.jsonapi.model.HomePageMenuModel$$Parcelable createFromParcel(
        Parcel parcel) {
      return new com.lordarix.module.network.jsonapi.model.HomePageMenuModel$$Parcelable(parcel);
    }

    @Override public com.lordarix.module.network.jsonapi.model.HomePageMenuModel$$Parcelable[] newArray(
        int size) {
      return new com.lordarix.module.network.jsonapi.model.HomePageMenuModel$$Parcelable[size];
    }
  }
}
