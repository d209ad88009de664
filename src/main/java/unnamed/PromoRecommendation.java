/*
 * Response type extending MmResultHeader that carries an optional list of PromoData entries. Each
 * entry describes one promo with identifiers, an optional title and URL, and a list of BaseProduct
 * items. Equality and hashing of the outer class depend only on the promos list, which compares
 * entry by entry through PromoData.equals. State inherited from MmResultHeader plays no part in
 * either.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.base.MmResultHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class PromoRecommendation extends MmResultHeader {
  @Nullable
   private final List<PromoData> promos;

  /**
   * Null is accepted and kept, and getPromos then returns null rather than an empty list.
   */
  public PromoRecommendation(@Nullable List<PromoData> promos) {
    super();
    this.promos = promos;
  }

  @Nullable
  public final List<PromoData> getPromos() {
    return this.promos;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PromoRecommendation)) {
      return false;
    }
    PromoRecommendation other = (PromoRecommendation) o;
    return Intrinsics.areEqual(this.promos, other.promos);
  }

  @Override
  public int hashCode() {
    // A null list hashes to 0. Otherwise the result is the List's own hash, which combines each
    // PromoData.hashCode.
    return this.promos != null ? this.promos.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "PromoRecommendation(promos=" + this.promos + ")";
  }

  /**
   * Holds one promo's fields. placementType is read only by equals, hashCode and toString.
   */
  public static final class PromoData {
      private final String id;
      private final String type;
      private final String placementType;
      @Nullable
        private final String title;
      @Nullable
        private final String url;
      @NotNull
        private final List<BaseProduct> products;

      public PromoData(String id, String type, String placementType, @Nullable String title, @Nullable String url, @NotNull List<? extends BaseProduct> products) {
          this.id = id;
          this.type = type;
          this.placementType = placementType;
          this.title = title;
          this.url = url;
          // The wildcard list is cast to List<BaseProduct> and stored as the same object, so the
          // caller's list and getProducts share one instance.
          this.products = (List<BaseProduct>) products;
      }

      @Nullable
      public final String getId() {
          return this.id;
      }

      @Nullable
      public final String getType() {
          return this.type;
      }

      @Nullable
      public final String getTitle() {
          return this.title;
      }

      @Nullable
      public final String getUrl() {
          return this.url;
      }

      @NotNull
      public final List<BaseProduct> getProducts() {
          return this.products;
      }

      @Override
      public boolean equals(Object o) {
          if (this == o) {
              return true;
          }
          if (!(o instanceof PromoData)) {
              return false;
          }
          PromoData other = (PromoData) o;
          // Compares the six fields in order. products uses List.equals, so the order of items and
          // each BaseProduct's equals decide the result.
          return Intrinsics.areEqual(this.id, other.id)
                  && Intrinsics.areEqual(this.type, other.type)
                  && Intrinsics.areEqual(this.placementType, other.placementType)
                  && Intrinsics.areEqual(this.title, other.title)
                  && Intrinsics.areEqual(this.url, other.url)
                  && Intrinsics.areEqual(this.products, other.products);
      }

      @Override
      public int hashCode() {
          int result = this.id != null ? this.id.hashCode() : 0;
          result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
          result = result * 31 + (this.placementType != null ? this.placementType.hashCode() : 0);
          result = result * 31 + (this.title != null ? this.title.hashCode() : 0);
          result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
          result = result * 31 + (this.products != null ? this.products.hashCode() : 0);
          return result;
      }

      @Override
      public String toString() {
          // The label reads Data rather than PromoData, which matters when searching logs.
          return "Data(id=" + this.id + ", type=" + this.type + ", placementType=" + this.placementType + ", title=" + this.title
                  + ", url=" + this.url + ", products=" + this.products + ")";
      }

  }
}
