/*
 * A Predicate that passes only strings longer than zero characters; shareUrlStream uses the single
 * shared INSTANCE to drop empty share urls before they reach subscribers.
 */
package com.lordarix.mmandroid.album.detail;

import android.support.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class NonEmptyStringFilter<T> implements Predicate<String> {
    @NonNull
    public static final NonEmptyStringFilter INSTANCE = new NonEmptyStringFilter<>();

    @Override
    public final boolean test(@NonNull String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.length() > 0;
    }
}
