/*
 * Rx predicate that lets a Boolean through only when it is true.
 */
package com.lordarix.mmandroid.filter.fragment;

import io.reactivex.functions.Predicate;

final class TruthyPredicate implements Predicate<Boolean> {
  @Override public boolean test(Boolean it) {
    return it;
  }
}
