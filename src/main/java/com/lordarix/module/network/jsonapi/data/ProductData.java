/*
 * Wraps one parsed JSON:API resource (a Data object) and exposes product-detail fields by reading
 * string keys from its attributes map and its relationships map. Most getters read one key, cast
 * it and catch NullPointerException, returning null, "" or false when the maps or the key are
 * missing. Several methods turn nested maps and related resources into model objects: variants,
 * specifications, related products, installments, ratings and promo info. Discount and app-price
 * checks combine the pricing getters, which all read the nested "pricing" map through getPricing.
 * The wrapped Data is the only state and is re-read on every call, so nothing is cached.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.Installment;
import com.lordarix.module.network.jsonapi.model.InstallmentSimulation;
import com.lordarix.module.network.jsonapi.model.Product;
import com.lordarix.module.network.jsonapi.model.ProductSpecification;
import com.lordarix.module.network.jsonapi.model.PromoInfo;
import com.lordarix.module.network.jsonapi.model.RatingStar;
import com.lordarix.module.network.jsonapi.model.RatingStarAvg;
import com.lordarix.module.network.jsonapi.model.ShippingMethod;
import com.lordarix.module.network.jsonapi.model.Variant;
import com.lordarix.module.network.jsonapi.model.VariantOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class ProductData implements DataInterface {

    /**
     * Public keys name attributes of the product resource. Some, such as BASE_PRICE,
     * EFFECTIVE_PRICE, ID, TITLE, KEY and VALUE, are also looked up inside nested maps like
     * pricing, variant entries and spec entries.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String IMAGES_URL = "images_url";
    public static final String PRODUCT_STOCK = "product_stock";
    public static final String AVERAGE_RATING = "average_rating";
    public static final String BASE_PRICE = "base_price";
    public static final String DISCOUNT = "discount";
    public static final String DESCRIPTION = "description";
    public static final String EFFECTIVE_PRICE = "effective_price";
    public static final String LINKS = "links";
    public static final String SHARE_URL = "share_url";
    public static final String THUMBNAIL_URL = "thumbnail_url";
    public static final String SHOW_RICH_RELEVANCE = "show_rr_on_pdp";
    public static final String SELF = "self";
    public static final String SPEC = "spec";
    public static final String SELLER = "seller";
    public static final String SELLER_LOGO = "seller_logo";
    public static final String SELLER_LOCATION = "seller_location";
    public static final String PROPERTIES = "properties";
    public static final String SHIPPINGS = "shippings";
    public static final String PRODUCT_CATEGORY_IDS = "product_category_ids";
    public static final String PRODUCT_CATEGORY_NAMES = "product_category_names";
    public static final String IS_FASHION = "is_fashion_product";
    public static final String IS_VISENZE = "is_visenze_product";
    public static final String SELLER_BADGE = "seller_badge";
    public static final String SELLER_SOR = "seller_success_order_rate";
    public static final String SELLER_QOR = "seller_quick_order_rate";
    public static final String SELLER_BANNER = "seller_banner_url";
    public static final String VALUE = "value";
    public static final String KEY = "key";
    public static final String PRICING = "pricing";
    public static final String CURRENCY = "currency";
    public static final String PRODUCTS = "products";
    public static final String PRODUCT_ID = "product_id";
    public static final String TYPE = "type";
    public static final String WEB_URL = "web_url";
    public static final String AVAILABLE = "available";
    public static final String IS_AVAILABLE = "is_product_available";

    /**
     * STOCK and MAX_QUANTITY hold the same key. STOCK is read from the top-level attributes in
     * getMaxQuantity, while MAX_QUANTITY is matched inside variant option maps. PROMO_TITLE and
     * PROMO_DESC equal TITLE and DESCRIPTION but are applied to promo_info resources.
     */
    private static final String NAME = "name";
    private static final String STATUS = "status";
    private static final String STOCK = "max_quantity";
    private static final String VARIANTS = "variants";
    public static final String SELLER_ID = "seller_id";
    private static final String PROMO_INFO = "promo_info";
    private static final String MANAGE_BY_MM = "managed_by_mm";
    private static final String PRODUCT_SKU = "product_sku";
    private static final String VARIANT_SKU = "variant_sku";
    private static final String LOVE_LIST_ID = "wishlist_id";
    private static final String MAX_QUANTITY = "max_quantity";
    private static final String AVERAGE_SELLER_RATING = "average_seller_rating";
    private static final String APP_EFFECTIVE_PRICE = "app_effective_price";
    private static final String INSTALLMENT_START_FROM = "start_from";
    private static final String LOVE_LIST_COUNT = "wishlist_count";
    private static final String INSTALLMENT_PRODUCT = "installment";
    private static final String RELATED_PRODUCTS = "related_products";
    private static final String OPTIONS = "options";
    private static final String PROMO_TITLE = "title";
    private static final String PROMO_DESC = "description";
    private static final String BRAND_NAME = "brand_name";
    private static final String IS_GO_SEND_SUPPORTED = "is_gosend_supported";
    private static final String LIST = "is_source_from_discover";
    private static final String PACKAGE_WEIGHT = "package_weight";
    private static final String PROMO_HTML = "promo_html";
    private static final String OVO_POINT = "ovo_point";
    private static final String OVO_POINT_INFO = "ovo_point_info";

    /**
     * Final and set only in the constructor; every getter reads through it, so results follow
     * whatever the Data's maps hold at call time.
     */
    private final Data mData;

    public ProductData(Data data) {
        this.mData = data;
    }

    /**
     * No guard here: a null mData throws to the caller instead of yielding null.
     */
    public String getId() {
        return mData.getId();
    }

    /**
     * The catch covers a null mData or a null attributes map; a missing key simply returns null.
     * Only NullPointerException is caught, so a non-String value makes the cast throw
     * ClassCastException to the caller.
     */
    public String getName() {
        try {
            return (String) mData.getAttributes().get(TITLE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Uses toString so a non-String value still comes back as text, for example Integer 3 becomes
     * "3". A missing key makes toString throw, which is caught and gives null.
     */
    public String getMaxQuantity() {
        try {
            return mData.getAttributes().get(STOCK).toString();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Unlike most getters there is no try/catch, so a null attributes map throws
     * NullPointerException to the caller.
     */
    public String getLoveListId() {
        return (String) mData.getAttributes().get(LOVE_LIST_ID);
    }

    public String getLoveListCount() {
        return (String) mData.getAttributes().get(LOVE_LIST_COUNT);
    }

    public String getShareUrl() {
        try {
            return (String) mData.getAttributes().get(SHARE_URL);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getThumbnailUrl() {
        try {
            return (String) mData.getAttributes().get(THUMBNAIL_URL);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * getPricing returns null when pricing is absent, so res.get throws and the catch turns that
     * into null. Only NullPointerException is caught here, so a non-String price escapes as
     * ClassCastException.
     */
    public String getBasePrice() {
        try {
            Map<String, String> res = (Map<String, String>) getPricing();
            return res.get(BASE_PRICE);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Catches every Exception, so a pricing value that is not a Map, or a non-String price, also
     * yields null.
     */
    public String getEffectivePrice() {
        try {
            Map<String, String> res = (Map<String, String>) getPricing();
            return res.get(EFFECTIVE_PRICE);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Picks which price to compare with base price: the app price when isAppPriceOnly is true,
     * else the effective price. Example: base "100000", effective "90000", app "85000" gives
     * app-only true, so the pair passed is ("100000", "85000").
     */
    public String getDiscount() {
        try {
            if (isAppPriceOnly()) {
                return AppUtils.calculateDiscountPercent(getBasePrice(), getAppPrice());
            } else {
                return AppUtils.calculateDiscountPercent(getBasePrice(), getEffectivePrice());
            }
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Returned as Object so each caller casts it to a Map itself; null when attributes are missing
     * or the key is absent.
     */
    private Object getPricing() {
        try {
            return mData.getAttributes().get(PRICING);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    public String getDescription() {
        try {
            return (String) mData.getAttributes().get(DESCRIPTION);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSeller() {
        try {
            return (String) mData.getAttributes().get(SELLER);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSellerId() {
        try {
            return (String) mData.getAttributes().get(SELLER_ID);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSellerLocation() {
        try {
            return (String) mData.getAttributes().get(SELLER_LOCATION);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSellerLogo() {
        try {
            return (String) mData.getAttributes().get(SELLER_LOGO);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public List<String> getProperties() {
        try {
            return (List<String>) mData.getAttributes().get(PROPERTIES);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * An absent "shippings" relationship gives a null list, the for-each in getShippingMethods
     * throws, and this method returns null rather than an empty list.
     */
    public List<ShippingMethod> getShippingMethod() {
        try {
            List<Data> methodsData = mData.getRelationships().get(SHIPPINGS);
            return getShippingMethods(methodsData);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Each related resource becomes one ShippingMethod in relationship order. "available" is
     * compared to "1" ignoring case. A missing "available" attribute throws inside the loop, which
     * discards the whole list and makes getShippingMethod return null, not a partial list.
     */
    private List<ShippingMethod> getShippingMethods(List<Data> dataList) {
        List<ShippingMethod> shippingMethodList = new ArrayList<>();
        for (Data data : dataList) {
            Map<String, Object> map = data.getAttributes();
            ShippingMethod shippingMethod = new ShippingMethod();
            shippingMethod.id = data.getId();
            shippingMethod.title = (String) map.get(TITLE);
            shippingMethod.description = (String) map.get(DESCRIPTION);
            shippingMethod.isAvailable = ((String) map.get(AVAILABLE)).equalsIgnoreCase("1");
            shippingMethodList.add(shippingMethod);
        }
        return shippingMethodList;
    }

    private List<ShippingMethod> getShippingMethodList(
            List<Map<String, Object>> shippingList) {
        List<ShippingMethod> shippingMethodList = new ArrayList<>();
        for (Map<String, Object> stringObjectMap : shippingList) {
            if (stringObjectMap != null) {
                ShippingMethod shippingMethod = new ShippingMethod();
                shippingMethod.title = (String) stringObjectMap.get("title");
                shippingMethod.description = (String) stringObjectMap.get("description");
                shippingMethodList.add(shippingMethod);
            }
        }
        return shippingMethodList;
    }

    public List<String> getImageUrlList() {
        try {
            return (List<String>) mData.getAttributes().get(IMAGES_URL);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * A missing "variants" key, or a variant with no "options" list, makes the loops throw, so the
     * whole result becomes null.
     */
    public List<Variant> getProductVariant() {
        try {
            return getAllVariant((List<Map<String, Object>>) mData.getAttributes().get(VARIANTS));
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Same source list as getProductVariant but returned as the raw maps without conversion.
     */
    public List<Map<String, Object>> getRawProductVariant() {
        try {
            return (List<Map<String, Object>>) mData.getAttributes().get(VARIANTS);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * The variant's id and title are passed down so that every option built for it records its
     * parent variant.
     */
    private List<Variant> getAllVariant(List<Map<String, Object>> variantList) {
        List<Variant> allVariant = new ArrayList<>();
        for (Map<String, Object> map : variantList) {
            Variant variant = new Variant();
            String id = (String) map.get(ID);
            String title = (String) map.get(TITLE);
            variant.setVariantId(id);
            variant.setVariantTitle((String) map.get(TITLE));
            variant.setVariantOptionList(
                    getVariantOptions(id, title, (List<Map<String, String>>) map.get(OPTIONS)));
            allVariant.add(variant);
        }
        return allVariant;
    }

    /**
     * Keys are matched ignoring case, and missing ones keep the defaults "" and 0. Quantity is
     * parsed with Integer.parseInt; a non-numeric value throws NumberFormatException, which the
     * callers do not catch. optionId is passed both as the third and sixth argument. Example:
     * {"id":"12","name":"Red","max_quantity":"4"} under variant ("v1","Color") gives
     * VariantOption("v1","Color","12","Red",4,"12").
     */
    private List<VariantOption> getVariantOptions(String id, String title,
                                                  List<Map<String, String>> options) {

        List<VariantOption> list = new ArrayList<>();
        for (Map<String, String> map : options) {
            String optionId = "";
            String optionName = "";
            int quantity = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(ID)) {
                    optionId = entry.getValue();
                } else if (entry.getKey().equalsIgnoreCase(NAME)) {
                    optionName = entry.getValue();
                } else if (entry.getKey().equalsIgnoreCase(MAX_QUANTITY)) {
                    quantity = Integer.parseInt(entry.getValue());
                }
            }
            list.add(new VariantOption(id, title, optionId, optionName, quantity, optionId));
        }

        return list;
    }

    /**
     * Returns null when the attributes map or the "spec" key is missing, because the loop over a
     * null list throws.
     */
    public ArrayList<ProductSpecification> getProductSpecification() {
        try {
            return createParcelableArrayListObject(
                    (List<Map<String, String>>) mData.getAttributes().get(SPEC));
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Each spec map yields one ProductSpecification in list order. Its "key" and "value" entries
     * are matched ignoring case, and a missing entry stays "".
     */
    private ArrayList<ProductSpecification> createParcelableArrayListObject(
            List<Map<String, String>> list) {
        ArrayList<ProductSpecification> arrayList = new ArrayList<>();
        for (Map<String, String> map : list) {
            String key = "";
            String value = "";
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(KEY)) {
                    key = entry.getValue();
                } else if (entry.getKey().equalsIgnoreCase(VALUE)) {
                    value = entry.getValue();
                }
            }
            arrayList.add(new ProductSpecification(key, value));
        }
        return arrayList;
    }

    /**
     * Null when the relationships map or the "related_products" entry is missing.
     */
    public List<ProductInterface> getRelatedProduct() {
        try {
            return createProductCollection(
                    mData.getRelationships().get(RELATED_PRODUCTS));
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Product.create may return null for a resource; such items are dropped, so the result can be
     * shorter than the relationship list.
     */
    private List<ProductInterface> createProductCollection(List<Data> data) {
        List<ProductInterface> productList = new ArrayList<>();
        for (Data datum : data) {
            Product product = Product.create(datum);
            if (product != null) {
                productList.add(product);
            }
        }
        return productList;
    }

    private Product prepareProduct(Data data) {
        try {
            Map<String, Object> attr = data.getAttributes();
            Map<String, String> pricing = (Map<String, String>) attr.get(PRICING);
            Product product = new Product();
            product.setId(data.getId());

            Object name = attr.get(TITLE);
            if (name != null) {
                product.setName((String) name);
            }
            Object description = attr.get(DESCRIPTION);
            if (description != null) {
                product.setDescription((String) description);
            }
            String basePrice = pricing.get(BASE_PRICE);
            if (basePrice != null) {
                product.setBasePrice(AppUtils.formatPrice("Rp. ", basePrice));
            }
            String discount = pricing.get(DISCOUNT);
            if (!TextUtils.isEmpty(discount)) {
                product.setDiscountPercentage(AppUtils.formatPercent(discount));
            }
            String effectivePrice = pricing.get(EFFECTIVE_PRICE);
            if (!TextUtils.isEmpty(effectivePrice)) {
                product.setEffectivePrice(AppUtils.formatPrice("Rp. ", effectivePrice));
            }

            Object thumUrl = attr.get(THUMBNAIL_URL);
            if (thumUrl != null) {
                product.setThumbnailUrl((String) thumUrl);
            }

            return product;
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Exposes the wrapped resource to satisfy DataInterface.
     */
    @Override
    public Data getData() {
        return mData;
    }

    public String getWebUrl() {
        try {
            return (String) mData.getAttributes().get(WEB_URL);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * True only for the exact string "1"; a missing key makes equals throw, and the catch turns
     * that into false.
     */
    public boolean isFashion() {
        try {
            return ((String) mData.getAttributes().get(IS_FASHION)).equals("1");
        } catch (NullPointerException ex) {
            return false;
        }
    }

    public boolean isVisenze() {
        try {
            return ((String) mData.getAttributes().get(IS_VISENZE)).equals("1");
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * TextUtils.isEmpty handles a null value, so a missing key gives false without an exception;
     * the catch only covers a null attributes map.
     */
    public boolean isAvailable() {
        try {
            String isAvailable = (String) mData.getAttributes().get(IS_AVAILABLE);
            return !TextUtils.isEmpty(isAvailable) && isAvailable.equals("1");
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * A missing "installment" relationship makes the loop in getInstallmentModel throw, so this
     * returns null.
     */
    public Installment getInstallment() {
        try {
            List<Data> modelCollection =
                    mData.getRelationships().get(INSTALLMENT_PRODUCT);
            return getInstallmentModel(modelCollection);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * One Installment is shared across all installment resources. id, title, startFrom and the
     * five lists are overwritten on each pass, so they end up holding the last resource's values.
     * installmentSimulationList is appended to and keeps entries from every resource. An empty
     * collection returns an Installment with its default fields.
     */
    private Installment getInstallmentModel(List<Data> modelCollection) {
        Installment data = new Installment();
        for (Data model : modelCollection) {

            Map<String, List<Data>> relation = model.getRelationships();
            Map<String, Object> attributes = model.getAttributes();

            data.id = model.getId();
            data.title = (String) attributes.get(TITLE);
            data.startFrom = (String) attributes.get(INSTALLMENT_START_FROM);

            // Parallel lists rebuilt for each installment resource: bankName and bank are indexed
            // per bank, while month and amount are indexed per accepted term across all banks.
            List<String> terms = new ArrayList<>();
            List<String> bankImages = new ArrayList<>();
            List<String> bankName = new ArrayList<>();
            List<String> month = new ArrayList<>();
            List<String> amount = new ArrayList<>();

            // A resource without "banks", or a bank without "terms", throws here and makes
            // getInstallment return null.
            List<Data> banks = relation.get("banks");
            for (Data bank : banks) {
                List<Data> bankTerm = bank.getRelationships().get("terms");
                bankName.add((String) bank.getAttributes().get("name"));
                bankImages.add((String) bank.getAttributes().get("images_url"));
                for (Data term : bankTerm) {
                    // Terms with no "term" attribute are skipped completely. Descriptions are
                    // de-duplicated with List.contains, but month and amount are not. Example: two
                    // banks, each with terms 3 and 6 sharing descriptions, give four month and
                    // amount entries but only two term descriptions.
                    if (term.getAttributes().get("term") != null) {
                        if (!terms.contains(term.getAttributes().get("description"))) {
                            terms.add((String) term.getAttributes().get("description"));
                        }

                        month.add((String) term.getAttributes().get("term"));
                        amount.add((String) term.getAttributes().get("amount"));

                        // One simulation row per bank and term pair, carrying the bank name with
                        // that term's month and amount.
                        data.installmentSimulationList.add(
                                new InstallmentSimulation(
                                        (String) bank.getAttributes().get("name"),
                                        (String) term.getAttributes().get("term"),
                                        (String) term.getAttributes().get("amount")
                                )
                        );
                    }
                }
            }

            data.amount = amount;
            data.month = month;
            data.term = terms;
            data.bank = bankImages;
            data.bankName = bankName;

        }
        return data;
    }

    public String getStock() {
        try {
            return (String) mData.getAttributes().get(PRODUCT_STOCK);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * A missing key leaves value null, so equals throws and the catch returns false.
     */
    public boolean showingRichRelevance() {
        try {
            String value = (String) mData.getAttributes().get(SHOW_RICH_RELEVANCE);
            return value.equals("1");
        } catch (NullPointerException ex) {
            return false;
        }
    }

    public List<String> getCategoryIds() {
        try {
            return (List<String>) mData.getAttributes().get(PRODUCT_CATEGORY_IDS);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSellerBadge() {
        try {
            return (String) mData.getAttributes().get(SELLER_BADGE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public List<String> getCategoryNames() {
        try {
            return (List<String>) mData.getAttributes().get(PRODUCT_CATEGORY_NAMES);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Takes the last element of the category names. Example: ["Phones","Electronics"] gives
     * "Electronics". A null or empty list gives "".
     */
    public String getParentCategoryName() {
        String returnPCN = "";
        List<String> productCategoryNames = getCategoryNames();
        if (productCategoryNames != null && productCategoryNames.size() > 0) {
            returnPCN = productCategoryNames.get(productCategoryNames.size() - 1);
        }
        return returnPCN;
    }

    /**
     * Takes the second-to-last name when there are at least two, else the only one. Example:
     * ["A","B","C"] gives "B", and ["A"] gives "A". A null or empty list gives "".
     */
    public String getSubCategoryName() {
        String returnSCN = "";
        List<String> productCategoryNames = getCategoryNames();
        if (productCategoryNames != null && productCategoryNames.size() > 0) {
            returnSCN = productCategoryNames.size() > 1 ?
                    productCategoryNames.get(productCategoryNames.size() - 2) :
                    productCategoryNames.get(productCategoryNames.size() - 1);
        }
        return returnSCN;
    }

    /**
     * Returns the nested "managed_by_mm" map as Object; the three callers below cast it and read
     * title, description or status.
     */
    private Object getManageByMM() {
        try {
            return mData.getAttributes().get(MANAGE_BY_MM);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    public String getTitleManageByMM() {
        try {
            Map<String, String> res = (Map<String, String>) getManageByMM();
            return res.get(TITLE);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    public String getDescriptionManageByMM() {
        try {
            Map<String, String> res = (Map<String, String>) getManageByMM();
            return res.get(DESCRIPTION);
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * True only when status is exactly "1". A missing map throws at res.get and gives false, and
     * an empty status also gives false.
     */
    public boolean isShowManageByMM() {
        try {
            Map<String, String> res = (Map<String, String>) getManageByMM();
            String status = res.get(STATUS);
            return !TextUtils.isEmpty(status) && status.equals("1");
        } catch (NullPointerException ex) {
            return false;
        }
    }

    /**
     * Expects an "average_rating" map with optional "average", "star1" to "star5" and "total"
     * entries. Each box is attached only when its key exists, so missing entries leave the
     * matching RatingStarAvg field unset. A missing "average_rating" makes map.get throw, and the
     * whole result becomes null.
     */
    public RatingStarAvg getProductRating() {

        try {
            RatingStarAvg ratingStarAvg = new RatingStarAvg();
            Map<String, Object> map = (Map<String, Object>) mData.getAttributes().get(AVERAGE_RATING);

            RatingStar boxAVG = new RatingStar();
            if (map.get("average") != null) {
                Map<String, String> averageMap = (Map<String, String>) map.get("average");
                if (averageMap.get("numeric") != null) {
                    boxAVG.setNumeric(averageMap.get("numeric"));
                }
                if (averageMap.get("percentage") != null) {
                    boxAVG.setPercentage(averageMap.get("percentage"));
                }
                ratingStarAvg.setAverage(boxAVG);
            }

            RatingStar boxStar1 = new RatingStar();
            if (map.get("star1") != null) {
                Map<String, String> star1Map = (Map<String, String>) map.get("star1");
                if (star1Map.get("numeric") != null) {
                    boxStar1.setNumeric(star1Map.get("numeric"));
                }
                if (star1Map.get("percentage") != null) {
                    boxStar1.setPercentage(star1Map.get("percentage"));
                }
                ratingStarAvg.setStar1(boxStar1);
            }

            RatingStar boxStar2 = new RatingStar();
            if (map.get("star2") != null) {
                Map<String, String> star2Map = (Map<String, String>) map.get("star2");
                if (star2Map.get("numeric") != null) {
                    boxStar2.setNumeric(star2Map.get("numeric"));
                }
                if (star2Map.get("percentage") != null) {
                    boxStar2.setPercentage(star2Map.get("percentage"));
                }
                ratingStarAvg.setStar2(boxStar2);
            }

            RatingStar boxStar3 = new RatingStar();
            if (map.get("star3") != null) {
                Map<String, String> star3Map = (Map<String, String>) map.get("star3");
                if (star3Map.get("numeric") != null) {
                    boxStar3.setNumeric(star3Map.get("numeric"));
                }
                if (star3Map.get("percentage") != null) {
                    boxStar3.setPercentage(star3Map.get("percentage"));
                }
                ratingStarAvg.setStar3(boxStar3);
            }

            RatingStar boxStar4 = new RatingStar();
            if (map.get("star4") != null) {
                Map<String, String> star4Map = (Map<String, String>) map.get("star4");
                if (star4Map.get("numeric") != null) {
                    boxStar4.setNumeric(star4Map.get("numeric"));
                }
                if (star4Map.get("percentage") != null) {
                    boxStar4.setPercentage(star4Map.get("percentage"));
                }
                ratingStarAvg.setStar4(boxStar4);
            }

            RatingStar boxStar5 = new RatingStar();
            if (map.get("star5") != null) {
                Map<String, String> star5Map = (Map<String, String>) map.get("star5");
                if (star5Map.get("numeric") != null) {
                    boxStar5.setNumeric(star5Map.get("numeric"));
                }
                if (star5Map.get("percentage") != null) {
                    boxStar5.setPercentage(star5Map.get("percentage"));
                }
                ratingStarAvg.setStar5(boxStar5);
            }

            // total is cast to String; a value of another type throws ClassCastException, which is
            // not caught.
            if (map.get("total") != null) {
                ratingStarAvg.setTotal((String) map.get("total"));
            }
            return ratingStarAvg;
        } catch (NullPointerException ex) {
            return null;
        }
    }

    /**
     * Returns "" only when the attributes map itself is null; a missing key still yields null. The
     * same holds for the seller, brand, weight and SKU getters below that return "".
     */
    public String getSellerRating() {
        try {
            return (String) mData.getAttributes().get(AVERAGE_SELLER_RATING);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    public String getSellerSuccessOrderRate() {
        try {
            return (String) mData.getAttributes().get(SELLER_SOR);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    public String getSellerQuickOrderRate() {
        try {
            return (String) mData.getAttributes().get(SELLER_QOR);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    public String getSellerBanner() {
        try {
            return (String) mData.getAttributes().get(SELLER_BANNER);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    /**
     * True only when both app and effective prices are non-empty and differ. Example: app "85000"
     * and effective "90000" gives true; equal values, or a missing app price, give false. Each
     * getter call re-reads the pricing map.
     */
    public boolean isAppPriceOnly() {
        boolean isAppPriceOnly = false;
        if (!TextUtils.isEmpty(getAppPrice()) && !TextUtils.isEmpty(getEffectivePrice())) {
            if (!getEffectivePrice().equals(getAppPrice())) {
                isAppPriceOnly = true;
            }
        }
        return isAppPriceOnly;
    }

    /**
     * Returns "" on any failure, unlike getEffectivePrice which returns null; TextUtils.isEmpty in
     * isAppPriceOnly treats both the same.
     */
    public String getAppPrice() {
        try {
            Map<String, String> res = (Map<String, String>) getPricing();
            return res.get(APP_EFFECTIVE_PRICE);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True only for the exact string "1"; a missing key or missing attributes give false through
     * the caught NullPointerException.
     */
    public boolean isGoSendSupported() {
        try {
            return ((String) mData.getAttributes().get(IS_GO_SEND_SUPPORTED)).equals("1");
        } catch (NullPointerException ex) {
            return false;
        }
    }

    public String getBrand() {
        try {
            return (String) mData.getAttributes().get(BRAND_NAME);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    /**
     * Returns the raw value of the "is_source_from_discover" attribute, uncast beyond String.
     */
    public String getList() {
        try {
            return (String) mData.getAttributes().get(LIST);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    public String getPackageWeight() {
        try {
            return (String) mData.getAttributes().get(PACKAGE_WEIGHT);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    /**
     * Checks nulls explicitly instead of catching them, so it never returns null: a null mData, no
     * relationships or no promo_info gives an empty list. Resources whose attributes map is null
     * are skipped, and the others keep their relationship order.
     */
    public List<PromoInfo> getListPromoInfo() {
        List<PromoInfo> result = new ArrayList<>();
        if (mData != null && mData.getRelationships() != null
                && mData.getRelationships().containsKey(PROMO_INFO)) {
            List<Data> dataList = mData.getRelationships().get(PROMO_INFO);
            if (dataList != null && dataList.size() > 0) {
                for (Data data : dataList) {
                    Map<String, Object> objectMap = data.getAttributes();
                    if (objectMap != null) {
                        PromoInfo promoInfo = new PromoInfo();
                        promoInfo.setId(data.getId());
                        promoInfo.setTitle((String) objectMap.get(PROMO_TITLE));
                        promoInfo.setDescription((String) objectMap.get(PROMO_DESC));
                        promoInfo.setPromoHtml((String) objectMap.get(PROMO_HTML));
                        result.add(promoInfo);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Catches every Exception, so absent pricing, a non-Map pricing value or a non-String point
     * value all give null.
     */
    public String getOvoPoint() {
        try {
            Map<String, String> res = (Map<String, String>) getPricing();
            return res.get(OVO_POINT);
        } catch (Exception e) {
            return null;
        }
    }

    public String getOvoPointInfo() {
        try {
            Map<String, String> res = (Map<String, String>) getPricing();
            return res.get(OVO_POINT_INFO);
        } catch (Exception e) {
            return null;
        }
    }

    public String getProductSku() {
        try {
            return (String) mData.getAttributes().get(PRODUCT_SKU);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    public String getVariantSku() {
        try {
            return (String) mData.getAttributes().get(VARIANT_SKU);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    /**
     * No guard: a null mData throws NullPointerException here.
     */
    public Map<String, List<Data>> getRelationships() {
        return mData.getRelationships();
    }

    public String getProductId() {
        try {
            return (String) mData.getAttributes().get(PRODUCT_ID);
        } catch (NullPointerException ex) {
            return "";
        }
    }

    /**
     * Falls back to product_sku when variant_sku is absent. Example: variant_sku missing and
     * product_sku "P-1" gives "P-1". A null attributes map gives "".
     */
    public String getVariantSkuData() {
        try {
            Object variantSku = mData.getAttributes().get(VARIANT_SKU);
            return (String) (variantSku != null ? variantSku : mData.getAttributes().get(PRODUCT_SKU));
        } catch (NullPointerException ex) {
            return "";
        }
    }
}
