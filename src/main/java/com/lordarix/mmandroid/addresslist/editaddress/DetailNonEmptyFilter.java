/*
 * Shared, stateless predicate that passes only non-empty strings, so empty detail text never
 * reaches the view model.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Predicate;

final class DetailNonEmptyFilter implements Predicate<String> {
    public static final DetailNonEmptyFilter INSTANCE = new DetailNonEmptyFilter();

    @Override
    public boolean test(String it) {
        return it.length() > 0;
    }
}
