/*
 * Turns one completed order into several differently shaped tracking payloads: its order-level
 * strings (totals, shipping, coupon, payment) and a list of PurchaseProduct lines become flat
 * maps, Bundles, a nested data-layer map, an AnalyticsParams record and recommendation Product
 * objects. Each to* method reads the same constructor fields on its own, so they can be called in
 * any order. The only state changed after construction is phoneNumber, set through setPhoneNumber
 * and read only by toAnalyticsEvent. Several methods parse the total or the quantity strings
 * strictly and throw on non-numbers, while toFirebaseBundle leaves out total and shipping when
 * they do not parse.
 */
package unnamed;


import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import android.os.Bundle;

import com.richrelevance.recommendations.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class PurchasePayloadBuilder {
    /**
     * Receives the orderId constructor argument; getOrderId returns it, and every payload except
     * toRecommendationProducts sends it as the order, receipt or transaction id.
     */
    private final String couponCode;
    private final String total;
    private final String shippingCost;
    /**
     * Null or empty means no coupon for toAnalyticsEvent. toFirebaseBundle omits the key only for
     * null, so it still sends an empty code. toEnhancedEcommerceMap passes the value through even
     * when it is null.
     */
    private final String couponCode2;
    /**
     * Read only when a coupon code is present, where toAnalyticsEvent appends it after a |
     * separator.
     */
    private final String couponDiscount;
    private final String shippingMethod;
    private final String shippingProvider;
    private final String paymentMethod;
    private final String paymentOption;
    /**
     * The one field with a setter; only toAnalyticsEvent reads it, so a setPhoneNumber call shows
     * up in that method's next result.
     */
    private String phoneNumber;
    private List<PurchaseProduct> products;

    /**
     * The coupon argument is the only string here not passed to Intrinsics.checkParameterIsNotNull, so couponCode2 may
     * be null and is handled separately below.
     */
    public PurchasePayloadBuilder(String orderId, String total, String shippingCost, String coupon, String couponDiscount, String shippingMethod, String shippingProvider, String paymentMethod, String paymentOption, String phoneNumber, List<PurchaseProduct> products) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(total, "total");
        Intrinsics.checkParameterIsNotNull(shippingCost, "shippingCost");
        Intrinsics.checkParameterIsNotNull(couponDiscount, "couponDiscount");
        Intrinsics.checkParameterIsNotNull(shippingMethod, "shippingMethod");
        Intrinsics.checkParameterIsNotNull(shippingProvider, "shippingProvider");
        Intrinsics.checkParameterIsNotNull(paymentMethod, "paymentMethod");
        Intrinsics.checkParameterIsNotNull(paymentOption, "paymentOption");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(products, "products");
        this.couponCode = orderId;
        this.total = total;
        this.shippingCost = shippingCost;
        this.couponCode2 = coupon;
        this.couponDiscount = couponDiscount;
        this.shippingMethod = shippingMethod;
        this.shippingProvider = shippingProvider;
        this.paymentMethod = paymentMethod;
        this.paymentOption = paymentOption;
        this.phoneNumber = phoneNumber;
        this.products = products;
    }

    public final String getOrderId() {
        return this.couponCode;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setPhoneNumber(String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "<set-?>");
        this.phoneNumber = phoneNumber;
    }

    public final List<PurchaseProduct> getProducts() {
        return this.products;
    }

    /**
     * Revenue is parsed from total, so "150000" is sent as 150000.0. The currency is the fixed
     * code IDR and the order id goes in as the receipt id.
     */
    public Map<String, Object> toAppsFlyerMap() {
        Map map = new HashMap();
        map.put("af_revenue", Double.parseDouble(this.total));
        map.put("af_currency", "IDR");
        // With an empty product list the "product" key is left out rather than set to an empty
        // array; otherwise it holds one map per line, in list order.
        if (!this.products.isEmpty()) {
            Map[] mapArr = new Map[this.products.size()];
            int size = this.products.size();
            for (int i = 0; i < size; i++) {
                PurchaseProduct purchaseProduct = this.products.get(i);
                Map productMap = new HashMap();
                productMap.put("af_content_id", purchaseProduct.getVariantId());
                productMap.put("af_product_id", purchaseProduct.getProductId());
                productMap.put("af_price", Double.valueOf(purchaseProduct.getPrice()));
                // Quantity is stored as a string: "2" becomes 2, while "2.0" or "" throws
                // NumberFormatException and no map is returned.
                productMap.put("af_quantity", Integer.parseInt(purchaseProduct.getQuantity()));
                mapArr[i] = productMap;
            }
            map.put("product", mapArr);
        }
        map.put("af_receipt_id", this.couponCode);
        return map;
    }

    /**
     * Variant ids are collected into a JSON array and stored as its text, so two lines give
     * ["v1","v2"]. fb_num_items counts product lines, not quantities, so one line with quantity 3
     * counts as 1.
     */
    public Bundle toFacebookBundle() {
        JSONArray jSONArray = new JSONArray();
        for (PurchaseProduct variantId : this.products) {
            jSONArray.put(variantId.getVariantId());
        }
        Bundle bundle = new Bundle();
        bundle.putString("fb_content_id", jSONArray.toString());
        bundle.putString("fb_content_type", "product");
        bundle.putInt("fb_num_items", this.products.size());
        bundle.putString("fb_currency", "IDR");
        bundle.putString("OrderID", this.couponCode);
        return bundle;
    }

    /**
     * Nests the order as ecommerce → purchase → {actionField, products}. actionField holds the
     * order-level strings as given, with tax fixed at "0" and a constant affiliation; coupon may
     * be null there.
     */
    public Map<String, Object> toEnhancedEcommerceMap() {
        // The Function0 wrapper only delegates invoke() to buildProducts, and the caller below calls
        // buildProducts directly.
        final class ProductsFunction extends Lambda implements Function0 {
            ProductsFunction() {
                super(0);
            }

            @Override
            public Object invoke() {
                return buildProducts();
            }

            public final List<Map<String, Object>> buildProducts() {
                Iterable<PurchaseProduct> iterable = PurchasePayloadBuilder.this.getProducts();
                // collectionSizeOrDefault presizes the list to the product count when the products
                // form a Collection, otherwise to 10.
                Collection productMaps = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PurchaseProduct purchaseProduct : iterable) {
                    // Price is cast to int before becoming a string, so 12999.9 is sent as
                    // "12999". Categories are joined with " / " through TextFormatter.format, and
                    // a non-numeric quantity throws from parseInt.
                    productMaps.add(DataLayer.mapOf("name", purchaseProduct.getName(), "id", purchaseProduct.getProductId(), "price", String.valueOf((int) purchaseProduct.getPrice()), "brand", purchaseProduct.getBrand(), "category", TextFormatter.format(purchaseProduct.getCategories(), " / "), "variant", purchaseProduct.getVariant(), "quantity", Integer.valueOf(Integer.parseInt(purchaseProduct.getQuantity()))));
                }
                return (List) productMaps;
            }
        }

        ProductsFunction productsFunction = new ProductsFunction();
        return DataLayer.mapOf("ecommerce", DataLayer.mapOf("purchase", DataLayer.mapOf("actionField", DataLayer.mapOf("id", this.couponCode, "revenue", this.total, "shipping", this.shippingCost, "coupon", this.couponCode2, "shipping_method", this.shippingMethod, "shipping_provider", this.shippingProvider, "payment_method", this.paymentMethod, "payment_option", this.paymentOption, "affiliation", "LordaRix", "tax", "0"), "products", productsFunction.buildProducts())));
    }

    /**
     * Flattens the order into one AnalyticsParams record; per-product values are gathered into
     * parallel JSON arrays and stored as their text, for example product_ids ["p1","p2"].
     */
    public AnalyticsParams toAnalyticsEvent() {
        try {
            JSONArray productIds = new JSONArray();
            JSONArray productNames = new JSONArray();
            JSONArray quantities = new JSONArray();
            JSONArray prices = new JSONArray();
            JSONArray mainCategories = new JSONArray();
            JSONArray subCategories = new JSONArray();
            // coupon_used stays "" unless a coupon code is present; then it is code|discount, so
            // code "HEMAT10" with discount "10000" gives "HEMAT10|10000".
            CharSequence charSequence = this.couponCode2;
            String coupon = "";
            if (!(charSequence == null || charSequence.length() == 0)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.couponCode2);
                stringBuilder.append("|");
                stringBuilder.append(this.couponDiscount);
                coupon = stringBuilder.toString();
            }
            String couponUsed = coupon;
            for (PurchaseProduct purchaseProduct : this.products) {
                productIds.put(purchaseProduct.getProductId());
                productNames.put(purchaseProduct.getName());
                quantities.put(purchaseProduct.getQuantity());
                // JSONArray.put(double) declares JSONException (thrown for NaN or infinite
                // values), which is why the body sits in a try that passes any throwable on
                // through rethrowUnchecked.
                prices.put(purchaseProduct.getPrice());
                // Category index 0 feeds category and index 2 feeds subcategory; index 1 is
                // skipped. Lines with fewer than three categories add nothing to subcategory, so
                // [A,B] adds only A while [A,B,C] adds A and C. That array can then be shorter
                // than product_ids and stop lining up with it by position.
                List<String> categories = purchaseProduct.getCategories();
                if (!categories.isEmpty()) {
                    mainCategories.put(categories.get(0));
                }
                if (categories.size() > 2) {
                    subCategories.put(categories.get(2));
                }
            }
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("order_id", this.couponCode);
            analyticsParams.put("payment_method", this.paymentMethod);
            analyticsParams.put("total_amount", this.total);
            analyticsParams.put("coupon_used", couponUsed);
            analyticsParams.put("product_ids", productIds.toString());
            analyticsParams.put("product_names", productNames.toString());
            analyticsParams.put("price", prices.toString());
            analyticsParams.put("quantity", quantities.toString());
            analyticsParams.put("category", mainCategories.toString());
            analyticsParams.put("subcategory", subCategories.toString());
            analyticsParams.put("phone_number", this.phoneNumber);
            // Stamped with the time of this call, so two calls on the same builder give different
            // dates.
            analyticsParams.put("purchase_date", new Date());
            return analyticsParams;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Builds one recommendation Product per line from the variant SKU, the parsed quantity and the
     * price truncated to an int (49999.99 becomes 49999). A non-numeric quantity throws, and
     * toList returns a separate list from the working one.
     */
    public Object toRecommendationProducts() {
        Iterable<PurchaseProduct> iterable = this.products;
        Collection recommendationProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PurchaseProduct purchaseProduct : iterable) {
            Product product = new Product(purchaseProduct.getVariantSku(), Integer.parseInt(purchaseProduct.getQuantity()), Integer.valueOf((int) purchaseProduct.getPrice()));
            recommendationProducts.add(product);
        }
        return CollectionsKt.toList((List) recommendationProducts);
    }

    /**
     * Builds one item Bundle per product under "items", plus order keys for transaction id, a
     * constant affiliation, tax "0" and currency IDR.
     */
    public Bundle toFirebaseBundle() {
        Iterable<PurchaseProduct> iterable = this.products;
        Collection itemBundles = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PurchaseProduct purchaseProduct : iterable) {
            itemBundles.add(BundleBuilder.putAll(new Bundle(), TuplesKt.to(purchaseProduct.getProductId(), "item_id"), TuplesKt.to(purchaseProduct.getName(), "item_name"), TuplesKt.to(TextFormatter.format(purchaseProduct.getCategories(), " / "), "item_category"), TuplesKt.to(purchaseProduct.getVariant(), "item_variant"), TuplesKt.to(purchaseProduct.getBrand(), "item_brand"), TuplesKt.to(Double.valueOf(purchaseProduct.getPrice()), "price"), TuplesKt.to(Integer.valueOf(Integer.parseInt(purchaseProduct.getQuantity())), "quantity")));
        }
        // The items are copied into a java.util.ArrayList because putParcelableArrayList takes
        // only that type.
        Collection itemList = CollectionsKt.toList((List) itemBundles);
        ArrayList items = new ArrayList(itemList);
        Bundle bundle = BundleBuilder.putAll(new Bundle(), TuplesKt.to(this.couponCode, "transaction_id"), TuplesKt.to("LordaRix", "affiliation"), TuplesKt.to("0", "tax"), TuplesKt.to("IDR", "currency"));
        // Unlike toAppsFlyerMap, an unparsable total does not throw: "150000" adds value 150000.0,
        // while "" or "Rp150" adds no value key. The shipping cost is handled the same way below.
        Double value = StringsKt.toDoubleOrNull(this.total);
        if (value != null) {
            BundleBuilder.putAll(bundle, TuplesKt.to(Double.valueOf(value.doubleValue()), "value"));
        }
        Double shipping = StringsKt.toDoubleOrNull(this.shippingCost);
        if (shipping != null) {
            BundleBuilder.putAll(bundle, TuplesKt.to(Double.valueOf(shipping.doubleValue()), "shipping"));
        }
        // Only null leaves the coupon key out; an empty code is still added.
        String coupon = this.couponCode2;
        if (coupon != null) {
            BundleBuilder.putAll(bundle, TuplesKt.to(coupon, "coupon"));
        }
        bundle.putParcelableArrayList("items", items);
        return bundle;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One order line. Price is a double while quantity is a string that callers parse. subCategory
     * and parentCategory have no getters and are used only by equals, hashCode and toString.
     */
    public static final class PurchaseProduct {
        private final String productId;
        private final String name;
        private final String variantId;
        private final double price;
        private final String brand;
        private final String subCategory;
        private final String variant;
        private final String quantity;
        private final String parentCategory;
        /**
         * Ordered category list: callers read index 0 and index 2 and join the whole list with " /
         * ".
         */
        private final List<String> categories;
        private final String variantSku;

        public PurchaseProduct(String productId, String name, String varianId, double price, String brand, String subCategory, String varian, String quantity, String parentCategory, List<String> categoiesName, String variantSku) {
            Intrinsics.checkParameterIsNotNull(productId, "productId");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(varianId, "varianId");
            Intrinsics.checkParameterIsNotNull(brand, "brand");
            Intrinsics.checkParameterIsNotNull(subCategory, "subCategory");
            Intrinsics.checkParameterIsNotNull(varian, "varian");
            Intrinsics.checkParameterIsNotNull(quantity, "quantity");
            Intrinsics.checkParameterIsNotNull(parentCategory, "parentCategory");
            Intrinsics.checkParameterIsNotNull(categoiesName, "categoiesName");
            Intrinsics.checkParameterIsNotNull(variantSku, "variantSku");
            this.productId = productId;
            this.name = name;
            this.variantId = varianId;
            this.price = price;
            this.brand = brand;
            this.subCategory = subCategory;
            this.variant = varian;
            this.quantity = quantity;
            this.parentCategory = parentCategory;
            this.categories = categoiesName;
            this.variantSku = variantSku;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getVariantId() {
            return this.variantId;
        }

        public final double getPrice() {
            return this.price;
        }

        public final String getBrand() {
            return this.brand;
        }

        public final String getVariant() {
            return this.variant;
        }

        public final String getQuantity() {
            return this.quantity;
        }

        public final List<String> getCategories() {
            return this.categories;
        }

        public final String getVariantSku() {
            return this.variantSku;
        }

        /**
         * Value equality over all eleven fields. Prices are compared with Double.compare, so NaN
         * equals NaN and 0.0 differs from -0.0.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PurchaseProduct) {
                    PurchaseProduct purchaseProduct = (PurchaseProduct) obj;
                    if (Intrinsics.areEqual(this.productId, purchaseProduct.productId) && Intrinsics.areEqual(this.name, purchaseProduct.name) && Intrinsics.areEqual(this.variantId, purchaseProduct.variantId) && Double.compare(this.price, purchaseProduct.price) == 0 && Intrinsics.areEqual(this.brand, purchaseProduct.brand) && Intrinsics.areEqual(this.subCategory, purchaseProduct.subCategory) && Intrinsics.areEqual(this.variant, purchaseProduct.variant) && Intrinsics.areEqual(this.quantity, purchaseProduct.quantity) && Intrinsics.areEqual(this.parentCategory, purchaseProduct.parentCategory) && Intrinsics.areEqual(this.categories, purchaseProduct.categories) && Intrinsics.areEqual(this.variantSku, purchaseProduct.variantSku)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the same eleven fields in declaration order with multiplier 31 and uses
         * Double.hashCode for price, which matches the Double.compare test in equals.
         */
        public int hashCode() {
            String productId = this.productId;
            int idAndNameHash = ((productId != null ? productId.hashCode() : 0) * 31) + (this.name != null ? this.name.hashCode() : 0);
            String value = this.variantId;
            int result = (((idAndNameHash * 31) + (value != null ? value.hashCode() : 0)) * 31) + Double.hashCode(this.price);
            value = this.brand;
            result = ((result * 31) + (value != null ? value.hashCode() : 0)) * 31;
            String text = this.subCategory;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.variant;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.quantity;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.parentCategory;
            result = ((result + (text != null ? text.hashCode() : 0)) * 31) + (this.categories != null ? this.categories.hashCode() : 0);
            String variantSku = this.variantSku;
            return (result * 31) + (variantSku != null ? variantSku.hashCode() : 0);
        }

        /**
         * The labels follow the constructor parameter names rather than the field names.
         */
        public String toString() {
            return "Product(productId=" + this.productId + ", name=" + this.name + ", varianId=" + this.variantId + ", price=" + this.price + ", brand=" + this.brand + ", subCategory=" + this.subCategory + ", varian=" + this.variant + ", quantity=" + this.quantity + ", parentCategory=" + this.parentCategory + ", categoiesName=" + this.categories + ", variantSku=" + this.variantSku + ")";
        }
    }
}
