/*
 * Predicate used as the last step of toWishlistIds. It keeps a string only if its length is above
 * zero, so the "" that WishlistIdMapper gives for a missing wishlist id is dropped, while
 * whitespace-only strings pass.
 */
package com.lordarix.mmandroid.lovelistselector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonEmptyStringFilter extends Lambda implements Function1 {
   public static final NonEmptyStringFilter INSTANCE = new NonEmptyStringFilter();

   public final boolean isNotEmpty(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      boolean notEmpty;
      if(it.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      return notEmpty;
   }

   @Override
   public Object invoke(Object p1) {
      return Boolean.valueOf(this.isNotEmpty((String)p1));
   }

   NonEmptyStringFilter() {
      super(1);
   }
}
