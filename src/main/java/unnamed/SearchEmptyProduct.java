/*
 * Pairs a promo banner with a block of recommended products, either of which may be null. The
 * outer class is mutable through setters, while PromoBanner, its nested Banner and
 * RecommendedProduct keep final fields set once in their constructors. Each type compares and
 * hashes by all its fields, treating null as equal to null and hashing it as 0, and the no-arg
 * constructors leave every field null.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

public final class SearchEmptyProduct {
  private PromoBanner promoBanner;
  private RecommendedProduct recommendedProduct;

  public SearchEmptyProduct(PromoBanner promoBanner, RecommendedProduct recommendedProduct) {
    this.promoBanner = promoBanner;
    this.recommendedProduct = recommendedProduct;
  }

  /**
   * Bit 1 of mask replaces promoBanner with null and bit 2 replaces recommendedProduct with null;
   * the marker is ignored.
   */
  public SearchEmptyProduct(PromoBanner promoBanner, RecommendedProduct recommendedProduct,
      int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? (PromoBanner)null : promoBanner, (mask & 2) != 0 ? (RecommendedProduct)null : recommendedProduct);
  }

  /**
   * Mask 3 clears both, giving an empty instance to fill through the setters.
   */
  public SearchEmptyProduct() {
    this(null, null, 3, null);
  }

  public final PromoBanner getPromoBanner() {
    return promoBanner;
  }

  /**
   * Both setters change fields used by equals and hashCode, so an instance changed while stored in
   * a HashSet or as a HashMap key is no longer found under its new hash.
   */
  public final void setPromoBanner(PromoBanner promoBanner) {
    this.promoBanner = promoBanner;
  }

  public final RecommendedProduct getRecommendedProduct() {
    return recommendedProduct;
  }

  public final void setRecommendedProduct(RecommendedProduct recommendedProduct) {
    this.recommendedProduct = recommendedProduct;
  }

  @Override
  public String toString() {
    return "SearchEmptyProduct(promoBanner=" + promoBanner + ", recomendedProduct=" + recommendedProduct + ")";
  }

  @Override
  public int hashCode() {
    // For example, with only promoBanner set to an object hashing to 10, the result is 10*31 + 0 =
    // 310.
    int result = promoBanner != null ? promoBanner.hashCode() : 0;
    result = result * 31 + (recommendedProduct != null ? recommendedProduct.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object otherObj) {
    // True for the same instance, or another SearchEmptyProduct whose two parts are equal by their
    // own equals, null matching null.
    if (this == otherObj) return true;
    if (otherObj instanceof SearchEmptyProduct) {
      SearchEmptyProduct other = (SearchEmptyProduct)otherObj;
      if (Intrinsics.areEqual(promoBanner, other.promoBanner) && Intrinsics.areEqual(recommendedProduct, other.recommendedProduct)) return true;
    }
    return false;
  }

  /**
   * Immutable promo block; only banner has a getter, while type and title are read only by
   * toString, equals and hashCode.
   */
  public static final class PromoBanner {
    private final String type;
    private final String title;
    private final Banner banner;

    public PromoBanner(String type, String title, Banner banner) {
      this.type = type;
      this.title = title;
      this.banner = banner;
    }

    public final Banner getBanner() {
      return banner;
    }

    @Override
    public String toString() {
      return "PromoBanner(type=" + type + ", title=" + title + ", banner=" + banner + ")";
    }

    @Override
    public int hashCode() {
      int result = type != null ? type.hashCode() : 0;
      result = result * 31 + (title != null ? title.hashCode() : 0);
      result = result * 31 + (banner != null ? banner.hashCode() : 0);
      return result;
    }

    @Override
    public boolean equals(Object otherObj) {
      if (this == otherObj) return true;
      if (otherObj instanceof PromoBanner) {
        PromoBanner other = (PromoBanner)otherObj;
        if (Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(banner, other.banner)) return true;
      }
      return false;
    }

    /**
     * Image pair with final fields; only thumbnail has a getter, and original is read only by
     * toString, equals and hashCode.
     */
    public static final class Banner {
      private final String original;
      private final String thumbnail;

      public Banner(String original, String thumbnail) {
        this.original = original;
        this.thumbnail = thumbnail;
      }

      /**
       * Bit 1 of mask nulls original and bit 2 nulls thumbnail, whatever values were passed.
       */
      public Banner(String original, String thumbnail, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (String)null : original, (mask & 2) != 0 ? (String)null : thumbnail);
      }

      public Banner() {
        this(null, null, 3, null);
      }

      public final String getThumbnail() {
        return thumbnail;
      }

      @Override
      public String toString() {
        return "Banner(original=" + original + ", thumbnail=" + thumbnail + ")";
      }

      @Override
      public int hashCode() {
        // For example, original "a" and thumbnail null hash to 97*31 = 3007.
        int result = original != null ? original.hashCode() : 0;
        result = result * 31 + (thumbnail != null ? thumbnail.hashCode() : 0);
        return result;
      }

      @Override
      public boolean equals(Object otherObj) {
        if (this == otherObj) return true;
        if (otherObj instanceof Banner) {
          Banner other = (Banner)otherObj;
          if (Intrinsics.areEqual(original, other.original) && Intrinsics.areEqual(thumbnail, other.thumbnail)) return true;
        }
        return false;
      }
    }
  }

  /**
   * Immutable recommendation block; title and products have getters, type does not.
   */
  public static final class RecommendedProduct {
    private final String type;
    private final String title;
    private final List<BaseProduct> products;

    /**
     * The unchecked cast stores the caller's list itself, not a copy, so later changes to that
     * list show through getProducts.
     */
    public RecommendedProduct(String type, String title, List<? extends BaseProduct> products) {
      this.type = type;
      this.title = title;
      this.products = (List<BaseProduct>)products;
    }

    public final String getTitle() {
      return title;
    }

    public final List<BaseProduct> getProducts() {
      return products;
    }

    @Override
    public String toString() {
      return "RecommendedProduct(type=" + type + ", title=" + title + ", products=" + products + ")";
    }

    @Override
    public int hashCode() {
      int result = type != null ? type.hashCode() : 0;
      result = result * 31 + (title != null ? title.hashCode() : 0);
      result = result * 31 + (products != null ? products.hashCode() : 0);
      return result;
    }

    @Override
    public boolean equals(Object otherObj) {
      if (this == otherObj) return true;
      if (otherObj instanceof RecommendedProduct) {
        RecommendedProduct other = (RecommendedProduct)otherObj;
        // All three fields must match, with the product lists compared element by element in
        // order.
        if (Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(products, other.products)) return true;
      }
      return false;
    }
  }
}
