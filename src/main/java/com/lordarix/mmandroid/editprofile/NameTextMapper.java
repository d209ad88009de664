/*
 * Converts each CharSequence from the name field's text-change stream into a String that checkName
 * can test, using one shared stateless INSTANCE.
 */
package com.lordarix.mmandroid.editprofile;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class NameTextMapper<T, R> implements Function {
    public static final NameTextMapper INSTANCE = new NameTextMapper();

    @Override
    public Object apply(Object value) {
        return toStringValue((CharSequence) value);
    }

    public final String toStringValue(CharSequence it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.toString();
    }


    NameTextMapper() {
    }

}
