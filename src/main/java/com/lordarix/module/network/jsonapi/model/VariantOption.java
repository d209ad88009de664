/*
 * Data model for one selectable choice within a Variant: ids, titles, a stock count, a name and a
 * selection flag. The Parcel wrappers rebuild options through the no-argument constructor.
 */
package com.lordarix.module.network.jsonapi.model;

import org.parceler.Parcel;

@Parcel
public class VariantOption {

  String mVariantId;

  String mVariantTitle;

  String mId;

  String mTitle;

  int mStock;

  String mVarianName;

  boolean isSelected;

  /**
   * Leaves the variant id, variant title and name null, and isSelected false.
   */
  public VariantOption(String id, String title, int stock) {
    mId = id;
    mTitle = title;
    mStock = stock;
  }

  /**
   * Sets every field except isSelected, which starts false.
   */
  public VariantOption(String myVariantId, String myVariantTitle, String id, String title,
      int stock, String varianName) {
    mVariantId = myVariantId;
    mVariantTitle = myVariantTitle;
    mId = id;
    mTitle = title;
    mStock = stock;
    mVarianName = varianName;
  }

  public VariantOption() {

  }

  public String getVariantId() {
    return mVariantId;
  }

  public String getVariantTitle() {
    return mVariantTitle;
  }

  public String getId() {
    return mId;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Returns only the title, so printing or displaying the option as text shows the title, or null
   * when none is set.
   */
  @Override public String toString() {
    return mTitle;
  }

  public int getStock() {
    return mStock;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setTitle(String title) {
    mTitle = title;
  }

  public String getVarianName() {
    return mVarianName;
  }

}
