package com.lordarix.mmandroid.promo;

import io.reactivex.functions.Predicate;
import kotlin.text.StringsKt;

/**
 * Passes only strings that are not empty or whitespace-only.
 */
final class NotBlankPredicate<T> implements Predicate<String> {
  public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

  NotBlankPredicate() {
  }

  @Override
  public final boolean test(String it) {
    return StringsKt.isBlank(it) ? false : true;
  }
}
