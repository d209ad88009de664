/*
 * Shared, stateless function that turns the name field's CharSequence text changes into Strings
 * for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class NameToStringMapper implements Function<CharSequence, String> {
    public static final NameToStringMapper INSTANCE = new NameToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
