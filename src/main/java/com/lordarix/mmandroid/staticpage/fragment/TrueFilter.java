package com.lordarix.mmandroid.staticpage.fragment;

import unnamed.Intrinsics;
import unnamed.Predicate;

/**
 * Stateless predicate that passes only true, shared through INSTANCE.
 */
final class TrueFilter<T> implements Predicate<Boolean> {
    public static final TrueFilter INSTANCE = new TrueFilter();

    TrueFilter() {
    }

    @Override
    public final boolean a(Boolean it) {
        Intrinsics.b(it, "it");
        return it.booleanValue();
    }
}
