/*
 * RxJava predicate that lets only true Boolean values through. A single shared INSTANCE serves
 * every filter, and test unboxes what passIfTrue returns.
 */
package com.lordarix.mmandroid.login.fragment;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class FacebookLoginFilter<T> implements Predicate<Boolean> {
    public static final com.lordarix.mmandroid.login.fragment.FacebookLoginFilter INSTANCE;

    @Override
    public boolean test(Boolean it) {
        return this.passIfTrue(it);
    }

    public final Boolean passIfTrue(Boolean it) {
        // A null value is rejected here, before it could be unboxed in test.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }

    static {
        FacebookLoginFilter filter = new FacebookLoginFilter();
        INSTANCE = filter;
    }
}
