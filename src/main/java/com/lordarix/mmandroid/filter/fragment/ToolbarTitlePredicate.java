/*
 * Passes only non-empty strings, so the price view model never emits an empty toolbar title.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class ToolbarTitlePredicate<T> implements Predicate<String> {

      public static final ToolbarTitlePredicate instance = new ToolbarTitlePredicate();

      @Override
      public final boolean test(String it) {
            return it.length() > 0;
      }
}
