package com.lordarix.mmandroid.creditcard;

import java.util.List;

import unnamed.CreditCard;
import io.reactivex.functions.Predicate;

final class NonEmptyCardsPredicate implements Predicate<List<CreditCard>> {

    public static final NonEmptyCardsPredicate INSTANCE = new NonEmptyCardsPredicate();

    public NonEmptyCardsPredicate() {
    }

    @Override
    public boolean test(List<CreditCard> list) {
        // Passes only lists holding at least one card.
        return !list.isEmpty();
    }
}
