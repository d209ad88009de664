/*
 * Shared, stateless function that turns the district label's CharSequence text changes into
 * Strings for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class DistrictToStringMapper implements Function<CharSequence, String> {
    public static final DistrictToStringMapper INSTANCE = new DistrictToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
