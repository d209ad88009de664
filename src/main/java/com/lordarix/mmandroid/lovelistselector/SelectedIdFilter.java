/*
 * Predicate for toWishlistIds that keeps a product whose product id appears in the selection list.
 * It holds the list reference it was built with, so it reads the selection as it is when the
 * sequence is evaluated.
 */
package com.lordarix.mmandroid.lovelistselector;

import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelectedIdFilter extends Lambda implements Function1 {
   final List selectedIds;

   public final boolean isSelected(BaseProduct it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return CollectionsKt.indexOf(this.selectedIds, it.getProductId()) != -1;
   }

   @Override
   public Object invoke(Object p1) {
      return Boolean.valueOf(this.isSelected((BaseProduct)p1));
   }

   SelectedIdFilter(List selectedIds) {
      super(1);
      this.selectedIds = selectedIds;
   }
}
