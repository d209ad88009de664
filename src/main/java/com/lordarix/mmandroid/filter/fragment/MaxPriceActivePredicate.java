/*
 * Lets through only true values, used to filter the flag stream that resetRange feeds in the price
 * view model.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class MaxPriceActivePredicate<T> implements Predicate<Boolean> {

      public static final MaxPriceActivePredicate instance = new MaxPriceActivePredicate();

      @Override
      public boolean test(Boolean it) {
            return it;
      }
}
