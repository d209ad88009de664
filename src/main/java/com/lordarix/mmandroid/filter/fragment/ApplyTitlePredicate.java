/*
 * Passes only non-empty strings, used to drop empty filter ids from the apply stream of the price
 * view model.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class ApplyTitlePredicate<T> implements Predicate<String> {

      public static final ApplyTitlePredicate instance = new ApplyTitlePredicate();

      @Override
      public final boolean test(String it) {
            return it.length() > 0;
      }
}
