/*
 * Shared, stateless function that turns the detail field's CharSequence text changes into Strings
 * for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class DetailToStringMapper implements Function<CharSequence, String> {
    public static final DetailToStringMapper INSTANCE = new DetailToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
