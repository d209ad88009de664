/*
 * Stateless filter with one shared instance, used to keep only true emissions of a Boolean stream.
 */
package com.lordarix.mmandroid.addresslist;

import io.reactivex.functions.Predicate;

// Lets only true values through.
final class AddressListActivity$TruthyPredicate<T>
        implements Predicate<Boolean> {

  public static final AddressListActivity$TruthyPredicate instance = new AddressListActivity$TruthyPredicate<Boolean>();

  @Override
  public final boolean test(Boolean it) {
    // Unboxing a null element would throw a NullPointerException.
    return it;
  }
}
