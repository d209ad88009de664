/*
 * Lets through only true values, used to filter the flag stream that clearPrice feeds in the price
 * view model.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class MinPriceActivePredicate<T> implements Predicate<Boolean> {

      public static final MinPriceActivePredicate instance = new MinPriceActivePredicate();

      @Override
      public boolean test(Boolean it) {
            return it;
      }
}
