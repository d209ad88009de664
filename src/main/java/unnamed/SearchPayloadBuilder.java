/*
 * Builds search-event payloads from one search term, the listed result products and user and
 * session details. toGtmMap (through buildImpressions) and toFirebaseBundle both advance the
 * shared position counter once per product. Each call therefore carries on numbering from where
 * the last one stopped, and the order of calls decides the indices. searchTerm is not
 * null-checked: toAppsFlyerMap, toFacebookBundle and toGtmMap return null when it is null, while
 * toAnalyticsEvent and toFirebaseBundle put the null into their output.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import com.google.android.gms.tagmanager.DataLayer;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchPayloadBuilder {
    private String searchTerm;
    private String emailAddress;
    /**
     * Running position counter, incremented before each use, so a starting value of 0 numbers the
     * first product 1. It is never reset.
     */
    private int position;
    private List<SearchProduct> products;
    private final String phoneNumber;
    private final String searchCategoryName;
    private final int customerId;
    private final String sessionId;
    /**
     * query and resultCount are read only by toSearchEventMap, so setQuery and setResultCount
     * change that map alone.
     */
    private String query;
    private int resultCount;

    public SearchPayloadBuilder(String searchTerm, String emailAddress, int position, List<SearchProduct> products, String phoneNumber, String searchCategoryName, int customerId, String sessionId, String query, int resultCount) {
        Intrinsics.checkParameterIsNotNull(emailAddress, "emailAddress");
        Intrinsics.checkParameterIsNotNull(products, "products");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        Intrinsics.checkParameterIsNotNull(searchCategoryName, "searchCategoryName");
        Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
        Intrinsics.checkParameterIsNotNull(query, "query");
        this.searchTerm = searchTerm;
        this.emailAddress = emailAddress;
        this.position = position;
        this.products = products;
        this.phoneNumber = phoneNumber;
        this.searchCategoryName = searchCategoryName;
        this.customerId = customerId;
        this.sessionId = sessionId;
        this.query = query;
        this.resultCount = resultCount;
    }

    public final List<SearchProduct> getProducts() {
        return this.products;
    }

    public final String getQuery() {
        return this.query;
    }

    public final int getResultCount() {
        return this.resultCount;
    }

    public final void setProducts(List<SearchProduct> products) {
        Intrinsics.checkParameterIsNotNull(products, "<set-?>");
        this.products = products;
    }

    public final void setQuery(String query) {
        Intrinsics.checkParameterIsNotNull(query, "<set-?>");
        this.query = query;
    }

    public final void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    /**
     * For products p1 and p2 this gives "p1|p2". The limit of -1 means nothing is truncated and
     * "..." is never appended.
     */
    private final String buildProductIds() {
        // An empty product list returns "" without calling CollectionsKt.joinToString. Each product is
        // mapped to its id by SearchProductIdSelector.
        return this.products.isEmpty() ? "" : CollectionsKt.joinToString(this.products, "|", "", "", -1, "...", SearchProductIdSelector.INSTANCE);
    }

    /**
     * Makes one impression map per product in list order, each tagged with list "Search Results";
     * price and category go in as the original strings. Starting at position 0, three products get
     * positions 1, 2 and 3, and the counter is left at 3.
     */
    private final List<Object> buildImpressions() {
        Iterable<SearchProduct> iterable = this.products;
        Collection impressions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SearchProduct searchProduct : iterable) {
            this.position++;
            impressions.add(DataLayer.mapOf("position", Integer.valueOf(this.position), "name", searchProduct.getName(), "id", searchProduct.getProductId(), "price", searchProduct.getPrice(), "brand", searchProduct.getBrand(), "category", searchProduct.getCategory(), "list", "Search Results"));
        }
        return (List) impressions;
    }

    /**
     * Returns null rather than an empty map when there is no search term, so callers must check
     * for null.
     */
    public Map<String, Object> toAppsFlyerMap() {
        String searchTerm = this.searchTerm;
        if (searchTerm != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("af_content_type", "all_products");
            params.put("af_search_string", searchTerm);
            return params;
        }
        return null;
    }

    /**
     * Follows the same null rule as toAppsFlyerMap; fb_success is the fixed string "1".
     */
    public Bundle toFacebookBundle() {
        String searchTerm = this.searchTerm;
        if (searchTerm != null) {
            Bundle bundle = new Bundle();
            bundle.putString("fb_content_type", "all_products");
            bundle.putString("fb_search_string", searchTerm);
            bundle.putString("fb_success", "1");
            return bundle;
        }
        return null;
    }

    public Map<String, Object> toGtmMap() {
        String searchTerm = this.searchTerm;
        // When searchTerm is null the whole map is null and buildImpressions is not called, so
        // position does not move. Otherwise the product ids are built before the impressions.
        return searchTerm != null ? DataLayer.mapOf("searchterms", searchTerm, "productid", buildProductIds(), "emailaddress", this.emailAddress, "ecommerce", DataLayer.mapOf("currencyCode", "IDR", "impressions", buildImpressions())) : null;
    }

    /**
     * Reads neither searchTerm nor position, so it never returns null and never shifts item
     * indices.
     */
    public Map<String, Object> toSearchEventMap() {
        Map arrayMap = new ArrayMap();
        arrayMap.put("event", "search");
        arrayMap.put("source", "android");
        arrayMap.put("customer_id", Integer.valueOf(this.customerId));
        arrayMap.put("query", this.query);
        arrayMap.put("result", Integer.valueOf(this.resultCount));
        arrayMap.put("session_id", this.sessionId);
        return arrayMap;
    }

    public AnalyticsParams toAnalyticsEvent() {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        // searchTerm fills both keyword and detail and may be null; the date is the time of this
        // call.
        analyticsParams.put("keyword", this.searchTerm).put("category", this.searchCategoryName).put("detail", this.searchTerm).put("date", new Date()).put("phone_number", this.phoneNumber);
        return analyticsParams;
    }

    /**
     * Shares the position counter with buildImpressions: with a start of 0 and three products,
     * calling toGtmMap first and then this method gives indices 4, 5 and 6 here. Price strings are
     * converted through CustomerIds.parseDouble, and searchterms may be null.
     */
    public Bundle toFirebaseBundle() {
        List items = new ArrayList();
        for (SearchProduct searchProduct : this.products) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", searchProduct.getProductId());
            bundle.putString("item_name", searchProduct.getName());
            bundle.putString("item_category", searchProduct.getCategory());
            bundle.putString("item_brand", searchProduct.getBrand());
            bundle.putDouble("price", CustomerIds.parseDouble(searchProduct.getPrice()));
            bundle.putString("currency", "IDR");
            this.position++;
            bundle.putLong("index", (long) this.position);
            items.add(bundle);
        }
        Bundle result = new Bundle();
        result.putParcelableArrayList("items", (ArrayList) items);
        result.putString("item_list", "Search Results");
        result.putString("searchterms", this.searchTerm);
        result.putString("emailaddress", this.emailAddress);
        return result;
    }

    /**
     * One search result. Price stays a string, and productList has no getter; it is used only by
     * equals, hashCode and toString.
     */
    public static final class SearchProduct {
        private final String productId;
        private final String name;
        private final String price;
        private final String brand;
        private final String category;
        private final String productList;

        public SearchProduct(String productId, String name, String price, String brand, String category, String productList) {
            Intrinsics.checkParameterIsNotNull(productId, "productId");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(price, "price");
            Intrinsics.checkParameterIsNotNull(brand, "brand");
            Intrinsics.checkParameterIsNotNull(category, "category");
            Intrinsics.checkParameterIsNotNull(productList, "productList");
            this.productId = productId;
            this.name = name;
            this.price = price;
            this.brand = brand;
            this.category = category;
            this.productList = productList;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getBrand() {
            return this.brand;
        }

        public final String getCategory() {
            return this.category;
        }

        /**
         * Value equality over all six fields.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SearchProduct) {
                    SearchProduct searchProduct = (SearchProduct) obj;
                    if (Intrinsics.areEqual(this.productId, searchProduct.productId) && Intrinsics.areEqual(this.name, searchProduct.name) && Intrinsics.areEqual(this.price, searchProduct.price) && Intrinsics.areEqual(this.brand, searchProduct.brand) && Intrinsics.areEqual(this.category, searchProduct.category) && Intrinsics.areEqual(this.productList, searchProduct.productList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the same six fields with multiplier 31, so objects that are equal under equals
         * hash the same.
         */
        public int hashCode() {
            String productId = this.productId;
            int typeWeight = ((productId != null ? productId.hashCode() : 0) * 31) + (this.name != null ? this.name.hashCode() : 0);
            String price = this.price;
            int typeWeight2 = ((typeWeight * 31) + (price != null ? price.hashCode() : 0)) * 31;
            String brand = this.brand;
            typeWeight2 = (typeWeight2 + (brand != null ? brand.hashCode() : 0)) * 31;
            String category = this.category;
            typeWeight2 = (typeWeight2 + (category != null ? category.hashCode() : 0)) * 31;
            String productList = this.productList;
            return typeWeight2 + (productList != null ? productList.hashCode() : 0);
        }

        public String toString() {
            return "Product(productId=" + this.productId + ", name=" + this.name + ", price=" + this.price + ", brand=" + this.brand + ", category=" + this.category + ", productList=" + this.productList + ")";
        }
    }
}
