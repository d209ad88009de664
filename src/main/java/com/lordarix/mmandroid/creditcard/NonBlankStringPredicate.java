/*
 * Passes a message only if it holds at least one non-whitespace character: "" and "   " are
 * dropped, while " ok " passes.
 */
package com.lordarix.mmandroid.creditcard;

import io.reactivex.functions.Predicate;
import kotlin.text.StringsKt;

final class NonBlankStringPredicate implements Predicate<String> {

    public static final NonBlankStringPredicate INSTANCE = new NonBlankStringPredicate();

    public NonBlankStringPredicate() {
    }

    @Override
    public boolean test(String text) {
        return !text.isEmpty() && !StringsKt.isBlank(text);
    }
}
