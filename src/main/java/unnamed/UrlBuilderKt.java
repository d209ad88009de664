/*
 * Builds listing URLs: appends page and filter parameters, an optional product flag or a path
 * segment, skipping each value that is null or blank. Values are appended as given.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class UrlBuilderKt {
   // Each set bit in the mask replaces the matching filter with null.
   public static String appendFilters$default(String url, String categoryId, String brandId, String storeId, String fq, String sort, String q, int mask, Object marker) {
      // Example: mask 48 (16 + 32) drops sort and q and keeps the other four as passed.
      if((mask & 1) != 0) {
         categoryId = (String)null;
      }

      if((mask & 2) != 0) {
         brandId = (String)null;
      }

      if((mask & 4) != 0) {
         storeId = (String)null;
      }

      if((mask & 8) != 0) {
         fq = (String)null;
      }

      if((mask & 16) != 0) {
         sort = (String)null;
      }

      if((mask & 32) != 0) {
         q = (String)null;
      }

      return appendFilters(url, categoryId, brandId, storeId, fq, sort, q);
   }

   /**
    * Page is always set to 1 and the parameters follow in a fixed order. Example: url "list?x=1",
    * categoryId "5" and a blank sort give "list?x=1&page=1&category_id=5".
    */
   public static final String appendFilters(String url, String categoryId, String brandId, String storeId, String fq, String sort, String q) {
      Intrinsics.checkParameterIsNotNull(url, "receiver$0");
      return url + "&page=1" + (categoryId == null || StringsKt.isBlank(categoryId)?"":"&category_id=" + categoryId) + (brandId == null || StringsKt.isBlank(brandId)?"":"&brand_id=" + brandId) + (storeId == null || StringsKt.isBlank(storeId)?"":"&store_id=" + storeId) + (fq == null || StringsKt.isBlank(fq)?"":"&fq=" + fq) + (sort == null || StringsKt.isBlank(sort)?"":"&sort=" + sort) + (q == null || StringsKt.isBlank(q)?"":"&q=" + q);
   }

   /**
    * Only Boolean true adds the flag; null and false leave url unchanged. The "?" expects a url
    * that has no query yet.
    */
   public static final String appendFilters(String url, Boolean showProducts) {
      Intrinsics.checkParameterIsNotNull(url, "receiver$0");
      return url + (Intrinsics.areEqual(showProducts, Boolean.valueOf(true))?"?fg_show_products=" + IntegerFlags.toFlag(showProducts):"");
   }

   /**
    * A null or blank category leaves url unchanged; "shoes" appends "/shoes".
    */
   public static final String appendPathSegment(String url, String category) {
      Intrinsics.checkParameterIsNotNull(url, "receiver$0");
      return url + (category == null || StringsKt.isBlank(category)?"":"/" + category);
   }
}
