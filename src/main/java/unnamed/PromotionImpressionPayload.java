/*
 * Holds a list of promotion impressions and renders them all at once, either as a Tag Manager
 * promoView map or as a Bundle with one child Bundle per impression. Both conversions walk the
 * list in order, so output order matches input order. An empty list yields an empty promotions
 * list rather than null. The nested PromotionImpression is an immutable value type whose equality
 * covers all four fields.
 */
package unnamed;


import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class PromotionImpressionPayload {

    public Map<String, Object> toPromoViewMap() {
        // The list is presized to the impression count, or to 10 if the iterable is not a
        // Collection.
        List promos = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.impressions, 10));

        for (PromotionImpression impression : this.impressions) {
            // Uses the same four keys as PromotionClickPayload.toPromoClickMap, so click and view
            // maps share one item layout.
            Map item = DataLayer.mapOf(new Object[]{"id", impression.getPromotionId(), "name", impression.getPromotionName(), "creative", impression.getCreativeName(), "position", impression.getPosition()});
            promos.add(item);
        }

        // The outer nesting is ecommerce, then promoView, then promotions, mirroring promoClick in
        // the click payload.
        return (Map) DataLayer.mapOf(new Object[]{
                "ecommerce", DataLayer.mapOf(new Object[]{
                        "promoView", DataLayer.mapOf(new Object[]{"promotions", promos})})});
    }

    public Bundle toBundle() {
        Iterable<PromotionImpression> source = this.impressions;
        Collection bundles = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

        // Each child bundle uses the same value-then-key pairs as PromotionClickPayload.toBundle,
        // but no content_type or top-level item_id is added here.
        for (PromotionImpression it : source) {
            bundles.add(BundleBuilder.putAll(new Bundle(),
                    TuplesKt.to(it.getPromotionId(), "item_id"),
                    TuplesKt.to(it.getPromotionName(), "item_name"),
                    TuplesKt.to(it.getCreativeName(), "creative_name"),
                    TuplesKt.to(it.getPosition(), "creative_slot")));
        }

        List promotions = (List) bundles;
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the list is copied into a new one.
        bundle.putParcelableArrayList("promotions", new ArrayList(promotions));
        return bundle;
    }

    /**
     * Stores the list reference directly, so later changes the caller makes to that list show up
     * in later conversions.
     */
    public PromotionImpressionPayload(List<PromotionImpression> impressions) {
        Intrinsics.checkParameterIsNotNull(impressions, "impressions");
        this.impressions = impressions;
    }

    private final List<PromotionImpression> impressions;

    public static final class PromotionImpression {
        public PromotionImpression(String id, String name, String creative, String position) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(creative, "creative");
            Intrinsics.checkParameterIsNotNull(position, "position");
            this.promotionId = id;
            this.promotionName = name;
            this.creativeName = creative;
            this.position = position;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public String getPromotionName() {
            return promotionName;
        }

        public String getCreativeName() {
            return creativeName;
        }

        public String getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof PromotionImpression) {
                    PromotionImpression it = (PromotionImpression) object;
                    if (Intrinsics.areEqual(promotionId, it.promotionId)
                            && Intrinsics.areEqual(promotionName, it.promotionName)
                            && Intrinsics.areEqual(creativeName, it.creativeName)
                            && Intrinsics.areEqual(position, it.position)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Equals 31³·h(id) + 31²·h(name) + 31·h(creative) + h(position), with null counting as 0;
         * for "a", "b", "c", "d" (hashes 97 to 100) the result is 2987074.
         */
        @Override
        public int hashCode() {
            String idValue = promotionId;
            int idHash = ((idValue != null) ? idValue.hashCode() : 0) * 31;
            String nameValue = promotionName;
            int nameHash = 31 * (idHash + ((nameValue != null) ? nameValue.hashCode() : 0));
            String creativeValue = creativeName;
            int creativeHash = 31 * (nameHash + ((creativeValue != null) ? creativeValue.hashCode() : 0));
            String positionValue = position;
            return creativeHash + ((positionValue != null) ? positionValue.hashCode() : 0);
        }

        /**
         * The printed label is BannerImpressionPayload, not the class name, so logs show that
         * prefix.
         */
        @Override
        public String toString() {
            return "BannerImpressionPayload(id=" + promotionId + ", name=" + promotionName + ", creative=" + creativeName + ", position=" + position + ")";
        }

        private final String promotionId;
        private final String promotionName;
        private final String creativeName;
        private final String position;
    }
}
