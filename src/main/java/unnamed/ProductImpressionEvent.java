/*
 * Holds a list of product impressions with search, contact and currency context, and exports it as
 * a Facebook parameter map, an enhanced ecommerce map, an AnalyticsParams set and an Android
 * Bundle. Each exporter reads the fields directly and builds a new container per call, so the
 * exporters can be called in any order. ImpressionProduct keeps every value as a String, including
 * price, which only toBundle turns into a number. Each product's list value passes through
 * SearchBackendLabel before it reaches the ecommerce map or the Bundle.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Impression event for a list of products. searchTerms is the only constructor argument without a
 * not-null check, and toFacebookParams and toAttributes return null when it is null. Both
 * per-product exporters count from position with a local counter and leave the field unchanged.
 */
public final class ProductImpressionEvent {
     private String productId;
     private String searchTerms;
     private String emailAddress;
     private String currencyCode;
     private int position;
     private List<ImpressionProduct> products;
     private String categoryId;
     private String phoneNumber;

     /**
      * searchTerms comes first, ahead of productId. The product list is stored as passed, so later
      * changes by the caller appear in the next export. position may be any int and is the base
      * that indexes count up from.
      */
     public ProductImpressionEvent (String searchTerms, String productId, String emailAddress, String currencyCode, int position, List<ImpressionProduct> listProduct, String categoryId, String phoneNumber) {
          Intrinsics.checkParameterIsNotNull(productId, "productId");
          Intrinsics.checkParameterIsNotNull(emailAddress, "emailAddress");
          Intrinsics.checkParameterIsNotNull(currencyCode, "currencyCode");
          Intrinsics.checkParameterIsNotNull(listProduct, "listProduct");
          Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
          Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
          this.searchTerms = searchTerms;
          this.productId = productId;
          this.emailAddress = emailAddress;
          this.currencyCode = currencyCode;
          this.position = position;
          this.products = listProduct;
          this.categoryId = categoryId;
          this.phoneNumber = phoneNumber;
     }

     /**
      * Immutable impression row whose six values are null-checked Strings. Price text is kept
      * exactly as given, so "12.500" reaches the ecommerce map as that string.
      */
     public static final class ImpressionProduct {
          private final String productId;
          private final String productName;
          private final String productPrice;
          private final String brand;
          private final String category;
          private final String list;

          public ImpressionProduct(String productId, String productName, String productPrice, String brand, String category, String list) {
               Intrinsics.checkParameterIsNotNull(productId, "productId");
               Intrinsics.checkParameterIsNotNull(productName, "productName");
               Intrinsics.checkParameterIsNotNull(productPrice, "productPrice");
               Intrinsics.checkParameterIsNotNull(brand, "brand");
               Intrinsics.checkParameterIsNotNull(category, "category");
               Intrinsics.checkParameterIsNotNull(list, "list");
               this.productId = productId;
               this.productName = productName;
               this.productPrice = productPrice;
               this.brand = brand;
               this.category = category;
               this.list = list;
          }

          public final String getProductId() {
               return productId;
          }

          public final String getProductName() {
               return productName;
          }

          public final String getProductPrice() {
               return productPrice;
          }

          public final String getBrand() {
               return brand;
          }

          public final String getCategory() {
               return category;
          }

          public final String getList() {
               return list;
          }

          /**
           * Equal only when all six Strings match, and null or another type gives false.
           */
          @Override
          public boolean equals(Object other) {
               if (this == other) {
                    return true;
               } else {
                    if (other instanceof ImpressionProduct) {
                         ImpressionProduct otherProduct = ((ImpressionProduct) other);
                         if (Intrinsics.areEqual(this.productId, otherProduct.productId) && Intrinsics.areEqual(this.productName, otherProduct.productName) && Intrinsics.areEqual(this.productPrice, otherProduct.productPrice) && Intrinsics.areEqual(this.brand, otherProduct.brand) && Intrinsics.areEqual(this.category, otherProduct.category) && Intrinsics.areEqual(this.list, otherProduct.list)) {
                              return true;
                         }
                    }
                    return false;
               }
          }

          /**
           * Adds each field's hash and multiplies by 31, in the order equals compares them, so
           * equal rows hash alike.
           */
          @Override
          public int hashCode() {
               String value = this.productId;
               int result = (value != null ? value.hashCode() : 0) * 31;
               value = this.productName;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.productPrice;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.brand;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.category;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.list;
               return result + (value != null ? value.hashCode() : 0);
          }

