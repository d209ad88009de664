/*
 * Turns one clicked product, with its list source, tracking links and list position, into click
 * payloads for several analytics targets. buildClickMap nests the product in a Tag Manager
 * ecommerce click structure, and buildItemBundle builds a Bundle of item fields. findVisenzeLink
 * and findRrLink pick a tracking link out of the list by its source string. Both the map and the
 * bundle pass listSource through SearchBackendLabel to get the list label.
 */
package unnamed;


import kotlin.TuplesKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;
import java.util.Map;

public final class ProductClickPayload {
    private final List<BaseProduct.TrackingLink> trackingLinks;
    private final int index;
    private final String productId;
    private final String productName;
    private final String price;
    private final String brand;
    private final String category;
    private final String listSource;

    public ProductClickPayload(final String productId, final String productName, final String price, final String brand, final String category, final String listSource, final List<BaseProduct.TrackingLink> trackingLinks, final int index) {
        Intrinsics.checkParameterIsNotNull(productId, "id");
        Intrinsics.checkParameterIsNotNull(productName, "name");
        Intrinsics.checkParameterIsNotNull(price, "price");
        Intrinsics.checkParameterIsNotNull(brand, "brand");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(listSource, "source");
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.brand = brand;
        this.category = category;
        this.listSource = listSource;
        // trackingLinks and index are not null-checked. A null list makes both link lookups return
        // null.
        this.trackingLinks = trackingLinks;
        this.index = index;
    }

    public final Map<String, Object> buildClickMap() {
        // The shape is ecommerce -> click -> {actionField: {list}, products: [one product map]},
        // with the price kept as the given string.
        final Map gtmMap = DataLayer.mapOf(new Object[] { "ecommerce", DataLayer.mapOf(new Object[] { "click", DataLayer.mapOf("actionField", DataLayer.mapOf(new Object[] { "list", SearchBackendLabel.INSTANCE.toLabel(this.listSource) }), "products", DataLayer.listOf(DataLayer.mapOf("name", productName, "id", productId, "price", price, "brand", brand, "category", category))) }) });
        return gtmMap;
    }

    /**
     * Scans the links in order and returns null when none has the "visenze" source. Otherwise it
     * returns the result of chaining event("click"), this product id and that link's URL on a new
     * ViSenzeTrackingEventBuilder.
     */
    public final Object findVisenzeLink() {
        final List<BaseProduct.TrackingLink> trackingLinks = this.trackingLinks;
        BaseProduct.TrackingLink firstOrNull = null;
        if (trackingLinks != null) {
            for (final BaseProduct.TrackingLink link : trackingLinks) {
                if (Intrinsics.areEqual(link.getSource(), "visenze")) {
                    firstOrNull = link;
                    break;
                }
            }
        }
        if (firstOrNull != null) {
            // look the visenze link up again to build the click event from it
            BaseProduct.TrackingLink firstOrNull2 = null;
            for (final BaseProduct.TrackingLink link : this.trackingLinks) {
                if (Intrinsics.areEqual(link.getSource(), "visenze")) {
                    firstOrNull2 = link;
                    break;
                }
            }
            if (firstOrNull2 == null) {
                Intrinsics.throwNpe();
            }
            final BaseProduct.TrackingLink visenzeTrackingLink = firstOrNull2;
            return new ViSenzeTrackingEventBuilder().event("click").productId(this.productId).trackingLink(visenzeTrackingLink.getLink());
        }
        return null;
    }

    public final Object findRrLink() {
        // Only the first link is examined. For links [rr, visenze] the rr link is returned, but
        // for [visenze, rr] the result is null.
        if (this.trackingLinks == null || this.trackingLinks.isEmpty() || !Intrinsics.areEqual(this.trackingLinks.get(0).getSource(), "rr")) {
            return null;
        }
        return this.trackingLinks.get(0).getLink();
    }

    public final Bundle buildItemBundle() {
        // An id that parseLongOrZero turns into 0 or less yields no bundle. Past this guard,
        // Double.parseDouble throws NumberFormatException for a non-numeric price.
        if (StringUtilsKt.parseLongOrZero(this.productId) <= 0L) {
            return null;
        }
        final Bundle itemBundle = BundleBuilder.putAll(new Bundle(), TuplesKt.to(this.productId, "item_id"), TuplesKt.to(this.productName, "item_name"), TuplesKt.to(this.category, "item_category"), TuplesKt.to(this.brand, "item_brand"), TuplesKt.to(Double.parseDouble(this.price), "price"), TuplesKt.to("IDR", "currency"), TuplesKt.to((long)this.index, "index"));
        final Bundle result = new Bundle();
        // The item fields sit as a nested bundle under items, next to the list label under
        // item_list.
        result.putBundle("items", itemBundle);
        result.putString("item_list", SearchBackendLabel.INSTANCE.toLabel(this.listSource));
        return result;
    }
}
