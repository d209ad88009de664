/*
 * Wraps one clicked promotion banner and renders it as a Tag Manager data-layer map, an
 * AnalyticsParams payload and a Bundle, all read from the same five final fields.
 */
package unnamed;


import kotlin.TuplesKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PromotionClickPayload {
    /**
     * phoneNumber is the only argument not null-checked, so it may be null; only
     * toAnalyticsPayload reads it.
     */
    public PromotionClickPayload(String promotionId, String promotionName, String creativeName, String position, String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(promotionId, "id");
        Intrinsics.checkParameterIsNotNull(promotionName, "name");
        Intrinsics.checkParameterIsNotNull(creativeName, "creative");
        Intrinsics.checkParameterIsNotNull(position, "position");
        this.promotionId = promotionId;
        this.promotionName = promotionName;
        this.creativeName = creativeName;
        this.position = position;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Builds the nesting ecommerce, then promoClick, then promotions, holding a list of one
     * promotion map; DataLayer.mapOf takes alternating keys and values.
     */
    public Map<String, Object> toPromoClickMap() {
        return (Map) DataLayer.mapOf(
                new Object[]{"ecommerce", DataLayer.mapOf(
                        new Object[]{"promoClick", DataLayer.mapOf(
                                new Object[]{"promotions", DataLayer.listOf(
                                        DataLayer.mapOf("id", this.promotionId, "name", this.promotionName, "creative", this.creativeName, "position", this.position))})})});
    }

    /**
     * Category is a fixed label, and the date is taken when this method runs, not when the click
     * happened.
     */
    public AnalyticsParams toAnalyticsPayload() {
        AnalyticsParams payload = new AnalyticsParams();
        payload.put("category", "click_through_banners");
        payload.put("detail", this.promotionName);
        payload.put("date", new Date());
        payload.put("phone_number", this.phoneNumber);
        return payload;
    }

    /**
     * Each pair lists the field value first and the bundle key name second, the reverse of the
     * key-first order in toPromoClickMap.
     */
    public Bundle toBundle() {
        Bundle bundle = BundleBuilder.putAll(new Bundle(),
                TuplesKt.to(this.promotionId, "item_id"),
                TuplesKt.to(this.promotionName, "item_name"),
                TuplesKt.to(this.creativeName, "creative_name"),
                TuplesKt.to(this.position, "creative_slot"));
        // The single promotion bundle is wrapped in a one-element list under "promotions", and the
        // outer bundle also carries a fixed content_type and the promotion id again as item_id.
        List promotions = new ArrayList();
        promotions.add(bundle);
        Bundle promotionsBundle = new Bundle();
        promotionsBundle.putParcelableArrayList("promotions", (ArrayList) promotions);
        BundleBuilder.putAll(promotionsBundle,
                TuplesKt.to("Internal Promotion", "content_type"),
                TuplesKt.to(this.promotionId, "item_id"));
        return promotionsBundle;
    }

    private final String promotionId;
    private final String promotionName;
    private final String creativeName;
    private final String position;
    private final String phoneNumber;
}
