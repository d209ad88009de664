/*
 * Converts each CharSequence from the new-password field's text-change stream into a String before
 * its repeat and length checks, using one shared stateless INSTANCE.
 */
package com.lordarix.mmandroid.editprofile;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class NewPasswordTextMapper<T, R> implements Function {
    public static final NewPasswordTextMapper INSTANCE = new NewPasswordTextMapper();

    @Override
    public Object apply(Object value) {
        return toStringValue((CharSequence) value);
    }

    public final String toStringValue(CharSequence it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toString();
    }


    NewPasswordTextMapper() {
    }

}
