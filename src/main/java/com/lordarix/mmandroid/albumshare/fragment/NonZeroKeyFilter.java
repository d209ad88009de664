/*
 * Keeps only pairs whose first value, the product id, is non-zero; the single shared INSTANCE is
 * the RxJava predicate used by getShareData.
 */
package com.lordarix.mmandroid.albumshare.fragment;

import kotlin.Pair;
import io.reactivex.functions.Predicate;

final class NonZeroKeyFilter implements Predicate<Pair<? extends Long, ? extends String>> {
  public static final NonZeroKeyFilter INSTANCE = new NonZeroKeyFilter();

  private NonZeroKeyFilter() {
  }

  public boolean isNonZeroKey(Pair<? extends Long, ? extends String> it) {
    return it.getFirst() != 0L;
  }

  @Override
  public boolean test(Pair<? extends Long, ? extends String> pair) {
    return isNonZeroKey(pair);
  }
}
