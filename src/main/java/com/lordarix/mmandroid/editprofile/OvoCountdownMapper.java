/*
 * Turns each seconds string from the view model's onValidateOvo stream into a long with
 * Long.parseLong, so "30" yields 30; non-numeric text throws NumberFormatException.
 */
package com.lordarix.mmandroid.editprofile;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class OvoCountdownMapper<T, R> implements Function {
    public static final OvoCountdownMapper INSTANCE = new OvoCountdownMapper();

    @Override
    public Object apply(Object value) {
        return parseSeconds((String) value);
    }

    public final long parseSeconds(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Long.parseLong(it);
    }


    OvoCountdownMapper() {
    }

}
