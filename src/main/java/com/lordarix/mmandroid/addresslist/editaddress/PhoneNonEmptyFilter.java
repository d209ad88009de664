/*
 * Shared, stateless predicate that passes only non-empty strings, so empty phone text never
 * reaches the view model.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Predicate;

final class PhoneNonEmptyFilter implements Predicate<String> {
    public static final PhoneNonEmptyFilter INSTANCE = new PhoneNonEmptyFilter();

    @Override
    public boolean test(String it) {
        return it.length() > 0;
    }
}
