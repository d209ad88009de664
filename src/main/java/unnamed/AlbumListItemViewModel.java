/*
 * Turns an Album into the row model of an album list: id, title, description, up to three product
 * previews, a remaining count and an empty flag. The companion's fromAlbum walks the album's
 * products in order, maps each to a product id plus the first image's thumbnail, then keeps the
 * first three previews. Value-based equals and hashCode over all eight fields make two rows built
 * from identical albums compare equal.
 */
package unnamed;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AlbumListItemViewModel extends AlbumListItemBase {
   private final String id;
   private final String title;
   private final String desc;
   /**
    * Preview slots; each is null when the album has fewer products than its position, so product3
    * is null for a two-product album.
    */
   private final AlbumProductItemViewModel product1;
   private final AlbumProductItemViewModel product2;
   private final AlbumProductItemViewModel product3;
   /**
    * Album product count minus three, that is how many products lie beyond the previews; it is
    * negative when the album reports fewer than three products.
    */
   private final int count;
   /**
    * True when the album's product list is empty, independent of count.
    */
   private final boolean isEmpty;
   public static final AlbumListItemCompanion companion = new AlbumListItemCompanion((DefaultConstructorMarker)null);

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDesc() {
      return this.desc;
   }

   public final AlbumProductItemViewModel getProduct1() {
      return this.product1;
   }

   public final AlbumProductItemViewModel getProduct2() {
      return this.product2;
   }

   public final AlbumProductItemViewModel getProduct3() {
      return this.product3;
   }

   public final int getCount() {
      return this.count;
   }

   /**
    * Only id, title and desc are null-checked; the preview slots may be null.
    */
   public AlbumListItemViewModel(String id, String title, String desc, AlbumProductItemViewModel product1, AlbumProductItemViewModel product2, AlbumProductItemViewModel product3, int count, boolean isEmpty) {
      super((DefaultConstructorMarker)null);
      Intrinsics.checkParameterIsNotNull(id, "id");
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(desc, "desc");
      this.id = id;
      this.title = title;
      this.desc = desc;
      this.product1 = product1;
      this.product2 = product2;
      this.product3 = product3;
      this.count = count;
      this.isEmpty = isEmpty;
   }

   public final boolean isEmpty() {
      return this.isEmpty;
   }

   @Override
   public String toString() {
      return "AlbumListItemViewModel(id=" + this.id + ", title=" + this.title + ", desc=" + this.desc + ", product1=" + this.product1 + ", product2=" + this.product2 + ", product3=" + this.product3 + ", count=" + this.count + ", isEmpty=" + this.isEmpty + ")";
   }

   @Override
   public int hashCode() {
      String idValue = this.id;
      // Each field is folded in declaration order as result = (result + h(field)) * 31, with 0 for
      // null fields, so the hash agrees with equals.
      int result = (idValue != null?idValue.hashCode():0) * 31;
      String text = this.title;
      result = (result + (text != null?text.hashCode():0)) * 31;
      text = this.desc;
      result = (result + (text != null?text.hashCode():0)) * 31;
      AlbumProductItemViewModel product = this.product1;
      result = (result + (product != null?product.hashCode():0)) * 31;
      product = this.product2;
      result = (result + (product != null?product.hashCode():0)) * 31;
      product = this.product3;
      // The count's hash is its own int value.
      result = ((result + (product != null?product.hashCode():0)) * 31 + Integer.hashCode(this.count)) * 31;
      int emptyFlag = this.isEmpty?1:0;
      int emptyHash = emptyFlag;
      // A true flag contributes 1 and false contributes 0 to the final sum.
      if(emptyFlag != 0) {
         emptyHash = 1;
      }

      return result + emptyHash;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         matches: {
            if(other instanceof AlbumListItemViewModel) {
               AlbumListItemViewModel that = (AlbumListItemViewModel)other;
               // Compares all eight fields; the labeled block is left by break only when all
               // match, otherwise false is returned.
               if(Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.desc, that.desc) && Intrinsics.areEqual(this.product1, that.product1) && Intrinsics.areEqual(this.product2, that.product2) && Intrinsics.areEqual(this.product3, that.product3) && this.count == that.count && this.isEmpty == that.isEmpty) {
                  break matches;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   public static final class AlbumListItemCompanion {
      public final AlbumListItemViewModel fromAlbum(Album album) {
         Intrinsics.checkParameterIsNotNull(album, "album");
         // Receives one preview per product, in the album's order.
         List products = new ArrayList();
         Iterable albumProducts = album.getProducts();
         // Collects one Unit per product and is sized to the product count, or 10 when the
         // iterable's size is not known.
         Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(albumProducts, 10));
         int index = 0;

         for(Iterator iterator = albumProducts.iterator(); iterator.hasNext(); results.add(Unit.INSTANCE)) {
            Object item = iterator.next();
            int position = index++;
            // Guards against the int index wrapping past Integer.MAX_VALUE, throwing instead of
            // continuing with a negative index.
            if(position < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            BaseProduct product = (BaseProduct)item;
            Long productId = product.getProductId();
            List<BaseProduct.Image> images = product.getImages();
            String image;
            // The thumbnail of the first image is used; a missing or empty image list, or a null
            // first image, leaves the preview without an image.
            if(images != null && !images.isEmpty()) {
               BaseProduct.Image firstImage = images.get(0);
               if(firstImage != null) {
                  image = firstImage.getThumbnail();
               } else {
                  image = null;
               }
            } else {
               image = null;
            }

            AlbumProductItemViewModel productItem = new AlbumProductItemViewModel(productId, image);
            // position always equals the list's current size here, so this appends.
            products.add(position, productItem);
         }

         List unitResults = (List)results;
         String id = album.getId();
         String title = album.getName();
         String desc = album.getDescription();
         // getOrNull yields null past the end, so an album with one product gets first set and
         // second and third null.
         AlbumProductItemViewModel first = (AlbumProductItemViewModel)CollectionsKt.getOrNull(products, 0);
         AlbumProductItemViewModel second = (AlbumProductItemViewModel)CollectionsKt.getOrNull(products, 1);
         AlbumProductItemViewModel third = (AlbumProductItemViewModel)CollectionsKt.getOrNull(products, 2);
         // For example an album reporting 5 products yields count 2.
         int count = album.getProductCount() - 3;
         // Based on the product list, not on getProductCount.
         boolean isEmpty = album.getProducts().isEmpty();
         return new AlbumListItemViewModel(id, title, desc, first, second, third, count, isEmpty);
      }

      private AlbumListItemCompanion() {
      }

      public AlbumListItemCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   /**
    * Preview of one product: its id and thumbnail string, both possibly null.
    */
   public static final class AlbumProductItemViewModel {
      private final Long productId;
      private final String image;

      public AlbumProductItemViewModel(Long productId, String image) {
         this.productId = productId;
         this.image = image;
      }

      public final Long getProductId() {
         return this.productId;
      }

      public final String getImage() {
         return this.image;
      }

      @Override
      public String toString() {
         return "ProductItemViewModel(productId=" + this.productId + ", image=" + this.image + ")";
      }

      @Override
      public int hashCode() {
         Long idValue = this.productId;
         // Hash is h(productId) * 31 + h(image), with 0 for null, matching equals.
         int result = (idValue != null?idValue.hashCode():0) * 31;
         String imageValue = this.image;
         return result + (imageValue != null?imageValue.hashCode():0);
      }

      @Override
      public boolean equals(Object other) {
         boolean result;
         if(this != other) {
            matches: {
               if(other instanceof AlbumListItemViewModel.AlbumProductItemViewModel) {
                  AlbumListItemViewModel.AlbumProductItemViewModel that = (AlbumListItemViewModel.AlbumProductItemViewModel)other;
                  if(Intrinsics.areEqual(this.productId, that.productId) && Intrinsics.areEqual(this.image, that.image)) {
                     break matches;
                  }
               }

               result = false;
               return result;
            }
         }

         result = true;
         return result;
      }
   }
}
