/*
 * Shared, stateless predicate that passes only non-empty strings, so empty name text never reaches
 * the view model.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Predicate;

final class NameNonEmptyFilter implements Predicate<String> {
    public static final NameNonEmptyFilter INSTANCE = new NameNonEmptyFilter();

    @Override
    public boolean test(String it) {
        return it.length() > 0;
    }
}
