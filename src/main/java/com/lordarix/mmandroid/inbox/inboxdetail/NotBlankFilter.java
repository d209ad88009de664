/*
 * Predicate for titleStream that passes a message only if it has at least one non-whitespace
 * character, and rejects null with an exception.
 */
package com.lordarix.mmandroid.inbox.inboxdetail;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

final class NotBlankFilter<T> implements Predicate<String> {
    public static final NotBlankFilter INSTANCE = new NotBlankFilter();

    NotBlankFilter() {
    }

    @Override
    public final boolean test(String message) {
        Intrinsics.checkParameterIsNotNull(message, "it");
        return !StringsKt.isBlank(message);
    }
}
