/*
 * Shared, stateless function that turns the label field's CharSequence text changes into Strings
 * for the activity.
 */
package com.lordarix.mmandroid.addresslist.editaddress;

import io.reactivex.functions.Function;

final class LabelToStringMapper implements Function<CharSequence, String> {
    public static final LabelToStringMapper INSTANCE = new LabelToStringMapper();

    @Override
    public String apply(CharSequence it) {
        return it.toString();
    }
}
