/*
 * Rx predicate that passes only strings holding at least one character.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class NonEmptyPredicate implements Predicate<String> {
  @Override public boolean test(String it) {
    return it.length() > 0;
  }
}
