/*
 * Turns the CharSequence emitted by text-change events into a String, so the email checks receive
 * plain strings.
 */
package com.lordarix.mmandroid.editprofile.changeemail;

import io.reactivex.functions.Function;

final class ToStringMapper implements Function<CharSequence, String> {

    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
    }

    @Override
    public String apply(CharSequence charSequence) {
        return charSequence.toString();
    }
}
