/*
 * Turns a top-up cart holding one TopUpProduct, plus the user's phone number, into purchase
 * payloads for three targets: a Tag Manager ecommerce purchase map, an AnalyticsParams event, and
 * a Bundle with a nested items list. Each builder reads the product, cart type, totals, coupon and
 * variant_value property from the cart on every call, so results follow the cart's current state.
 * The map and the bundle report quantity 1 and shipping "0", while the params event uses the
 * product's own quantity.
 */
package unnamed;


import kotlin.Pair;
import kotlin.TuplesKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.model.CartItemProperties;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.TopUpProduct;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class TopUpCartPayload {
    private final TopUpCart cart;
    private final String phoneNumber;

    public TopUpCartPayload(final TopUpCart cart, final String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(cart, "cart");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "userPhoneNumber");
        this.cart = cart;
        this.phoneNumber = phoneNumber;
    }

    public final Map<String, Object> buildPurchaseMap() {
        final TopUpProduct product = this.cart.getTopUpProducts();
        final List products = new ArrayList();
        // Stays "" when no cart property has the id variant_value.
        String variant = "";
        // the first "variant_value" property wins
        for (final CartItemProperties cartItemProperties : this.cart.getCartProperties()) {
            // A null property, or a null value on the matching property, makes Intrinsics throw
            // IllegalStateException and aborts the whole build.
            Intrinsics.checkExpressionValueIsNotNull(cartItemProperties, "cartItemProperties");
            if (Intrinsics.areEqual(cartItemProperties.getId(), "variant_value")) {
                variant = cartItemProperties.getValue();
                Intrinsics.checkExpressionValueIsNotNull(variant, "cartItemProperties.value");
                break;
            }
        }
        final Map<String, Object> productMap = new ArrayMap<>();
        Intrinsics.checkExpressionValueIsNotNull(product, "product");
        productMap.put("name", product.getName());
        productMap.put("id", product.getId());
        productMap.put("price", product.getAfterDiscountPrice());
        final String brand = product.getBrand();
        // A null brand becomes "", so the products entry always has a brand string.
        productMap.put("brand", (brand != null) ? brand : "");
        productMap.put("category", this.cart.getCartType());
        productMap.put("variant", variant);
        productMap.put("quantity", 1);
        productMap.put("coupon", this.cart.getCouponCode());
        products.add(productMap);
        // The shape is ecommerce -> purchase -> {actionField: {order id, total as revenue,
        // shipping "0", coupon}, products: [productMap]}. The coupon therefore appears both in
        // actionField and on the product.
        final Map purchase = DataLayer.mapOf(new Object[] { "ecommerce", DataLayer.mapOf(new Object[] { "purchase", DataLayer.mapOf("actionField", DataLayer.mapOf(new Object[] { "id", cart.getOrder_id(), "revenue", cart.getTotal(), "shipping", "0", "coupon", cart.getCouponCode() }), "products", products) }) });
        return purchase;
    }

    public final AnalyticsParams buildEventParams() {
        final TopUpProduct product = this.cart.getTopUpProducts();
        // Each JSONArray gets exactly one element, so an id "123" is sent in product_ids as the
        // JSON text ["123"].
        final JSONArray ids = new JSONArray();
        final JSONArray productNames = new JSONArray();
        final JSONArray quantities = new JSONArray();
        final JSONArray prices = new JSONArray();
        Intrinsics.checkExpressionValueIsNotNull(product, "product");
        ids.put(product.getId());
        productNames.put(product.getName());
        // Quantity here comes from the product, not the fixed 1 used elsewhere. Price is
        // getBasePrice, while the map and the bundle use getAfterDiscountPrice.
        quantities.put(product.getQuantity());
        prices.put(product.getBasePrice());
        String coupon_used = "";
        // With coupon "HEMAT" and discount "5000", coupon_used becomes "HEMAT|5000".
        // TextUtils.isEmpty is true for null or "", which leaves it "".
        if (!TextUtils.isEmpty(this.cart.getCouponCode())) {
            coupon_used = this.cart.getCouponCode() + "|" + this.cart.getDiscount();
        }
        final AnalyticsParams payloadMap = new AnalyticsParams();
        // purchase_date is the moment this method runs.
        payloadMap.put("order_id", this.cart.getOrder_id()).put("product_ids", ids.toString()).put("product_names", productNames.toString()).put("quantity", quantities.toString()).put("price", prices.toString()).put("purchase_date", new Date()).put("payment_method", this.cart.getPaymentMethod()).put("total_amount", this.cart.getTotal()).put("coupon_used", coupon_used).put("currency", "IDR").put("phone_number", this.phoneNumber);
        return payloadMap;
    }

    public final Bundle buildItemBundle() {
        final List bundles = new ArrayList();
        final Bundle bundle = new Bundle();
        final TopUpCart topUpCart = this.cart;
        final String name = topUpCart.getTopUpProducts().getName();
        final String id = topUpCart.getTopUpProducts().getId();
        final String price = topUpCart.getTopUpProducts().getAfterDiscountPrice();
        final String brand = topUpCart.getTopUpProducts().getBrand();
        // o holds the brand, or "" when the brand is null, and is cast back to String when put in
        // the bundle.
        Object o = brand;
        if (brand == null) {
            o = "";
        }
        final String category = topUpCart.getCartType();
        Object variant = "";
        final Iterable cartProperties = topUpCart.getCartProperties();
        Intrinsics.checkExpressionValueIsNotNull(cartProperties, "cartProperties");
        // the last "variant_value" property wins
        final Iterator iterator = cartProperties.iterator();
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            final CartItemProperties it = (CartItemProperties)element;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (Intrinsics.areEqual(it.getId(), "variant_value")) {
                variant = it.getValue();
                Intrinsics.checkExpressionValueIsNotNull(variant, "it.value");
            }
        }
        BundleBuilder.putAll(bundle, TuplesKt.to(id, "item_id"), TuplesKt.to(name, "item_name"), TuplesKt.to(category, "item_category"), TuplesKt.to(variant, "item_variant"), TuplesKt.to((String)o, "item_brand"), TuplesKt.to(price, "price"), TuplesKt.to(1, "quantity"));
        bundles.add(bundle);
        final Bundle result = new Bundle();
        final TopUpCart orderCart = this.cart;
        // Five top-level pairs: the order id as transaction_id, the total as value, shipping "0",
        // IDR currency, and the coupon, with a null coupon sent as "".
        final Pair[] array = new Pair[5];
        array[0] = TuplesKt.to(orderCart.getOrder_id(), "transaction_id");
        array[1] = TuplesKt.to(orderCart.getTotal(), "value");
        array[2] = TuplesKt.to("0", "shipping");
        array[3] = TuplesKt.to("IDR", "currency");
        final String couponCode = orderCart.getCouponCode();
        array[4] = TuplesKt.to((couponCode != null) ? couponCode : "", "coupon");
        BundleBuilder.putAll(result, array);
        // The single item bundle is stored as a parcelable array list under items. This relies on
        // the list's runtime type being ArrayList.
        result.putParcelableArrayList("items", (ArrayList)bundles);
        return result;
    }
}
