package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

/**
 * Passes only true; false is dropped, and null throws on unboxing.
 */
final class BackPressPredicate<T> implements Predicate<Boolean> {

      public static final BackPressPredicate instance = new BackPressPredicate();

      @Override
      public boolean test(Boolean it) {
            return it;
      }
}
