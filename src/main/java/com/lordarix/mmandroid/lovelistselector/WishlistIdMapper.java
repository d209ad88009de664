package com.lordarix.mmandroid.lovelistselector;

import com.lordarix.mmkit.base.BaseProduct;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;

/**
 * Maps a product to its wishlist id. Null becomes an empty string so NonEmptyStringFilter can drop
 * it afterwards.
 */
final class WishlistIdMapper extends Lambda implements Function1 {
   public static final WishlistIdMapper INSTANCE = new WishlistIdMapper();

   public final String wishlistIdOf(BaseProduct it) {
      Intrinsics.b(it, "it");
      String wishlistId = it.getWishlistId();
      if(wishlistId == null) {
         wishlistId = "";
      }

      return wishlistId;
   }

   @Override
   public Object invoke(Object p1) {
      return this.wishlistIdOf((BaseProduct)p1);
   }

   WishlistIdMapper() {
      super(1);
   }
}
