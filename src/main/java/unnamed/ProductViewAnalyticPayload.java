/*
 * Carries one product-detail view: the product, its store and brand, the viewing user, the
 * referring page and the paging values. It renders that view into one payload per analytics
 * target: an af_-keyed map, a Facebook bundle, a Tag Manager ecommerce detail map, an item bundle,
 * a pdp event map and a params object. Every builder except buildProductParams returns null when
 * productId is 0 or less, so callers must handle null. Instances act as value objects, with
 * equals, hashCode and toString covering all twenty fields.
 */
package unnamed;


import kotlin.TuplesKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductViewAnalyticPayload {
    private final TrackingConstants.PageType pageReference;
    /**
     * The builders join these names with " / " into one category path. buildProductParams instead
     * asks TextFormatter.segmentAt for single entries.
     */
    private final List<String> categoryNames;
    private final String sessionId;
    /**
     * page and limit feed equals, hashCode and toString, and the pdp event sends both for pages
     * other than home.
     */
    private final long page;
    /**
     * A whole-number price is sent in several forms. With 150000 it appears as 150000.0 in the af
     * map and the params, as "150000" in the Tag Manager map, and as the long 150000 in the pdp
     * event.
     */
    private final long price;
    /**
     * phoneNumber, which the constructor does not null-check, is what buildProductParams sends.
     * userPhoneNumber is null-checked but only takes part in equals, hashCode and toString.
     */
    private final String phoneNumber;
    private final String brandName;
    private final String storeName;
    private final long variantId;
    private final String query;
    private final String imageUrl;
    /**
     * The Tag Manager map and buildItemBundle do not send this value directly. SearchBackendLabel
     * turns it into the list label for the Tag Manager map.
     */
    private String listSource;
    /**
     * The builders send this only after StringUtilsKt.md5, but toString prints it as is.
     */
    private final String userEmail;
    private final String userId;
    private final int discount;
    private final long productId;
    private final long limit;
    private final String userPhoneNumber;
    private final String productTitle;
    private final long quantity;

    public final long getPrice() {
        return this.price;
    }

    /**
     * categoryNames and imageUrl are checked under the labels productCategoryNames and
     * productImageUrl. phoneNumber and the numeric parameters are not checked.
     */
    public ProductViewAnalyticPayload(final long productId, final long variantId, final String productTitle, final List<String> categoryNames, final String imageUrl, final long price, final int discount, final String storeName, final String brandName, final String listSource, final String userId, final String userEmail, final String userPhoneNumber, final TrackingConstants.PageType pageReference, final String query, final long page, final long limit, final String sessionId, final long quantity, final String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(productTitle, "productTitle");
        Intrinsics.checkParameterIsNotNull(categoryNames, "productCategoryNames");
        Intrinsics.checkParameterIsNotNull(imageUrl, "productImageUrl");
        Intrinsics.checkParameterIsNotNull(storeName, "storeName");
        Intrinsics.checkParameterIsNotNull(brandName, "brandName");
        Intrinsics.checkParameterIsNotNull(listSource, "listSource");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(userEmail, "userEmail");
        Intrinsics.checkParameterIsNotNull(userPhoneNumber, "userPhoneNumber");
        Intrinsics.checkParameterIsNotNull(pageReference, "pageReference");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        this.productId = productId;
        this.variantId = variantId;
        this.productTitle = productTitle;
        this.categoryNames = categoryNames;
        this.imageUrl = imageUrl;
        this.price = price;
        this.discount = discount;
        this.storeName = storeName;
        this.brandName = brandName;
        this.listSource = listSource;
        this.userId = userId;
        this.userEmail = userEmail;
        this.userPhoneNumber = userPhoneNumber;
        this.pageReference = pageReference;
        this.query = query;
        this.page = page;
        this.limit = limit;
        this.sessionId = sessionId;
        this.quantity = quantity;
        this.phoneNumber = phoneNumber;
    }

    /**
     * For productId 42, variantId 7 and price 150000, the map holds af_product_id "42",
     * af_content_id "7", af_currency IDR and af_price 150000.0. A HashMap is used, so entry order
     * is not kept.
     */
    public final Map<String, Object> buildAppsflyerMap() {
        if (this.productId > 0L) {
            final Map eventMap = new HashMap();
            eventMap.put("af_product_id", String.valueOf(this.productId));
            eventMap.put("af_content_id", String.valueOf(this.variantId));
            eventMap.put("af_currency", "IDR");
            eventMap.put("af_price", (double) this.price);
            return eventMap;
        }
        return null;
    }

    /**
     * Only the content type, the id and the currency are set; price and variant are not put in
     * this bundle.
     */
    public final Bundle buildFacebookBundle() {
        if (this.productId > 0L) {
            final Bundle facebookBundle = new Bundle();
            facebookBundle.putString("fb_content_type", "product");
            facebookBundle.putString("fb_content_id", String.valueOf(this.productId));
            facebookBundle.putString("fb_currency", "IDR");
            return facebookBundle;
        }
        return null;
    }

    public final Map<String, Object> buildGtmMap() {
        if (this.productId > 0L) {
            // An email that is empty or only whitespace is sent as "" instead of being hashed.
            final String emailAddress = StringsKt.isBlank(this.userEmail) ? "" : StringUtilsKt.md5(this.userEmail);
            // The category path is joined twice: once for the top-level productcategory and once
            // inside the products entry. For ["Fashion", "Shoes"] both read "Fashion / Shoes".
            final Map gtmMap = DataLayer.mapOf("productid", String.valueOf(this.productId), "emailaddress", emailAddress, "productname", this.productTitle, "productcategory", TextFormatter.format(this.categoryNames, " / "), "productprice", String.valueOf(this.price), "storeName", this.storeName, "ecommerce", DataLayer.mapOf(new Object[] { "detail", DataLayer.mapOf("currencyCode", "IDR", "actionField", DataLayer.mapOf(new Object[] { "list", SearchBackendLabel.INSTANCE.toLabel(this.listSource) }), "products", DataLayer.listOf(DataLayer.mapOf("name", this.productTitle, "id", String.valueOf(this.productId), "price", String.valueOf(this.price), "brand", this.brandName, "category", TextFormatter.format(this.categoryNames, " / ")))) }));
            return gtmMap;
        }
        return null;
    }

    public final Bundle buildItemBundle() {
        if (this.productId <= 0L) {
            return null;
        }
        // Unlike buildGtmMap, this hashes the email even when it is blank.
        final String emailaddress = StringUtilsKt.md5(this.userEmail);
        final Bundle itemBundle = BundleBuilder.putAll(new Bundle(), TuplesKt.to(String.valueOf(this.productId), "item_id"), TuplesKt.to(this.productTitle, "item_name"), TuplesKt.to(TextFormatter.format(this.categoryNames, " / "), "item_category"), TuplesKt.to(this.brandName, "item_brand"), TuplesKt.to("IDR", "currency"));
        // The long price is turned into text and parsed back, so 150000 is stored as 150000.0
        // under price when the parse succeeds.
        final Double price = StringsKt.toDoubleOrNull(String.valueOf(this.price));
        if (price != null) {
            BundleBuilder.putAll(itemBundle, TuplesKt.to(price, "price"));
        }
        final Bundle result = new Bundle();
        // The items bundle, the hashed email and the store name sit side by side at the top level
        // of the result.
        BundleBuilder.putAll(result, TuplesKt.to(itemBundle, "items"));
        BundleBuilder.putAll(result, TuplesKt.to(emailaddress, "emailaddress"));
        BundleBuilder.putAll(result, TuplesKt.to(this.storeName, "storeName"));
        return result;
    }

    public final Map<String, Object> buildPdpEvent() {
        if (this.productId > 0L) {
            // page and limit are sent only for pages other than home, else 0
            final long page = this.pageReference != TrackingConstants.PageType.HOME ? this.page : 0L;
            // On HOME with page 3 and limit 20 the event sends 0 and 0. Any other page type sends
            // 3 and 20.
            final long limit = this.pageReference != TrackingConstants.PageType.HOME ? this.limit : 0L;
            final Map<String, Object> pdpEventMap = new ArrayMap<>();
            pdpEventMap.put("event", "pdp");
            pdpEventMap.put("source", "android");
            // PageNameResolver maps the page type to the page name sent as reference.
            pdpEventMap.put("reference", PageNameResolver.mapper.toPageName(this.pageReference));
            pdpEventMap.put("query", this.query);
            // Uses the same CustomerIds.toCustomerId conversion as the new_session map in
            // NewSessionPayloadBuilder.
            pdpEventMap.put("customer_id", CustomerIds.toCustomerId(this.userId));
            pdpEventMap.put("product_id", this.productId);
            pdpEventMap.put("item_id", this.variantId);
            pdpEventMap.put("item_price", this.price);
            pdpEventMap.put("item_disc", this.discount);
            pdpEventMap.put("page", page);
            pdpEventMap.put("limit", limit);
            pdpEventMap.put("session_id", this.sessionId);
            return pdpEventMap;
        }
        return null;
    }

    /**
     * This builder has no productId guard, so a payload with productId 0 still yields params.
     */
    public final AnalyticsParams buildProductParams() {
        final AnalyticsParams props = new AnalyticsParams();
        props.put("product", this.productTitle);
        props.put("product_id", this.productId);
        props.put("price", (double)this.price);
        props.put("currency", "IDR");
        props.put("image_url", this.imageUrl);
        // category and subcategory are entries 1 and 2 of categoryNames, as returned by
        // TextFormatter.segmentAt.
        props.put("category", TextFormatter.segmentAt(this.categoryNames, 1));
        props.put("subcategory", TextFormatter.segmentAt(this.categoryNames, 2));
        props.put("phone_number", this.phoneNumber);
        return props;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProductViewAnalyticPayload) {
            final ProductViewAnalyticPayload productViewAnalyticPayload = (ProductViewAnalyticPayload)o;
            // Longs and ints are compared with ==, and objects with Intrinsics.areEqual, which
            // treats two nulls as equal and otherwise calls equals.
            if (this.productId == productViewAnalyticPayload.productId && this.variantId == productViewAnalyticPayload.variantId && Intrinsics.areEqual(this.productTitle, productViewAnalyticPayload.productTitle) && Intrinsics.areEqual(this.categoryNames, productViewAnalyticPayload.categoryNames) && Intrinsics.areEqual(this.imageUrl, productViewAnalyticPayload.imageUrl) && this.price == productViewAnalyticPayload.price && this.discount == productViewAnalyticPayload.discount && Intrinsics.areEqual(this.storeName, productViewAnalyticPayload.storeName) && Intrinsics.areEqual(this.brandName, productViewAnalyticPayload.brandName) && Intrinsics.areEqual(this.listSource, productViewAnalyticPayload.listSource) && Intrinsics.areEqual(this.userId, productViewAnalyticPayload.userId) && Intrinsics.areEqual(this.userEmail, productViewAnalyticPayload.userEmail) && Intrinsics.areEqual(this.userPhoneNumber, productViewAnalyticPayload.userPhoneNumber) && Intrinsics.areEqual(this.pageReference, productViewAnalyticPayload.pageReference) && Intrinsics.areEqual(this.query, productViewAnalyticPayload.query) && this.page == productViewAnalyticPayload.page && this.limit == productViewAnalyticPayload.limit && Intrinsics.areEqual(this.sessionId, productViewAnalyticPayload.sessionId) && this.quantity == productViewAnalyticPayload.quantity && Intrinsics.areEqual(this.phoneNumber, productViewAnalyticPayload.phoneNumber)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final long productId = this.productId;
        final long variantId = this.variantId;
        final String productTitle = this.productTitle;
        int phoneNumberHash = 0;
        int productTitleHash;
        if (productTitle != null) {
            productTitleHash = productTitle.hashCode();
        }
        else {
            productTitleHash = 0;
        }
        final List<String> categoryNames = this.categoryNames;
        int categoryNamesHash;
        if (categoryNames != null) {
            categoryNamesHash = categoryNames.hashCode();
        }
        else {
            categoryNamesHash = 0;
        }
        final String imageUrl = this.imageUrl;
        int imageUrlHash;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        else {
            imageUrlHash = 0;
        }
        final long price = this.price;
        final int discount = this.discount;
        final String storeName = this.storeName;
        int storeNameHash;
        if (storeName != null) {
            storeNameHash = storeName.hashCode();
        }
        else {
            storeNameHash = 0;
        }
        final String brandName = this.brandName;
        int brandNameHash;
        if (brandName != null) {
            brandNameHash = brandName.hashCode();
        }
        else {
            brandNameHash = 0;
        }
        final String listSource = this.listSource;
        int listSourceHash;
        if (listSource != null) {
            listSourceHash = listSource.hashCode();
        }
        else {
            listSourceHash = 0;
        }
        final String userId = this.userId;
        int userIdHash;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        else {
            userIdHash = 0;
        }
        final String userEmail = this.userEmail;
        int userEmailHash;
        if (userEmail != null) {
            userEmailHash = userEmail.hashCode();
        }
        else {
            userEmailHash = 0;
        }
        final String userPhoneNumber = this.userPhoneNumber;
        int userPhoneNumberHash;
        if (userPhoneNumber != null) {
            userPhoneNumberHash = userPhoneNumber.hashCode();
        }
        else {
            userPhoneNumberHash = 0;
        }
        final TrackingConstants.PageType pageReference = this.pageReference;
        int pageReferenceHash;
        if (pageReference != null) {
            pageReferenceHash = pageReference.hashCode();
        }
        else {
            pageReferenceHash = 0;
        }
        final String query = this.query;
        int queryHash;
        if (query != null) {
            queryHash = query.hashCode();
        }
        else {
            queryHash = 0;
        }
        final long page = this.page;
        final long limit = this.limit;
        final String sessionId = this.sessionId;
        int sessionIdHash;
        if (sessionId != null) {
            sessionIdHash = sessionId.hashCode();
        }
        else {
            sessionIdHash = 0;
        }
        final long quantity = this.quantity;
        final String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            phoneNumberHash = phoneNumber.hashCode();
        }
        // Folds the twenty field hashes left to right as h = h * 31 + next, starting from the
        // productId hash. Long.hashCode is (int)(v ^ (v >>> 32)), so productId 42 contributes 42.
        // Any field added to equals must also be folded in here, so that equal payloads keep equal
        // hashes.
        return ((((((((((((((((((Long.hashCode(productId) * 31 + Long.hashCode(variantId)) * 31 + productTitleHash) * 31 + categoryNamesHash) * 31 + imageUrlHash) * 31 + Long.hashCode(price)) * 31 + Integer.hashCode(discount)) * 31 + storeNameHash) * 31 + brandNameHash) * 31 + listSourceHash) * 31 + userIdHash) * 31 + userEmailHash) * 31 + userPhoneNumberHash) * 31 + pageReferenceHash) * 31 + queryHash) * 31 + Long.hashCode(page)) * 31 + Long.hashCode(limit)) * 31 + sessionIdHash) * 31 + Long.hashCode(quantity)) * 31 + phoneNumberHash;
    }

    @Override
    public String toString() {
        // The text labels the class ProductViewAnalyticPayloadBuilder, and uses
        // productCategoryNames, productImageUrl and productDiscount for three fields. Log searches
        // must use those labels.
        return "ProductViewAnalyticPayloadBuilder(productId=" + this.productId + ", variantId=" + this.variantId + ", productTitle=" + this.productTitle + ", productCategoryNames=" + this.categoryNames + ", productImageUrl=" + this.imageUrl + ", price=" + this.price + ", productDiscount=" + this.discount + ", storeName=" + this.storeName + ", brandName=" + this.brandName + ", listSource=" + this.listSource + ", userId=" + this.userId + ", userEmail=" + this.userEmail + ", userPhoneNumber=" + this.userPhoneNumber + ", pageReference=" + this.pageReference + ", query=" + this.query + ", page=" + this.page + ", limit=" + this.limit + ", sessionId=" + this.sessionId + ", quantity=" + this.quantity + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
