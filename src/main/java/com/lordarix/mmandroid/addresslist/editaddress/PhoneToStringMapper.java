/*
 * Shared, stateless function that turns the phone field's CharSequence text changes into Strings
 * for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class PhoneToStringMapper implements Function<CharSequence, String> {
    public static final PhoneToStringMapper INSTANCE = new PhoneToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
