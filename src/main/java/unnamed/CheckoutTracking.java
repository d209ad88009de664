/*
 * Carries one checkout step with customer, session and payment-choice context, and exports it
 * three ways: a nested ecommerce map, a flat tracking map and an Android Bundle. All three read
 * the same CheckoutItem list in order and build a new container from the current fields on each
 * call. customerId and sessionId are the only fields with setters. toTrackingMap reads them at
 * call time, so they must be set before that call to appear in its output. The login, shipping,
 * delivery, voucher and payment types enter the ecommerce map only at step 3, but enter the Bundle
 * at any step when non-empty.
 */
package unnamed;


import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckoutTracking {
     /**
      * Changed through setCustomerId and read only by toTrackingMap.
      */
     private int customerId;
     private String sessionId;
     private final String loginType;
     private final String shippingType;
     private final String deliveryType;
     private final String voucherType;
     private final String paymentType;
     private final String paymentMethodType;
     private final int step;
     private final String option;
     private final List<CheckoutItem> products;
     private final String orderId;
     private final String totalPrices;

     public final void setCustomerId(int customerId) {
          this.customerId = customerId;
     }

     public final void setSessionId(String sessionId) {
          // Rejects null, so sessionId stays non-null for toTrackingMap.
          Intrinsics.checkParameterIsNotNull(sessionId, "<set-?>");
          this.sessionId = sessionId;
     }

     /**
      * Every reference argument is null-checked, while step and customerId take any int. The
      * parameter order differs from the field order, so positional callers must follow this
      * signature: step, option, orderId, totalPrices, customerId, sessionId, products, then the
      * six type strings.
      */
     public CheckoutTracking(int step, String option, String orderId, String totalPrices, int customerId
             , String sessionId, List<CheckoutItem> products, String loginType
             , String shippingType, String deliveryType, String voucherType
             , String paymentType, String paymentMethodType) {
          Intrinsics.checkParameterIsNotNull(option, "option");
          Intrinsics.checkParameterIsNotNull(orderId, "orderId");
          Intrinsics.checkParameterIsNotNull(totalPrices, "totalPrices");
          Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
          Intrinsics.checkParameterIsNotNull(products, "products");
          Intrinsics.checkParameterIsNotNull(loginType, "loginType");
          Intrinsics.checkParameterIsNotNull(shippingType, "shippingType");
          Intrinsics.checkParameterIsNotNull(deliveryType, "deliveryType");
          Intrinsics.checkParameterIsNotNull(voucherType, "voucherType");
          Intrinsics.checkParameterIsNotNull(paymentType, "paymentType");
          Intrinsics.checkParameterIsNotNull(paymentMethodType, "paymentMethodType");
          this.step = step;
          this.option = option;
          this.orderId = orderId;
          this.totalPrices = totalPrices;
          this.customerId = customerId;
          this.sessionId = sessionId;
          this.products = products;
          this.loginType = loginType;
          this.shippingType = shippingType;
          this.deliveryType = deliveryType;
          this.voucherType = voucherType;
          this.paymentType = paymentType;
          this.paymentMethodType = paymentMethodType;
     }

     /**
      * Has the same nine fields and null checks as the product row in CheckoutEvent, plus
      * getDiscount, which toListItems reads.
      */
     public static final class CheckoutItem {
          private final String productId;
          private final String name;
          private final String variantId;
          private final double price;
          private final String brand;
          private final List<String> category;
          private final String variant;
          private final String quantity;
          private final String discount;

          /**
           * Quantity and discount stay Strings. toProductMaps and toBundle parse quantity, while
           * toListItems passes both through unparsed.
           */
          public CheckoutItem(String productId, String name, String varianId, double price, String brand, List<String> category, String varian, String quantity, String discount) {
               Intrinsics.checkParameterIsNotNull(productId, "productId");
               Intrinsics.checkParameterIsNotNull(name, "name");
               Intrinsics.checkParameterIsNotNull(varianId, "varianId");
               Intrinsics.checkParameterIsNotNull(brand, "brand");
               Intrinsics.checkParameterIsNotNull(category, "category");
               Intrinsics.checkParameterIsNotNull(varian, "varian");
               Intrinsics.checkParameterIsNotNull(quantity, "quantity");
               Intrinsics.checkParameterIsNotNull(discount, "discount");
               this.productId = productId;
               this.name = name;
               this.variantId = varianId;
               this.price = price;
               this.brand = brand;
               this.category = category;
               this.variant = varian;
               this.quantity = quantity;
               this.discount = discount;
          }

          public final String getProductId() {
               return productId;
          }

          public final String getName() {
               return name;
          }

          public final String getVariantId() {
               return variantId;
          }

          public final double getPrice() {
               return price;
          }

          public final String getBrand() {
               return brand;
          }

          public final List<String> getCategory() {
               return category;
          }

          public final String getVariant() {
               return variant;
          }

          public final String getQuantity() {
               return quantity;
          }

          public final String getDiscount() {
               return discount;
          }

          /**
           * Equal only when all nine fields match, and null or another type gives false. Price
           * uses Double.compare, which is consistent with the Double hash in hashCode.
           */
          @Override
          public boolean equals(Object other) {
               if (this == other) {
                    return true;
               } else {
                    if (other instanceof CheckoutItem) {
                         CheckoutItem otherProduct = ((CheckoutTracking.CheckoutItem) other);
                         if (Intrinsics.areEqual(this.productId, otherProduct.productId) && Intrinsics.areEqual(this.name, otherProduct.name) && Intrinsics.areEqual(this.variantId, otherProduct.variantId) && Double.compare(this.price, otherProduct.price) == 0 && Intrinsics.areEqual(this.brand, otherProduct.brand) && Intrinsics.areEqual(this.category, otherProduct.category) && Intrinsics.areEqual(this.variant, otherProduct.variant) && Intrinsics.areEqual(this.quantity, otherProduct.quantity) && Intrinsics.areEqual(this.discount, otherProduct.discount)) {
                              return true;
                         }
                    }
                    return false;
               }
          }

          /**
           * Adds each field's hash and multiplies by 31, in the same order equals checks. The
           * variantId step also adds the price hash before the next multiply.
           */
          @Override
          public int hashCode() {
               String value = this.productId;
               int result = (value != null ? value.hashCode() : 0) * 31;
               value = this.name;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.variantId;
               result = ((result + (value != null ? value.hashCode() : 0)) * 31 + Double.valueOf(price).hashCode()) * 31;
               value = this.brand;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               List<String> categories = this.category;
               result = (result + (categories != null ? categories.hashCode() : 0)) * 31;
               value = this.variant;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.quantity;
               result = (result + (value != null ? value.hashCode() : 0)) * 31;
               value = this.discount;
               return result + (value != null ? value.hashCode() : 0);
          }

          @Override
          public String toString() {
               return "Product(productId=" + this.productId + ", name=" + this.name + ", varianId=" + this.variantId + ", price=" + this.price + ", brand=" + this.brand + ", category=" + this.category + ", varian=" + this.variant + ", quantity=" + this.quantity + ", discount=" + this.discount + ")";
          }

     }

     /**
      * Has the same product map shape as the ecommerce export in CheckoutEvent. Price is truncated
      * to an int and sent as a String, so 12500.9 becomes "12500". Quantity is parsed to an
      * Integer, so a quantity such as "1 pc" throws NumberFormatException and aborts the export.
      */
     private final List<Map<String, Object>> toProductMaps() {
          Iterable<CheckoutItem> items = this.products;
          Collection<Map<String, Object>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          Iterator<CheckoutItem> iterator = items.iterator();

          while (iterator.hasNext()) {
               CheckoutItem item = iterator.next();
               destination.add(DataLayer.mapOf(new Object[]{"id", item.getProductId(), "name", item.getName(), "variant_id", item.getVariantId(), "price", String.valueOf((int) item.getPrice()), "brand", item.getBrand(), "category", TextFormatter.format(item.getCategory(), " / "), "variant", item.getVariant(), "quantity", Integer.valueOf(Integer.parseInt(item.getQuantity()))}));
          }

          return (List<Map<String, Object>>) destination;
     }

     /**
      * Builds the list_items entries for toTrackingMap. item_id here is the variant id, not the
      * product id. Price is cast to an int and stored as an Integer, so 9999.99 gives 9999.
      * Discount and qty go in as the original Strings, so no parsing can fail in this method.
      */
     private final List<Object> toListItems() {
          Iterable<CheckoutItem> items = this.products;
          Collection<Object> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          Iterator<CheckoutItem> iterator = items.iterator();

          while (iterator.hasNext()) {
               CheckoutItem item = iterator.next();
               destination.add(DataLayer.mapOf(new Object[]{"item_id", item.getVariantId(), "item_price", Integer.valueOf((int) item.getPrice()), "item_disc", item.getDiscount(), "qty", item.getQuantity()}));
          }

          return (List<Object>) destination;
     }

     /**
      * At step 3, returns the usual ecommerce block plus six top-level type keys. Empty type
      * strings are still included there, unlike in toBundle. Every other step returns only the
      * ecommerce block.
      */
     public final Map<String, Object> toEcommerceMap() {
          if (this.step == 3) {
               return DataLayer.mapOf(new Object[]{"ecommerce", DataLayer.mapOf("currencyCode", "IDR", "checkout", DataLayer.mapOf(new Object[]{"actionField", DataLayer.mapOf(new Object[]{"step", Integer.valueOf(this.step)}), "products", this.toProductMaps()})), "loginType", this.loginType, "shippingType", this.shippingType, "deliveryType", this.deliveryType, "voucherType", this.voucherType, "paymentType", this.paymentType, "paymentMethodType", this.paymentMethodType});
          }

          return DataLayer.mapOf(new Object[]{"ecommerce", DataLayer.mapOf("currencyCode", "IDR", "checkout", DataLayer.mapOf(new Object[]{"actionField", DataLayer.mapOf(new Object[]{"step", Integer.valueOf(this.step)}), "products", this.toProductMaps()}))});
     }

     /**
      * Returns null when products is empty, so callers must handle a null map. Values go in as
      * they are: customer_id is boxed to an Integer and total_price stays the original String.
      */
     public final Map<String, Object> toTrackingMap() {
          if (!products.isEmpty()) {
               ArrayMap<String, Object> map = new ArrayMap<>();
               map.put("event", "checkout");
               map.put("source", "android");
               // The int is boxed at this point, so a later setCustomerId call does not change a
               // map already returned.
               map.put("customer_id", customerId);
               map.put("list_items", toListItems());
               map.put("total_price", totalPrices);
               map.put("session_id", sessionId);
               return map;
          }

          return null;
     }

     /**
      * Builds a child Bundle for each item, then a parent Bundle with the step, every non-empty
      * option and type string, and the children under "items". Empty strings are omitted rather
      * than stored as "".
      */
     public Bundle toBundle() {
          Iterable<CheckoutItem> items = this.products;
          Collection<Bundle> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          Iterator<CheckoutItem> iterator = items.iterator();

          while (iterator.hasNext()) {
               CheckoutItem item = iterator.next();
               // Pairs pass the value first and the key second. Price keeps its fraction as a
               // Double, and Long.parseLong aborts the whole Bundle on a non-numeric quantity.
               Bundle productBundle = BundleBuilder.putAll(new Bundle(), TuplesKt.to(item.getProductId(), "item_id"), TuplesKt.to(item.getName(), "item_name"), TuplesKt.to(TextFormatter.format(item.getCategory(), " / "), "item_category"), TuplesKt.to(item.getBrand(), "item_brand"), TuplesKt.to(Double.valueOf(item.getPrice()), "price"), TuplesKt.to("IDR", "currency"), TuplesKt.to(Long.valueOf(Long.parseLong(item.getQuantity())), "quantity"));
               // An empty variant leaves out item_variant.
               if (item.getVariant().length() > 0) {
                    BundleBuilder.putAll(productBundle, TuplesKt.to(item.getVariant(), "item_variant"));
               }

               destination.add(productBundle);
          }

          // toList makes a List snapshot, which is then copied into the ArrayList that
          // putParcelableArrayList needs.
          ArrayList<Bundle> results = new ArrayList<>((Collection<Bundle>) CollectionsKt.toList((List<Bundle>) destination));
          Bundle bundle = new Bundle();
          // The int step widens to a Long, so step 3 is stored as 3L under checkout_step.
          BundleBuilder.putAll(bundle, TuplesKt.to(Long.valueOf(this.step), "checkout_step"));
          if (this.option.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.option, "checkout_option"));
          }

          // Each type key is added only when its string is non-empty, so a reader must treat a
          // missing key as empty.
          if (this.loginType.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.loginType, "loginType"));
          }

          if (this.shippingType.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.shippingType, "shippingType"));
          }

          if (this.deliveryType.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.deliveryType, "deliveryType"));
          }

          if (this.voucherType.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.voucherType, "voucherType"));
          }

          if (this.paymentType.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.paymentType, "paymentType"));
          }

          if (this.paymentMethodType.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.paymentMethodType, "paymentMethodType"));
          }

          // The children are attached last, after all scalar keys.
          bundle.putParcelableArrayList("items", results);
          return bundle;
     }
}