          @Override
          public String toString() {
               return "Product(productId=" + this.productId + ", productName=" + this.productName + ", productPrice=" + this.productPrice + ", brand=" + this.brand + ", category=" + this.category + ", list=" + this.list + ")";
          }

     }

     /**
      * The search terms become the content type, and the currency comes from currencyCode.
      */
     public final Map<String, Object> toFacebookParams() {
          String contentType = this.searchTerms;
          if (contentType != null) {
               HashMap<String, Object> params = new HashMap<>();
               params.put("fb_content_type", contentType);
               params.put("fb_currency", this.currencyCode);
               // take returns at most three products from the front of the list: five products
               // give three ids, one product gives one id, and an empty list gives an empty list.
               Iterable<ImpressionProduct> firstProducts = (Iterable<ImpressionProduct>) CollectionsKt.take(this.products, 3);
               Collection<String> productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstProducts, 10));
               for (ImpressionProduct product : firstProducts) {
                    productIds.add(product.getProductId());
               }

               // The ids are copied with toList before being stored under the product key.
               params.put("product", CollectionsKt.toList((List<String>) productIds));
               return params;
          }

          return null;
     }

     /**
      * Places the search terms, product id and email at the top level, and the currency and
      * impressions under ecommerce. A null searchTerms is passed through as the searchterms value.
      */
     public final Map<String, Object> toEnhancedEcommerceMap() {
          Iterable<ImpressionProduct> items = this.products;
          Collection<Map<String, Object>> impressions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          int index = this.position;
          for (ImpressionProduct impression : items) {
               // The pre-increment makes positions start at the stored value plus one. Starting
               // from 0, three products get 1, 2 and 3; the field stays 0, so a second call to
               // this method or to toBundle restarts from 1.
               impressions.add(DataLayer.mapOf("name", impression.getProductName()
                       , "id", impression.getProductId()
                       , "price", impression.getProductPrice()
                       , "brand", impression.getBrand()
                       , "category", impression.getCategory()
                       , "position", ++index
                       , "list", SearchBackendLabel.INSTANCE.toLabel(impression.getList())));
          }

          // impressions keeps the product order, so the position values follow the list.
          return DataLayer.mapOf(("searchterms"), searchTerms
                  , ("productid") , productId
                  , ("emailaddress"), emailAddress
                  , ("ecommerce"), DataLayer.mapOf(
                          ( "currencyCode"), currencyCode
                          , ( "impressions"), (List<Map<String, Object>>) impressions)
          );
     }

     /**
      * The search terms fill the category key, while category_id and phone_number come from their
      * own fields, which are non-null after construction.
      */
     public final AnalyticsParams toAttributes() {
          String category = this.searchTerms;
          if (category != null) {
               AnalyticsParams parameters = new AnalyticsParams();
               parameters.put("category_id", this.categoryId);
               parameters.put("category", category);
               parameters.put("phone_number", this.phoneNumber);
               return parameters;
          }

          return null;
     }

     /**
      * Builds one Bundle per product with id, name, category, brand, numeric price, currency and
      * index, then a parent Bundle with the items, a single list label, and the search and email
      * values.
      */
     public Bundle toBundle() {
          ArrayList<Bundle> items = new ArrayList<>();
          // This default label survives only when products is empty. Otherwise each loop pass
          // overwrites it, so the last product's label is the one stored under item_list.
          String itemList = "PCP Discover";
          int index = this.position;

          for (ImpressionProduct product : this.products) {
               itemList = SearchBackendLabel.INSTANCE.toLabel(product.getList());
               Bundle productBundle = new Bundle();
               productBundle.putString("item_id", product.getProductId());
               productBundle.putString("item_name", product.getProductName());
               productBundle.putString("item_category", product.getCategory());
               productBundle.putString("item_brand", product.getBrand());
               // Price text goes through CustomerIds.parseDouble and is stored as a double,
               // whereas the ecommerce map keeps the raw string.
               productBundle.putDouble("price", CustomerIds.parseDouble(product.getProductPrice()));
               productBundle.putString("currency", this.currencyCode);
               // Uses the same pre-increment as the ecommerce map. Indexes run from the stored
               // position plus one and leave the field unchanged.
               productBundle.putLong("index", (long) (++index));
               items.add(productBundle);
          }

          Bundle bundle = new Bundle();
          bundle.putParcelableArrayList("items", items);
          bundle.putString("item_list", itemList);
          // Bundle.putString accepts a null value, so a null searchTerms is stored as a null entry
          // rather than skipped.
          bundle.putString("searchterms", this.searchTerms);
          bundle.putString("emailaddress", this.emailAddress);
          return bundle;
     }
}
