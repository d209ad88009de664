/*
 * Display model for a recommended product: product id, thumbnail URL, formatted price and a
 * mutable visibility flag. It is built directly, through the Kotlin default-argument constructor,
 * or from a BaseProduct, where missing data becomes 0 or an empty string. Equality and hash code
 * cover all four fields, including the visibility flag.
 */
package unnamed;


import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendedViewModel {


  public static final Companion Companion = new Companion(null);
  private long productId;
  private String imageUrl;
  private String price;
private boolean isViewVisible;

  public RecommendedViewModel(long productId, String imageUrl, String price, boolean isViewVisible) {
    this.productId = productId;
    this.imageUrl = imageUrl;
    this.price = price;
    this.isViewVisible = isViewVisible;
  }

  public long getProductId() {
    return productId;
  }

  // Bits 2, 4 and 8 of "any" replace imageUrl, price and isViewVisible with their defaults
  public RecommendedViewModel(long productId, String imageUrl, String price, boolean isViewVisible,int any, DefaultConstructorMarker marker) {
    // Example: any = 8, as used by Companion.empty, keeps the given URL and price and forces
    // isViewVisible to false; any = 6 would null out both strings.
    this(productId,(any&2)!=0? null: imageUrl,(any&4)!=0? null:price,(any&8)!=0?false:isViewVisible);
  }
  public String getImageUrl() {
    return imageUrl;
  }
  public String getPrice() {
    return price;
  }

  /**
   * The flag takes part in equals and hashCode, so toggling it makes the model unequal to a copy
   * made before.
   */
  public void setViewVisible(boolean viewVisible) {
    isViewVisible = viewVisible;
  }


  public boolean isViewVisible() {
    return isViewVisible;
  }

  public RecommendedViewModel(BaseProduct baseProduct) {
    // A null product id becomes 0.
    Long id = baseProduct.getProductId();
    productId = id != null ? id.longValue() : 0L;
    BaseProduct.Image image = null;
    List<BaseProduct.Image> images = baseProduct.getImages();
    if (images != null) {
      // Only the first image is used; a null or empty image list leaves the URL empty.
      image = CollectionsKt.firstOrNull(images);
    }
    imageUrl = image != null ? image.getThumbnail() : null;
    if (imageUrl == null) {
      imageUrl = "";
    }
    BaseProduct.Pricing pricing = baseProduct.getPricing();
    BaseProduct.Pricing.Formatted formatted = pricing != null ? pricing.getFormatted() : null;
    // The app's effective price in formatted form; missing pricing at any level gives "".
    price = formatted != null ? formatted.getAppEffectivePrice() : null;
    if (price == null) {
      price = "";
    }
    // Models built from a product always start hidden.
    isViewVisible=false;
  }

  @Override
  public boolean equals(Object other) {
    if(this!=other)
    {if(other instanceof RecommendedViewModel)
    {if(this.productId==((RecommendedViewModel)other).productId
        && Intrinsics.areEqual(this.imageUrl,((RecommendedViewModel)other).imageUrl)
        && Intrinsics.areEqual(this.price,((RecommendedViewModel)other).price)
        && this.isViewVisible==((RecommendedViewModel)other).isViewVisible)
    {return true;}
      return false;}else {return false;}}else {return true;}
  }

  @Override
  public int hashCode() {
    // Multiplier-31 fold; a model with id 0, null strings and a false flag hashes to 0.
    int result = Long.hashCode(this.productId) * 31;
    result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
    result = (result + (this.price != null ? this.price.hashCode() : 0)) * 31;
    return result + (this.isViewVisible?1:0);
  }

  @Override
  public String toString() {
    return "RecommendedViewModel(productId=" + this.productId + ", imageUrl=" + this.imageUrl + ", price=" + this.price + ", isViewVisible=" + this.isViewVisible + ")";
  }

  public static final class Companion {


    public final RecommendedViewModel empty() {
      // Gives id 0 and null URL and price (not the empty strings used by the BaseProduct path);
      // mask 8 defaults only the visibility flag to false.
      return new RecommendedViewModel(0L, (String) null, (String) null, false, 8, null);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
