/*
 * Order-detail entry for one purchased product, built by the Companion's create from a sales order
 * and one of its products. create turns missing brand, title, price, variant and image text into
 * empty strings and missing ids into 0, so the constructor's non-null checks pass. It marks the
 * product out of stock when its stock is 0 or absent. Equality and hashing cover all twelve
 * fields, including sellerId, brandId, variant and the out-of-stock flag, which have no getters.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

public final class OrderDetailProductViewModel extends OrderDetailItem {

  public static final Companion Companion = new Companion(null);

  private final String brand;

  private final String productTitle;

  private final String price;

  private final String quantity;

  private final String imageUrl;

  private final long productId;

  private final long sellerId;

  private final long brandId;

  private final long variantId;

  public final String getBrand() {
    return brand;
  }

  public final String getProductTitle() {
    return productTitle;
  }

  public final String getPrice() {
    return price;
  }

  public final String getQuantity() {
    return quantity;
  }

  public final String getImageUrl() {
    return imageUrl;
  }

  public final long getProductId() {
    return productId;
  }

  public final long getVariantId() {
    return variantId;
  }

  /**
   * May be null: the constructor checks the five other strings but not this one.
   */
  private final String variant;

  /**
   * True when stock was 0 or missing at creation.
   */
  private final boolean outOfStock;

  private final boolean digitalOrder;

  /**
   * Parameter order differs from field declaration order: variant comes third, right after
   * productTitle.
   */
  public OrderDetailProductViewModel(String brand, String productTitle, String variant, String price, String quantity, String imageUrl, long productId, long sellerId, long brandId, long variantId, boolean outOfStock, boolean digitalOrder) {
    super(null);
    Intrinsics.checkParameterIsNotNull(brand, "brand");
    Intrinsics.checkParameterIsNotNull(productTitle, "productTitle");
    Intrinsics.checkParameterIsNotNull(price, "price");
    Intrinsics.checkParameterIsNotNull(quantity, "quantity");
    Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
    this.brand = brand;
    this.productTitle = productTitle;
    this.variant = variant;
    this.price = price;
    this.quantity = quantity;
    this.imageUrl = imageUrl;
    this.productId = productId;
    this.sellerId = sellerId;
    this.brandId = brandId;
    this.variantId = variantId;
    this.outOfStock = outOfStock;
    this.digitalOrder = digitalOrder;
  }

  public final boolean isDigitalOrder() {
    return digitalOrder;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OrderDetailProductViewModel) {
        OrderDetailProductViewModel viewModel = (OrderDetailProductViewModel) obj;
        // Fields are compared in constructor order: strings through Intrinsics.areEqual, which
        // treats two nulls as equal, and primitives with ==.
        if (Intrinsics.areEqual(brand, viewModel.brand) && Intrinsics.areEqual(productTitle, viewModel.productTitle) && Intrinsics.areEqual(variant, viewModel.variant) && Intrinsics.areEqual(price, viewModel.price) && Intrinsics.areEqual(quantity, viewModel.quantity) && Intrinsics.areEqual(imageUrl, viewModel.imageUrl) && productId == viewModel.productId && sellerId == viewModel.sellerId && brandId == viewModel.brandId && variantId == viewModel.variantId && outOfStock == viewModel.outOfStock && digitalOrder == viewModel.digitalOrder) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result;
    int result2;
    String brandValue = brand;
    int result3 = brandValue != null ? brandValue.hashCode() : 0;
    int result4 = result3 * 31;
    String productTitleValue = productTitle;
    result4 += productTitleValue != null ? productTitleValue.hashCode() : 0;
    int result5 = result4 * 31;
    String variantValue = variant;
    result5 += variantValue != null ? variantValue.hashCode() : 0;
    int result6 = result5 * 31;
    String priceValue = price;
    result6 += priceValue != null ? priceValue.hashCode() : 0;
    int result7 = result6 * 31;
    String quantityValue = quantity;
    result7 += quantityValue != null ? quantityValue.hashCode() : 0;
    int result8 = result7 * 31;
    String imageUrlValue = imageUrl;
    // Continues the 31-multiplier chain over the four longs via Long.hashCode, which XORs the high
    // and low 32 bits, and counts each boolean as 1 or 0; e.g. productId 5 contributes 5.
    result = ((((((((((result8 + (imageUrlValue != null ? imageUrlValue.hashCode() : 0)) * 31) + Long.hashCode(productId)) * 31) + Long.hashCode(sellerId)) * 31) + Long.hashCode(brandId)) * 31) + Long.hashCode(variantId)) * 31) + (outOfStock ? 1 : 0);
    result2 = result * 31;
    return result2 + (digitalOrder ? 1 : 0);
  }

  @Override
  public String toString() {
    return "OrderDetailProductItemViewModel(brand=" + brand + ", productTitle=" + productTitle + ", variant=" + variant + ", price=" + price + ", quantity=" + quantity + ", imageUrl=" + imageUrl + ", productId=" + productId + ", sellerId=" + sellerId + ", brandId=" + brandId + ", variantId=" + variantId + ", isOutOfStock=" + outOfStock + ", isDigitalOrder=" + digitalOrder + ")";
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    /**
     * isDigital is passed through unchanged; sellerId comes from salesOrder and every other field
     * from product.
     */
    public final OrderDetailProductViewModel create(SalesOrder salesOrder, SalesOrder.SalesOrderProduct product, boolean isDigital) {
      Intrinsics.checkParameterIsNotNull(salesOrder, "salesOrder");
      Intrinsics.checkParameterIsNotNull(product, "product");
      String str;
      String variantTitle;
      String variantValue;
      long productIdTmp;
      long sellerIdTmp;
      long brandIdTmp;
      long variantIdTmp;
      long stockTmp;
      boolean isOutOfStock;
      BaseProduct.Brand brand = product.getBrand();
      String str6 = "";
      // Empty string when the brand or its name is null.
      String brandTitle = (brand == null || (str = brand.getName()) == null) ? str6 : str;
      String productTitle = product.getProductTitle();
      if (productTitle != null) {
        str6 = productTitle;
      }
      // titleText keeps the title, because str6 is reused below for the variant text.
      String titleText = str6;
      BaseProduct.Pricing pricing = product.getPricing();
      BaseProduct.Pricing.Formatted formatted;
      String appEffectivePrice;
      // Takes the formatted app effective price; a null at any step from pricing to formatted to
      // the value yields "".
      String productPrice = (pricing == null || (formatted = pricing.getFormatted()) == null || (appEffectivePrice = formatted.getAppEffectivePrice()) == null) ? "" : appEffectivePrice;
      StringBuilder stringBuilder = new StringBuilder();
      SalesOrder.SalesOrderProduct.ProductVariant variant = product.getVariant();
      if (variant == null || (variantTitle = variant.getTitle()) == null) {
        variantTitle = "";
      }
      // Variant text is "title: value", e.g. Size and M give "Size: M"; with no variant it is ":
      // ", never empty.
      StringBuilder append = stringBuilder.append(variantTitle).append(": ");
      SalesOrder.SalesOrderProduct.ProductVariant variant2 = product.getVariant();
      if (variant2 == null || (variantValue = variant2.getValue()) == null) {
        variantValue = "";
      }
      str6 = append.append(variantValue).toString();
      // str, reused from the brand lookup, now holds the quantity as text.
      str = String.valueOf(product.getQuantity());
      List<BaseProduct.Image> images = product.getImages();
      BaseProduct.Image image;
      // Takes the thumbnail of the image that CollectionsKt.firstOrNull picks from the list. If the list, that image
      // or the thumbnail is null, "" is used instead.
      String imageUrl = (images == null || (image = CollectionsKt.firstOrNull(images)) == null) ? null : image.getThumbnail();
      if (imageUrl == null) {
        imageUrl = "";
      }
      Long productIdOpt = product.getProductId();
      if (productIdOpt != null) {
        productIdTmp = productIdOpt.longValue();
      } else {
        productIdTmp = 0;
      }
      // A present seller's id is used as given; no seller gives 0.
      Seller seller = salesOrder.getSeller();
      if (seller != null) {
        sellerIdTmp = seller.getSellerId();
      } else {
        sellerIdTmp = 0;
      }
      BaseProduct.Brand brand2 = product.getBrand();
      if (brand2 != null) {
        Long idOpt = brand2.getId();
        if (idOpt != null) {
          brandIdTmp = idOpt.longValue();
        } else {
          brandIdTmp = 0;
        }
      } else {
        brandIdTmp = 0;
      }
      Long variantIdOpt = product.getVariantId();
      if (variantIdOpt != null) {
        variantIdTmp = variantIdOpt.longValue();
      } else {
        variantIdTmp = 0;
      }
      Long stockOpt = product.getStock();
      if (stockOpt != null) {
        stockTmp = stockOpt.longValue();
      } else {
        stockTmp = 0;
      }
      // Absent stock counts as 0 and so as out of stock; negative stock counts as in stock.
      isOutOfStock = stockTmp == 0;
      // str6 is the variant text and str the quantity, in the constructor's argument order.
      return new OrderDetailProductViewModel(brandTitle, titleText, str6, productPrice, str, imageUrl, productIdTmp, sellerIdTmp, brandIdTmp, variantIdTmp, isOutOfStock, isDigital);
    }
  }
}
