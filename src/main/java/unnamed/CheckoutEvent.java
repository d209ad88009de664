/*
 * Describes one checkout step and its products, and exports that data in two shapes: a nested
 * ecommerce map built with DataLayer.mapOf, and an Android Bundle with one child Bundle per
 * product under "items". The constructor stores the step, option and product list as given. Both
 * exporters walk that same list in order, so the output order follows the caller's list.
 * CheckoutProduct is an immutable value holder whose getters feed the exporters. The option string
 * reaches only the Bundle.
 */
package unnamed;


import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckoutEvent {
     private final int checkoutStep;
     private final String option;
     /**
      * Stored as passed, not copied, so changes the caller makes to the list after construction
      * show up in the next export.
      */
     private final List<CheckoutProduct> products;

     /**
      * Intrinsics throws when option or products is null. checkoutStep takes any int, including
      * zero or negative, with no range check.
      */
     public CheckoutEvent(int checkoutStep, String option, List<CheckoutProduct> products) {
          Intrinsics.checkParameterIsNotNull(option, "option");
          Intrinsics.checkParameterIsNotNull(products, "products");
          this.checkoutStep = checkoutStep;
          this.option = option;
          this.products = products;
     }

     /**
      * All fields except price pass a not-null check in the constructor, so the null branches in
      * hashCode are not taken for rows built through it.
      */
     public static final class CheckoutProduct {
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
           * Price is kept exactly as the double passed. Quantity stays a String and is parsed only
           * on export, so a non-numeric quantity is accepted here and fails later.
           */
          public CheckoutProduct(String productId, String name, String varianId, double price, String brand, List<String> category, String varian, String quantity, String discount) {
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

          public final String getVariantId() { return variantId; }

          public final double getPrice() {
               return price;
          }

          public final String getBrand() {
               return brand;
          }

          public final List<String> getCategory() {
               return category;
          }

          public final String getVariant() { return variant; }

          public final String getQuantity() {
               return quantity;
          }

          /**
           * Two products are equal when all nine fields match, and null or another type gives
           * false. Price uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
           * matches the Double hash used in hashCode.
           */
          @Override
          public boolean equals(Object other) {
               if (this == other) {
                    return true;
               } else {
                    if (other instanceof CheckoutEvent.CheckoutProduct) {
                         CheckoutEvent.CheckoutProduct otherProduct = ((CheckoutEvent.CheckoutProduct) other);
                         if (Intrinsics.areEqual(this.productId, otherProduct.productId) && Intrinsics.areEqual(this.name, otherProduct.name) && Intrinsics.areEqual(this.variantId, otherProduct.variantId) && Double.compare(this.price, otherProduct.price) == 0 && Intrinsics.areEqual(this.brand, otherProduct.brand) && Intrinsics.areEqual(this.category, otherProduct.category) && Intrinsics.areEqual(this.variant, otherProduct.variant) && Intrinsics.areEqual(this.quantity, otherProduct.quantity) && Intrinsics.areEqual(this.discount, otherProduct.discount)) {
                              return true;
                         }
                    }
                    return false;
               }
          }

          /**
           * Each step adds one field's hash and then multiplies by 31, in the same field order
           * that equals checks. Equal products therefore hash alike. The variantId step also adds
           * the price hash before the next multiply.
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
      * Produces {ecommerce: {currencyCode: IDR, checkout: {actionField: {step}, products:
      * [...]}}}. DataLayer.mapOf takes alternating keys and values, and the step is boxed to an
      * Integer. The option field is not part of this map.
      */
     public final Map<String, Object> toEcommerceMap() {
          return DataLayer.mapOf(new Object[]{"ecommerce", DataLayer.mapOf("currencyCode", "IDR", "checkout", DataLayer.mapOf(new Object[]{"actionField", DataLayer.mapOf(new Object[]{"step", Integer.valueOf(checkoutStep)}), "products", this.toProductMaps()}))});
     }

     /**
      * Maps each product to a new map, in list order. The ArrayList is presized to the list size
      * when products is a Collection, and to 10 otherwise.
      */
     private final List<Map<String, Object>> toProductMaps() {
          Iterable<CheckoutProduct> items = this.products;
          Collection<Map<String, Object>> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          Iterator<CheckoutProduct> iterator = items.iterator();

          while (iterator.hasNext()) {
               CheckoutProduct product = iterator.next();
               // Price is cast to int, which drops the fraction toward zero, then turned into a
               // String, so 15999.9 becomes "15999". Quantity goes through Integer.parseInt, so
               // "2" becomes 2, while "" or "2.5" throws NumberFormatException and aborts the
               // whole map.
               destination.add(DataLayer.mapOf(new Object[]{"id", product.getProductId(), "name", product.getName(), "variant_id", product.getVariantId(), "price", String.valueOf((int) product.getPrice()), "brand", product.getBrand(), "category", TextFormatter.format(product.getCategory(), " / "), "variant", product.getVariant(), "quantity", Integer.valueOf(Integer.parseInt(product.getQuantity()))}));
          }

          return (List<Map<String, Object>>) destination;
     }

     /**
      * Builds a child Bundle for each product, then a parent Bundle holding the step, the option
      * when it is non-empty, and the children. Unlike the ecommerce map, price keeps its fraction
      * as a Double and quantity is parsed as a long.
      */
     public Bundle toBundle() {
          Iterable<CheckoutProduct> items = this.products;
          Collection<Bundle> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
          Iterator<CheckoutProduct> iterator = items.iterator();

          while (iterator.hasNext()) {
               CheckoutProduct product = iterator.next();
               // Each pair passes the value first and the Bundle key second. Long.parseLong throws
               // on a non-numeric quantity, so one bad product stops the whole Bundle.
               Bundle productBundle = BundleBuilder.putAll(new Bundle(), TuplesKt.to(product.getProductId(), "item_id"), TuplesKt.to(product.getName(), "item_name"), TuplesKt.to(TextFormatter.format(product.getCategory(), " / "), "item_category"), TuplesKt.to(product.getBrand(), "item_brand"), TuplesKt.to(Double.valueOf(product.getPrice()), "price"), TuplesKt.to("IDR", "currency"), TuplesKt.to(Long.valueOf(Long.parseLong(product.getQuantity())), "quantity"));
               // An empty variant adds no item_variant key at all, rather than an empty string.
               if (product.getVariant().length() > 0) {
                    BundleBuilder.putAll(productBundle, TuplesKt.to(product.getVariant(), "item_variant"));
               }

               destination.add(productBundle);
          }

          // Copied into an ArrayList because putParcelableArrayList needs an ArrayList, while
          // destination is typed as a Collection.
          ArrayList<Bundle> results = new ArrayList<>(destination);
          Bundle bundle = new Bundle();
          // The int step is widened to a Long, so step 2 is stored as 2L under checkout_step.
          BundleBuilder.putAll(bundle, TuplesKt.to(Long.valueOf(this.checkoutStep), "checkout_step"));
          // An empty option is omitted, so readers must treat a missing checkout_option key as
          // empty.
          if (this.option.length() > 0) {
               BundleBuilder.putAll(bundle, TuplesKt.to(this.option, "checkout_option"));
          }

          bundle.putParcelableArrayList("items", results);
          return bundle;
     }
}
