/*
 * Passes a card list only when it has at least one element, as an RxJava Predicate shared through
 * INSTANCE.
 */
package com.lordarix.mmandroid.creditcard;

import java.util.List;

import unnamed.CreditCard2;
import io.reactivex.functions.Predicate;

final class NonEmptyCardsPredicate implements Predicate<List<CreditCard2>> {

    public static final NonEmptyCardsPredicate INSTANCE = new NonEmptyCardsPredicate();

    public NonEmptyCardsPredicate() {
    }

    @Override
    public boolean test(List<CreditCard2> list) {
        return !list.isEmpty();
    }
}
