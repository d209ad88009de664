/*
 * Flattens a Suggestion into an Android Parcel and rebuilds it. writeToParcel writes a -1 or 1
 * marker, then writeSuggestion writes six fields in a fixed order. readSuggestion, reached through
 * CREATOR and the Parcel constructor, reads the same six in the same order.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Suggestion$$Parcelable implements Parcelable, ParcelWrapper<Suggestion> {

  private Suggestion suggestion;

  public Suggestion$$Parcelable(Suggestion suggestion) {
    this.suggestion = suggestion;
  }

  /**
   * Android finds this public static field by name to recreate instances.
   */
  public static final SuggestionCreator CREATOR = new SuggestionCreator();

  static final class SuggestionCreator implements Parcelable.Creator<Suggestion$$Parcelable> {
    private SuggestionCreator() {
    }

    @Override
    public Suggestion$$Parcelable createFromParcel(Parcel parcel) {
      return new Suggestion$$Parcelable(parcel);
    }

    @Override
    public Suggestion$$Parcelable[] newArray(int size) {
      return new Suggestion$$Parcelable[size];
    }
  }

  public Suggestion$$Parcelable(Parcel parcel) {
    suggestion = parcel.readInt() == -1 ? null : readSuggestion(parcel);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (suggestion == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeSuggestion(suggestion, parcel, flags);
    }
  }

  /**
   * Order must match writeSuggestion: url, query, title, category, type, categoryId. The five
   * strings go through writeString and readString, which keep nulls.
   */
  private Suggestion readSuggestion(Parcel parcel) {
    Suggestion suggestion;
    suggestion = new Suggestion();
    suggestion.mUrl = parcel.readString();
    suggestion.mQuery = parcel.readString();
    suggestion.mTitle = parcel.readString();
    suggestion.mCategory = parcel.readString();
    suggestion.mType = parcel.readInt();
    suggestion.mCategoryId = parcel.readString();
    return suggestion;
  }

  private void writeSuggestion(Suggestion suggestion, Parcel parcel, int flags) {
    parcel.writeString(suggestion.mUrl);
    parcel.writeString(suggestion.mQuery);
    parcel.writeString(suggestion.mTitle);
    parcel.writeString(suggestion.mCategory);
    // Written as a raw int, so the default -1 survives the round trip.
    parcel.writeInt(suggestion.mType);
    parcel.writeString(suggestion.mCategoryId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Suggestion getParcel() {
    return suggestion;
  }

}
