/*
 * Holds one product's data and formats it for each analytics backend: an AppsFlyer-style map, a
 * Facebook Bundle, an AnalyticsParams payload and a ViSenze wishlist event. The main constructor
 * rejects null strings and a null link list. The second constructor fills defaults chosen by a bit
 * mask before delegating. Each conversion builds a fresh map, bundle or event from the final
 * fields and leaves the object unchanged.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.util.ArrayMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductPayload {
    private final double price;

    /**
     * All string arguments and trackingLinks must be non-null, while the numeric arguments accept
     * any value, including zero or negative ids and prices. The null-check label for productName
     * is "product".
     */
    public ProductPayload(long productId, long contentId, String productName, String currency, double price, int quantity, String imageUrl, String categoryId, String category, String subCategory, String phoneNumber, String visenzeReqId, String visenzeUgcImageId, List<TrackingLink> trackingLinks) {
        Intrinsics.checkParameterIsNotNull(productName, "product");
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(categoryId, "categoryId");
        Intrinsics.checkParameterIsNotNull(category, "category");
        Intrinsics.checkParameterIsNotNull(subCategory, "subCategory");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(visenzeReqId, "visenzeReqId");
        Intrinsics.checkParameterIsNotNull(visenzeUgcImageId, "visenzeUgcImageId");
        Intrinsics.checkParameterIsNotNull(trackingLinks, "trackingLinks");
        this.productId = productId;
        this.contentId = contentId;
        this.productName = productName;
        this.currency = currency;
        this.price = price;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
        this.category = category;
        this.subCategory = subCategory;
        this.phoneNumber = phoneNumber;
        this.visenzeReqId = visenzeReqId;
        this.visenzeUgcImageId = visenzeUgcImageId;
        this.trackingLinks = trackingLinks;
    }

    public final double getPrice() {
        return price;
    }

    /**
     * Default-argument constructor: each set bit in mask replaces one argument with its default.
     * Bit 0x8 sets currency to "IDR", 0x800 and 0x1000 set visenzeReqId and visenzeUgcImageId to
     * "", and 0x2000 sets trackingLinks to an empty list. For example, mask 0x2008 keeps the given
     * ids but uses "IDR" and no links. The marker argument is unused.
     */
    public ProductPayload(long productId, long contentId, String productName, String currency, double price, int quantity, String imageUrl, String categoryId, String category, String subCategory, String phoneNumber, String visenzeReqId, String visenzeUgcImageId, List trackingLinks, int mask, DefaultConstructorMarker constructors) {
        this(productId, contentId, productName, (mask & 8) != 0 ? "IDR" : currency, price, quantity, imageUrl, categoryId, category, subCategory, phoneNumber, (mask & 0x800) != 0 ? "" : visenzeReqId, (mask & 0x1000) != 0 ? "" : visenzeUgcImageId, (mask & 0x2000) != 0 ? CollectionsKt.emptyList() : trackingLinks);
    }

    /**
     * af_quantity is the constant 1 and the quantity field is not read; price goes in as a double,
     * and both ids go in as decimal strings.
     */
    public Map<String, Object> toAppsFlyerMap() {
        Map<String, Object> values = new ArrayMap();
        values.put("af_currency", currency);
        values.put("af_quantity", 1);
        values.put("af_price", price);
        values.put("af_content_type", productName);
        values.put("af_content_id", String.valueOf(contentId));
        values.put("af_product_id", String.valueOf(productId));
        return values;
    }

    /**
     * The Facebook content id is productId, whereas the AppsFlyer map uses contentId for
     * af_content_id; price is not included.
     */
    public Bundle toFacebookBundle() {
        Bundle payload = new Bundle();
        payload.putString("fb_currency", currency);
        payload.putString("fb_content_type", productName);
        payload.putString("fb_content_id", String.valueOf(productId));
        return payload;
    }

    /**
     * Omits contentId, categoryId, quantity and currency; price is put as a double rather than a
     * string.
     */
    public AnalyticsParams toAnalyticsPayload() {
        AnalyticsParams payload = new AnalyticsParams();
        payload.put("product_id", String.valueOf(productId));
        payload.put("product", productName);
        payload.put("price", price);
        payload.put("image_url", imageUrl);
        payload.put("category", category);
        payload.put("subcategory", subCategory);
        payload.put("phone_number", phoneNumber);
        return payload;
    }

    // Uses the Visenze request ids when both are set, otherwise the first "visenze" tracking link.
    public Object toWishlistEvent() {
        // TextUtils.isEmpty treats null and "" alike, so both ids must be non-empty to take the
        // custom-event branch; with either one missing, the method falls through to the link
        // search.
        String ugcImageId = visenzeUgcImageId;
        if (!TextUtils.isEmpty(ugcImageId) && !TextUtils.isEmpty(visenzeReqId)) {
            Map params = new HashMap();
            params.put("ugc_image_id", ugcImageId);
            params.put("im_name", String.valueOf(productId));
            return new ViSenzeCustomEvent("add_to_wishlist", visenzeReqId, params);
        } else if (!trackingLinks.isEmpty()) {
            // Scans for the first link whose source equals "visenze" exactly, case-sensitive,
            // skipping links with any other source.
            Iterator linkIterator = trackingLinks.iterator();

            TrackingLink firstVisenzeLink;
            do {
                if (!linkIterator.hasNext()) {
                    firstVisenzeLink = null;
                    break;
                }

                firstVisenzeLink = (TrackingLink) linkIterator.next();
            } while (!Intrinsics.areEqual(firstVisenzeLink.getSource(), "visenze"));

            // A second scan with the same condition selects the link passed to the builder; since
            // the first scan found a match, this one stops at that same element.
            if (firstVisenzeLink != null) {
                Iterator searchIterator = trackingLinks.iterator();

                Object match;
                TrackingLink candidate;
                do {
                    if (!searchIterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = searchIterator.next();
                    candidate = (TrackingLink) match;
                } while (!Intrinsics.areEqual(candidate.getSource(), "visenze"));

                if (match == null) {
                    Intrinsics.throwNpe();
                }

                TrackingLink visenzeLink = (TrackingLink) match;
                // The return type is Object because this branch yields a
                // ViSenzeTrackingEventBuilder while the first branch yields a ViSenzeCustomEvent,
                // so callers must check which one they got, or null.
                return (new ViSenzeTrackingEventBuilder()).event("add_to_wishlist").productId(String.valueOf(productId)).trackingLink(visenzeLink.getLink());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Immutable pair of a source tag and a link; neither is null-checked, and equality and hashing
     * compare both fields.
     */
    public static final class TrackingLink {
        private final String link;
        private final String source;

        public TrackingLink(String source, String link) {
            this.source = source;
            this.link = link;
        }

        public String getSource() {
            return source;
        }

        public String getLink() {
            return link;
        }

        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof TrackingLink) {
                    TrackingLink it = (TrackingLink) object;
                    if (Intrinsics.areEqual(source, it.source) && Intrinsics.areEqual(link, it.link)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Combines as 31 * hash(source) + hash(link), with null hashing to 0; for example, source
         * "a" (hash 97) with a null link gives 3007.
         */
        public int hashCode() {
            String sourceValue = source;
            int sourceHash = (sourceValue != null) ? sourceValue.hashCode() : 0;
            String linkValue = link;
            return 31 * sourceHash + ((linkValue != null) ? linkValue.hashCode() : 0);
        }

        public String toString() {
            return "TrackingLink(source=" + source + ", link=" + link + ")";
        }
    }

        /**
         * These fields sit after the nested class but are set only by the constructor above and
         * never change.
         */
        private final long productId;
    private final long contentId;
    private final String productName;
    private final String currency;
    private final int quantity;
    private final String imageUrl;
    private final String categoryId;
    private final String category;
    private final String subCategory;
    private final String phoneNumber;
    private final String visenzeReqId;
    private final String visenzeUgcImageId;
    private final List<TrackingLink> trackingLinks;

}
