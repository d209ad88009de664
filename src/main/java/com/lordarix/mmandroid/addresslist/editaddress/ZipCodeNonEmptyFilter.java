/*
 * Shared, stateless predicate that passes only non-empty strings, so empty zip code text never
 * reaches the view model.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Predicate;

final class ZipCodeNonEmptyFilter implements Predicate<String> {
    public static final ZipCodeNonEmptyFilter INSTANCE = new ZipCodeNonEmptyFilter();

    @Override
    public boolean test(String it) {
        return it.length() > 0;
    }
}
