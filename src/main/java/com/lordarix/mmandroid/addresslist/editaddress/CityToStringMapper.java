/*
 * Shared, stateless function that turns the city label's CharSequence text changes into Strings
 * for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class CityToStringMapper implements Function<CharSequence, String> {
    public static final CityToStringMapper INSTANCE = new CityToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
