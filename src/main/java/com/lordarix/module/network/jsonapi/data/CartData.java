/*
 * Turns one cart-item resource into a CartProduct, combining the item's attributes (quantity,
 * purchase_price, variants, discount, o2o_supported) with the product from its products
 * relationship. getCartProduct must run before variant titles can be resolved, because it stores a
 * ProductData in the productData field. The variant helpers look up parent and option titles in
 * that product's raw variant list, and before then they return null titles. getVariants also
 * records a title from the include list into titleVariant, which getTitleVariant returns.
 */
package com.lordarix.module.network.jsonapi.data;

import android.text.TextUtils;
import android.util.Log;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.VariantOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class CartData implements DataInterface {
  public static final String CART_ITEMS = "cart_items";
  public static final String ITEMS = "items";
  private static final String ID = "id";
  private static final String QUANTITY = "quantity";
  private static final String PURCHASE_PRICE = "purchase_price";
  private static final String PRODUCTS = "products";
  private static final String NAME = "name";
  private static final String STOCK = "max_quantity";
  private static final String UNIT = "unit";
  private static final String TOTAL = "total";
  private static final String VARIANTS = "variants";
  private static final String VALUE = "value";
  private static final String OPTIONS = "options";
  private static final String TITLE = "title";
  public static final String IS_ACTIVE = "1";
  private final String IS_SUPPORT_O2O = "o2o_supported";
  private final String DISCOUNT = "discount";
  /**
   * Set only by getCartProduct; the variant title lookups read it and return null while it is
   * still null.
   */
  ProductData productData;
  private String titleVariant = "";

  private final Data mData;

  public CartData(Data mData) {
    this.mData = mData;
  }

  public String getQuantity() {
    // The quantity arrives as a Double and is truncated to an int before formatting, so 3.0
    // becomes "3"; a missing quantity throws, which getCartProduct turns into a null result.
    return String.valueOf(((Double) mData.getAttributes().get(QUANTITY)).intValue());
  }

  public String getQuantityPerProduct() {
    return String.valueOf(((Double) mData.getAttributes().get(QUANTITY)).intValue());
  }

  public String getEffectivePrice() {
    try {
      // Reads unit from the purchase_price map. If purchase_price is missing or not a map, the
      // exception gives null, but if the map lacks unit, String.valueOf produces the text "null".
      return String.valueOf(((Map) getPricing()).get(UNIT));
    } catch (Exception e) {
      return null;
    }
  }

  public String getTotalPrice() {
    try {
      return String.valueOf(((Map) getPricing()).get(TOTAL));
    } catch (Exception e) {
      return null;
    }
  }

  private Object getPricing() {
    try {
      return mData.getAttributes().get(PURCHASE_PRICE);
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Returns null rather than an empty list when the variants attribute is missing, because
   * iterating the null list throws and is caught here.
   */
  public List<VariantOption> getProductVariant() {
    List<VariantOption> variants = null;
    try {
      variants = getVariants((List<Map<String, String>>) mData.getAttributes().get(VARIANTS));
    } catch (NullPointerException e) {
      //do nothing
    }
    return variants;
  }

  public List<VariantOption> getVariants() {
    // Reads the same variants attribute as getProductVariant without catching failures. It also
    // takes the second include entry and, when its attributes hold a variants list, stores the
    // first variant's title in titleVariant.
    Object obj_include = mData.getIncludeList();
    List<VariantOption> variants = getVariants((List<Map<String, String>>) mData.getAttributes().get(VARIANTS));
    if (obj_include instanceof List<?>) {
      List<?> ary_include = (List<?>) obj_include;
      if (ary_include.size() > 1) {
        Object obj_data = ary_include.get(1);
        Map<String, Object> map_data = (Map<String, Object>) obj_data;
        obj_data = map_data.get("attributes");
        if (obj_data instanceof Map<?, ?>) {
          Map<?, ?> data = (Map<?, ?>) obj_data;
          Object obj_object = data.get(VARIANTS);
          if (obj_object instanceof List<?>) {
            List<?> ary_object = (List<?>) obj_object;
            Map<String, Object> map_object = (Map<String, Object>) ary_object.get(0);
            String title = (String) map_object.get(TITLE);
            Log.i("title", title);
            titleVariant = title;
          }
        }
      }
    }

    return variants;
  }

  /**
   * Finds the product variant whose id matches variantId, ignoring case, then returns the name of
   * its option whose id equals variantOption. Returns "" when no variant or option matches, and
   * null when productData or a needed value is missing. For example variantId "12" with
   * variantOption "34" returns the name of option 34 inside variant 12.
   */
  private String getVariantOptionTitle(String variantId, String variantOption) {
    String value = "";
    String title = "";
    int stock = 0;
    try {
      Iterator<Map<String, Object>> iterator = productData.getRawProductVariant().iterator();
      while (iterator.hasNext()) {
        Map<String, Object> vob = iterator.next();
        if (variantId.equalsIgnoreCase(vob.get(ID).toString())) {
          List<Map<String, Object>> options = (List<Map<String, Object>>) vob.get(OPTIONS);
          Iterator<Map<String, Object>> subIt = options.iterator();
          while (subIt.hasNext()) {
            Map<String, Object> value2 = subIt.next();
            Iterator<Map.Entry<String, Object>> inIt = value2.entrySet().iterator();
            // Reset per option so an option lacking an id or name cannot reuse the previous
            // option's values.
            value = "";
            title = "";
            stock = 0;
            while (inIt.hasNext()) {
              Map.Entry<String, Object> entry = inIt.next();
              if (entry.getKey().equalsIgnoreCase(ID)) {
                value = (String) entry.getValue();
              } else if (entry.getKey().equalsIgnoreCase(NAME)) {
                title = (String) entry.getValue();
              } else if (entry.getKey().equalsIgnoreCase(STOCK)) {
                stock = Integer.parseInt((String) entry.getValue());
              }
            }
            if (variantOption.equalsIgnoreCase(value)) {
              return title;
            }
          }
          // Only the first matching variant is searched; once its options are exhausted the search
          // ends with "".
          break;
        }
      }
      return "";
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Returns the title of the first raw product variant whose id matches, ignoring case; "" when
   * none matches and null when productData is null.
   */
  private String getVariantTitle(String variantId) {
    String title = "";
    try {
      Iterator<Map<String, Object>> iterator = productData.getRawProductVariant().iterator();
      while (iterator.hasNext()) {
        Map<String, Object> vob = iterator.next();
        if (variantId.equalsIgnoreCase(vob.get(ID).toString())) {
          title = vob.get(TITLE).toString();
          break;
        }
      }
      return title;
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Each variants map supplies id, value and max_quantity, the last parsed as an int. The id is
   * the key for both title lookups, and value is passed twice to VariantOption. For example
   * {id:"12", value:"34", max_quantity:"5"} becomes an option with stock 5 and titles taken from
   * product variant 12.
   */
  private List<VariantOption> getVariants(List<Map<String, String>> variants) {
    List<VariantOption> options = new ArrayList<>();
    Iterator<Map<String, String>> iterator = variants.iterator();
    while (iterator.hasNext()) {
      Map<String, String> root = iterator.next();
      String id = "";
      String value = "";
      int stock = 0;
      for (Map.Entry<String, String> entry : root.entrySet()) {
        if (entry.getKey().equalsIgnoreCase(ID)) {
          id = entry.getValue();
        } else if (entry.getKey().equalsIgnoreCase(VALUE)) {
          value = entry.getValue();
        } else if (entry.getKey().equalsIgnoreCase(STOCK)) {
          stock = Integer.parseInt(entry.getValue());
        }
      }
      String varOpRtitle = getVariantOptionTitle(id, value);
      String varOpRtitleParent = getVariantTitle(id);
      options.add(new VariantOption(id, varOpRtitleParent, value, varOpRtitle, stock, value));
    }
    return options;
  }

  public CartProduct getCartProduct() {
    try {
      // The product is wrapped in ProductData and stored in the field before getProductVariant
      // runs below, because the variant title lookups read it.
      Data product = getProduct();
      productData = new ProductData(product);
      String id = productData.getId();
      String quantity = getQuantity();
      String maxQuantity = productData.getMaxQuantity();
      String name = productData.getName();
      String thumbnailUrl = productData.getThumbnailUrl();
      String seller = productData.getSeller();
      String effectivePrice = AppUtils.formatPrice("Rp. ", getEffectivePrice());
      String formattedEffectivePrice = getFormattedEffectivePriceBasedOnBusinessType();
      String rawEffectivePrice = getEffectivePrice();
      String rawEffectivePriceRegularOnly = getRawEffectivePriceBasedOnBusinessType();
      String discount = AppUtils.formatPercent(productData.getDiscount());
      String brand = productData.getBrand();
      // variantId and varianId both come from the first option, through getId and getVariantId
      // respectively; with no options both stay "".
      List<VariantOption> variantOptions = getProductVariant();
      String variantId = "";
      if (variantOptions != null && variantOptions.size() > 0) {
        variantId = variantOptions.get(0).getId();
      }
      String appPrice = productData.getAppPrice();
      String productIdTracking = productData.getProductId();
      String varianId = variantOptions != null && variantOptions.size() > 0 ? variantOptions.get(0).getVariantId() : "";
      // This local shadows the field, so the CartProduct gets the first option's name rather than
      // the title stored by getVariants.
      String titleVariant = variantOptions != null && variantOptions.size() > 0 ? variantOptions.get(0).getVarianName() : "";
      String url = productData.getProductSku();
      String variantSkyuDAta = productData.getVariantSkuData();
      CartProduct cartProduct = new CartProduct(
          mData.getId(),
          id,
          name,
          quantity,
          maxQuantity,
          effectivePrice,
          formattedEffectivePrice,
          rawEffectivePrice,
          rawEffectivePriceRegularOnly,
          discount,
          thumbnailUrl,
          variantOptions,
          variantId,
          appPrice,
          seller,
          url,
          variantSkyuDAta
      );
      cartProduct.setProductIdTracking(productIdTracking);
      cartProduct.setVarianId(varianId);
      cartProduct.setBrand(brand);
      cartProduct.setSubCategory(productData.getSubCategoryName());
      cartProduct.setParentCategory(productData.getParentCategoryName());
      cartProduct.setCategoryNames(productData.getCategoryNames());
      cartProduct.setTotalPrice(getTotalPrice());
      cartProduct.setTitleVariant(titleVariant);
      cartProduct.setFormattedTotalPrice(AppUtils.formatPrice("Rp. ", getTotalPrice()));
      cartProduct.setSupportO2O(isSupportO2O());
      // When the product's formatted discount is empty, the cart item's own discount attribute is
      // used instead.
      if(TextUtils.isEmpty(discount)){
        cartProduct.setDiscount(getDiscount());
      }
      return cartProduct;
    } catch (NullPointerException e) {
      return null;
    }
  }

  public String getTitleVariant() {
    return titleVariant;
  }

  /**
   * Yields the same "Rp. " formatted price as the effectivePrice built in getCartProduct.
   */
  private String getFormattedEffectivePriceBasedOnBusinessType() {

    return AppUtils.formatPrice("Rp. ", getEffectivePrice());
  }

  private String getRawEffectivePriceBasedOnBusinessType() {

    return getEffectivePrice();
  }

  /**
   * Returns the first entry of the products relationship, or null when relationships or that entry
   * are missing.
   */
  public Data getProduct() {
    try {
      List<Data> products = mData.getRelationships().get(PRODUCTS);
      return products.get(0);
    } catch (NullPointerException e) {
      return null;
    }
  }

  @Override
  public Data getData() {
    return mData;
  }

  public boolean isSupportO2O() {
    boolean isSupported = false;
    try {
      isSupported = false;
      // Only the attribute value "1" marks O2O support; a missing attribute throws here and is
      // caught as false.
      if(mData.getAttributes().get(IS_SUPPORT_O2O).equals("1")){
        isSupported = true;
      }
    } catch (NullPointerException e) {
      isSupported = false;
    }
    return isSupported;
  }

  public String getDiscount() {
    String discount ="0";
    try {
      // Uses the attribute's own toString, so a numeric 10.0 yields "10.0"; "0" when the attribute
      // is absent.
      discount = mData.getAttributes().get(DISCOUNT).toString();
    } catch (NullPointerException e) {
      discount = "0";
    }
    return discount;
  }
}
