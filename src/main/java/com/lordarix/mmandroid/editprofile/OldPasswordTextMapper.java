/*
 * Converts each CharSequence from the old-password field's text-change stream into a String for
 * its length check; the single INSTANCE holds no state and is shared.
 */
package com.lordarix.mmandroid.editprofile;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class OldPasswordTextMapper<T, R> implements Function {
    public static final OldPasswordTextMapper INSTANCE = new OldPasswordTextMapper();

    @Override
    public Object apply(Object value) {
        return toStringValue((CharSequence) value);
    }

    public final String toStringValue(CharSequence it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toString();
    }


    OldPasswordTextMapper() {
    }

}
