package com.lordarix.mmandroid.inbox;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NonEmptyPredicate<T> implements Predicate<String> {
   public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

   @Override
   public final boolean test(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      CharSequence sequence = it;
      // Length is checked first, so an empty string is rejected without calling StringsKt.isBlank.
      return sequence.length() > 0 && !StringsKt.isBlank(sequence);
   }
}
