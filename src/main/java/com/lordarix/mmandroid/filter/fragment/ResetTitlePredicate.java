/*
 * Passes only non-empty strings, used to drop empty filter ids from the reset stream of the price
 * view model.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class ResetTitlePredicate<T> implements Predicate<String> {

      public static final ResetTitlePredicate instance = new ResetTitlePredicate();

      @Override
      public final boolean test(String it) {
            return it.length() > 0;
      }
}
