/*
 * Groups related search entries into three lists, by category, keyword and hashtag, each holding
 * Product2 items. Both SearchProduct and Product2 reject null references at construction; only
 * Product2's text stays changeable, through a setter that also rejects null. Equality and hashing
 * use every field, so changing text changes that entry's hash and the equality and hash of any
 * SearchProduct holding it.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SearchProduct {
  private final List<Product2> relatedCategory;
  private final List<Product2> relatedKeyword;
  private final List<Product2> relatedHashtag;

  /**
   * All three lists must be non-null and are kept by reference, not copied.
   */
  public SearchProduct(List<Product2> relatedCategory, List<Product2> relatedKeyword, List<Product2> relatedHashtag) {
    Intrinsics.checkParameterIsNotNull(relatedCategory, "relatedCategory");
    Intrinsics.checkParameterIsNotNull(relatedKeyword, "relatedKeyword");
    Intrinsics.checkParameterIsNotNull(relatedHashtag, "relatedHashtag");
    this.relatedCategory = relatedCategory;
    this.relatedKeyword = relatedKeyword;
    this.relatedHashtag = relatedHashtag;
  }

  public final List<Product2> getRelatedCategory() {
    return relatedCategory;
  }

  public final List<Product2> getRelatedKeyword() {
    return relatedKeyword;
  }

  public final List<Product2> getRelatedHashtag() {
    return relatedHashtag;
  }

  @Override
  public String toString() {
    return "SearchProduct(relatedCategory=" + relatedCategory + ", relatedKeyword=" + relatedKeyword + ", relatedHashtag=" + relatedHashtag + ")";
  }

  @Override
  public int hashCode() {
    // Combines the three list hashes with factor 31; for example three empty lists give (1*31 +
    // 1)*31 + 1 = 993.
    int result = relatedCategory != null ? relatedCategory.hashCode() : 0;
    result = result * 31 + (relatedKeyword != null ? relatedKeyword.hashCode() : 0);
    result = result * 31 + (relatedHashtag != null ? relatedHashtag.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object otherObj) {
    if (this == otherObj) return true;
    if (otherObj instanceof SearchProduct) {
      SearchProduct other = (SearchProduct)otherObj;
      if (Intrinsics.areEqual(relatedCategory, other.relatedCategory) && Intrinsics.areEqual(relatedKeyword, other.relatedKeyword) && Intrinsics.areEqual(relatedHashtag, other.relatedHashtag)) return true;
    }
    return false;
  }

  /**
   * One related entry: text, value and type must be non-null; count has no getter and is read only
   * by toString, equals and hashCode.
   */
  public static final class Product2 {
    private String text;
    private final String value;
    private final int count;
    private final String type;

    public Product2(String text, String value, int count, String type) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      Intrinsics.checkParameterIsNotNull(value, "value");
      Intrinsics.checkParameterIsNotNull(type, "type");
      this.text = text;
      this.value = value;
      this.count = count;
      this.type = type;
    }

    public final String getText() {
      return text;
    }

    public final void setText(String text) {
      // Rejects null, reporting "<set-?>" as the parameter name; the new text then takes part in
      // equals and hashCode.
      Intrinsics.checkParameterIsNotNull(text, "<set-?>");
      this.text = text;
    }

    public final String getValue() {
      return value;
    }

    public final String getType() {
      return type;
    }

    @Override
    public String toString() {
      return "Product(text=" + text + ", value=" + value + ", count=" + count + ", type=" + type + ")";
    }

    @Override
    public int hashCode() {
      int result = text != null ? text.hashCode() : 0;
      result = result * 31 + (value != null ? value.hashCode() : 0);
      // count is mixed in directly, so raising it by 1 raises the final hash by 31, with int
      // overflow wrapping.
      result = result * 31 + count;
      result = result * 31 + (type != null ? type.hashCode() : 0);
      return result;
    }

    @Override
    public boolean equals(Object otherObj) {
      if (this == otherObj) return true;
      if (otherObj instanceof Product2) {
        Product2 other = (Product2)otherObj;
        // Equal when all four fields match, count by value and the strings by equals.
        if (Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(value, other.value) && (count == other.count) && Intrinsics.areEqual(type, other.type)) return true;
      }
      return false;
    }
  }
}
