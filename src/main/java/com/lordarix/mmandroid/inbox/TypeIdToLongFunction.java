/*
 * Converts an inbox entry's type id string to a long, which InboxListFragmentViewModel uses to
 * pick product or category ids.
 */
package com.lordarix.mmandroid.inbox;

import android.text.TextUtils;

import com.lordarix.mmkit.model.InboxCache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TypeIdToLongFunction extends Lambda implements Function1 {
   public static final TypeIdToLongFunction INSTANCE = new TypeIdToLongFunction();

   @Override
   public Object invoke(Object o) {
      return parseTypeId((InboxCache)o);
   }

   // Missing or non-numeric type ids count as 0
   public final long parseTypeId(InboxCache cache) {
      Intrinsics.checkParameterIsNotNull(cache, "cache");
      CharSequence typeId = cache.getTypeId();
      String value;
      if(typeId != null && typeId.length() != 0 && TextUtils.isDigitsOnly(cache.getTypeId())) {
         value = cache.getTypeId();
      } else {
         value = "0";
      }

      if(value == null) {
         value = "0";
      }

      // Only digit strings reach here, but a value too long for a long, e.g. twenty nines, still
      // makes Long.parseLong throw NumberFormatException.
      return Long.parseLong(value);
   }

   TypeIdToLongFunction() {
      super(1);
   }
}
