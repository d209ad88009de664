/*
 * Shared, stateless predicate that passes only non-empty strings, so empty label text never
 * reaches the view model.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Predicate;

final class LabelNonEmptyFilter implements Predicate<String> {
    public static final LabelNonEmptyFilter INSTANCE = new LabelNonEmptyFilter();

    @Override
    public boolean test(String it) {
        return it.length() > 0;
    }
}
