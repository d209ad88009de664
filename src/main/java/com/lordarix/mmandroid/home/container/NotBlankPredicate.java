/*
 * Rejects strings that are empty or whitespace only, keeping blank error messages out of the home
 * container's error stream.
 */
package com.lordarix.mmandroid.home.container;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NotBlankPredicate<T> implements Predicate<String> {
   public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

   @Override
   public final boolean test(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return !StringsKt.isBlank(it);
   }
}
