/*
 * Converts each CharSequence that RxTextView emits into a String, so the activity's text-change
 * chain can validate it.
 */
package com.lordarix.mmandroid.editprofile.changephone;

import io.reactivex.functions.Function;

final class ChangeTextMapper<T, R> implements Function {

    /**
     * A single shared stateless instance, created in the static block.
     */
    public static final ChangeTextMapper INSTANCE;

    @Override
    public Object apply(Object text) {
        return toStringValue((CharSequence) text);
    }

    public final String toStringValue(CharSequence it) {
        return it.toString();
    }

    static {
        ChangeTextMapper mapper = new ChangeTextMapper();
        INSTANCE = mapper;
    }
}
