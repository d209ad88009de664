/*
 * Maps a product to its wishlist id for toWishlistIds and substitutes "" for null, so the result
 * is never null. NonEmptyStringFilter then removes those empty entries from the selection.
 */
package com.lordarix.mmandroid.lovelistselector;

import com.lordarix.mmkit.base.BaseProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WishlistIdMapper extends Lambda implements Function1 {
   public static final WishlistIdMapper INSTANCE = new WishlistIdMapper();

   public final String wishlistIdOf(BaseProduct it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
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
