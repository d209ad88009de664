/*
 * Shared, stateless function that turns the zip code field's CharSequence text changes into
 * Strings for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class ZipCodeToStringMapper implements Function<CharSequence, String> {
    public static final ZipCodeToStringMapper INSTANCE = new ZipCodeToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
