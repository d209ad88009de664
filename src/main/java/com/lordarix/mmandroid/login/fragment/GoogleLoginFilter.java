/*
 * RxJava predicate that passes an emission only when its Boolean value is true. test delegates to
 * passIfTrue, and the static INSTANCE is the one object used.
 */
package com.lordarix.mmandroid.login.fragment;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class GoogleLoginFilter<T> implements Predicate<Boolean> {
    public static final com.lordarix.mmandroid.login.fragment.GoogleLoginFilter INSTANCE;

    @Override
    public boolean test(Boolean it) {
        return this.passIfTrue(it);
    }

    public final Boolean passIfTrue(Boolean it) {
        // Null is refused here, so test never unboxes a null Boolean.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }

    static {
        GoogleLoginFilter filter = new GoogleLoginFilter();
        INSTANCE = filter;
    }
}
