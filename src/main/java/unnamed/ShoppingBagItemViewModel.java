/*
 * Holds display-ready data for one product row of the shopping bag, built from a cart and one of
 * its items. The Factory flattens nested, nullable cart data into strings and primitive ids.
 * Missing parts become empty strings or zero, so views can bind every field except basePrice
 * without null checks. Equality and hashing cover every field, so a rebuilt row with unchanged
 * data compares equal during list diffing.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

public final class ShoppingBagItemViewModel extends ShoppingBagViewModel2 {
  public static final Factory Companion = new Factory(null);
  
  private final String brand;
  
  private final String product;
  
  private final String variant;
  
  /**
   * Formatted current price; empty when the cart item has no pricing or no formatted form.
   */
  private final String effectivePrice;
  
  /**
   * Formatted base price; unlike the other text fields it can be null, because the factory gives
   * it no default.
   */
  private final String basePrice;
  
  /**
   * Quantity rendered as decimal text, for example a quantity of 3 becomes "3".
   */
  private final String quantity;
  
  private final String imageUrl;
  
  private final long productId;
  
  /**
   * Taken from the enclosing cart, not from the item, so all rows built from one cart share the
   * same seller id.
   */
  private final int sellerId;
  
  private final long brandId;
  
  private final long variantId;
  
  /**
   * Chosen by the caller of the factory rather than derived from cart data.
   */
  private final boolean showDivider;
  
  /**
   * True when the item's stock is zero or unknown; see the factory.
   */
  private final boolean isOutOfStock;
  
  public final String getBrand() {
    return this.brand;
  }
  
  public final String getProduct() {
    return this.product;
  }
  
  public final String getVariant() {
    return this.variant;
  }
  
  public final String getEffectivePrice() {
    return this.effectivePrice;
  }
  
  public final String getBasePrice() {
    return this.basePrice;
  }
  
  public final String getQuantity() {
    return this.quantity;
  }
  
  public final String getImageUrl() {
    return this.imageUrl;
  }
  
  public final long getProductId() {
    return this.productId;
  }
  
  public final int getSellerId() {
    return this.sellerId;
  }
  
  public final long getBrandId() {
    return this.brandId;
  }
  
  public final long getVariantId() {
    return this.variantId;
  }
  
  public final boolean getShowDivider() {
    return this.showDivider;
  }
  
  public final boolean isOutOfStock() {
    return this.isOutOfStock;
  }
  
  public ShoppingBagItemViewModel(String brand, String product, String variant, String effectivePrice, String basePrice, String quantity, String imageUrl, long productId, int sellerId, long brandId, long variantId, boolean showDivider, boolean isOutOfStock) {
    super((DefaultConstructorMarker)null);
    this.brand = brand;
    this.product = product;
    this.variant = variant;
    this.effectivePrice = effectivePrice;
    this.basePrice = basePrice;
    this.quantity = quantity;
    this.imageUrl = imageUrl;
    this.productId = productId;
    this.sellerId = sellerId;
    this.brandId = brandId;
    this.variantId = variantId;
    this.showDivider = showDivider;
    this.isOutOfStock = isOutOfStock;
  }
  
  public static final class Factory {
    private Factory() {}
    
    public Factory(DefaultConstructorMarker marker) {
      this();
    }
    
    /**
     * Reads every nested value through null-safe chains, so a missing brand, pricing, variant,
     * image or id yields a default instead of throwing. Only the cart and the item themselves must
     * be non-null, which the two parameter checks enforce.
     */
    public final ShoppingBagItemViewModel create(Cart cart, Cart.CartItem product, boolean showDivider) {
      long brandId;
      Intrinsics.checkParameterIsNotNull(cart, "cart");
      Intrinsics.checkParameterIsNotNull(product, "product");
      BaseProduct.Brand productBrand = product.getBrand();
      String brand = (productBrand != null) ? productBrand.getName() : null;
      if (brand == null)
        brand = ""; 
      String productTitle = product.getProductTitle();
      if (productTitle == null)
        productTitle = ""; 
      BaseProduct.Pricing pricing = product.getPricing();
      BaseProduct.Pricing.Formatted formatted = (pricing != null) ? pricing.getFormatted() : null;
      String effectivePrice = (formatted != null) ? formatted.getAppEffectivePrice() : null;
      if (effectivePrice == null)
        effectivePrice = ""; 
      BaseProduct.Pricing basePricing = product.getPricing();
      BaseProduct.Pricing.Formatted baseFormatted = (basePricing != null) ? basePricing.getFormatted() : null;
      String basePrice = (baseFormatted != null) ? baseFormatted.getBasePrice() : null;
      StringBuilder builder = new StringBuilder();
      Cart.CartItem.Variant variant = product.getVariant();
      String variantTitle = (variant != null) ? variant.getTitle() : null;
      if (variantTitle == null)
        variantTitle = ""; 
      // Title, colon and value are always joined, even when parts are missing: title "Size" and
      // value "M" give "Size: M", while a missing variant gives ": ".
      builder = builder.append(variantTitle).append(": ");
      variant = product.getVariant();
      String variantValue = (variant != null) ? variant.getValue() : null;
      if (variantValue == null)
        variantValue = ""; 
      String variantText = builder.append(variantValue).toString();
      String quantity = String.valueOf(product.getQuantity());
      List<BaseProduct.Image> images = product.getImages();
      // Only the first image's thumbnail is used; a null or empty image list leaves the URL empty.
      BaseProduct.Image image = (images != null) ? CollectionsKt.firstOrNull(images) : null;
      String imageUrl = (image != null) ? image.getThumbnail() : null;
      if (imageUrl == null)
        imageUrl = ""; 
      Long productIdValue = product.getProductId();
      // An absent product id becomes 0; the brand and variant ids below follow the same rule.
      long productId = (productIdValue != null) ? productIdValue.longValue() : 0L;
      int sellerId = cart.getSellerId();
      BaseProduct.Brand brandInfo = product.getBrand();
      Long brandIdValue = (brandInfo != null) ? brandInfo.getId() : null;
      if (brandIdValue != null) {
        brandId = brandIdValue.longValue(); 
      } else {
        brandId = 0L;
      } 
      Long variantIdValue = product.getVariantId();
      long variantId = (variantIdValue != null) ? variantIdValue.longValue() : 0L;
      Long stockValue = product.getStock();
      long stock = (stockValue != null) ? stockValue.longValue() : 0L;
      // A null stock reads as 0, so unknown stock also marks the item out of stock: stock 5 gives
      // false, while stock 0 or null gives true.
      boolean isOutOfStock = (stock == 0L);
      return new ShoppingBagItemViewModel(brand, productTitle, variantText, effectivePrice, basePrice, quantity, imageUrl, productId, sellerId, brandId, variantId, showDivider, isOutOfStock);
    }
  }
  
  @Override
  public boolean equals(Object other) {
    // Identity returns true at once; otherwise every field must match, with strings compared in a
    // null-aware way.
    if (this != other) {
      if (other instanceof ShoppingBagItemViewModel) {
        ShoppingBagItemViewModel that = (ShoppingBagItemViewModel) other;
        if (Intrinsics.areEqual(this.brand, that.brand) && Intrinsics.areEqual(this.product, that.product)
            && Intrinsics.areEqual(this.variant, that.variant) && Intrinsics.areEqual(this.effectivePrice, that.effectivePrice)
            && Intrinsics.areEqual(this.basePrice, that.basePrice) && Intrinsics.areEqual(this.quantity, that.quantity)
            && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && this.productId == that.productId
            && this.sellerId == that.sellerId && this.brandId == that.brandId && this.variantId == that.variantId
            && this.showDivider == that.showDivider && this.isOutOfStock == that.isOutOfStock) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31, nulls counting as 0 and booleans
    // as 1 or 0, so objects that compare equal always hash equal.
    int result = (this.brand != null ? this.brand.hashCode() : 0) * 31;
    result = (result + (this.product != null ? this.product.hashCode() : 0)) * 31;
    result = (result + (this.variant != null ? this.variant.hashCode() : 0)) * 31;
    result = (result + (this.effectivePrice != null ? this.effectivePrice.hashCode() : 0)) * 31;
    result = (result + (this.basePrice != null ? this.basePrice.hashCode() : 0)) * 31;
    result = (result + (this.quantity != null ? this.quantity.hashCode() : 0)) * 31;
    result = (((((result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31 + Long.hashCode(this.productId)) * 31
        + Integer.hashCode(this.sellerId)) * 31 + Long.hashCode(this.brandId)) * 31 + Long.hashCode(this.variantId)) * 31;
    result = (result + (this.showDivider ? 1 : 0)) * 31;
    return result + (this.isOutOfStock ? 1 : 0);
  }
  
  @Override
  public String toString() {
    return "ShoppingBagItemViewModel(brand=" + this.brand + ", product=" + this.product + ", variant=" + this.variant + ", effectivePrice=" + this.effectivePrice + ", basePrice=" + this.basePrice + ", quantity=" + this.quantity + ", imageUrl=" + this.imageUrl + ", productId=" + this.productId + ", sellerId=" + this.sellerId + ", brandId=" + this.brandId + ", variantId=" + this.variantId + ", showDivider=" + this.showDivider + ", isOutOfStock=" + this.isOutOfStock + ")";
  }
}
