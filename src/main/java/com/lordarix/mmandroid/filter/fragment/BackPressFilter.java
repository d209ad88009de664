/*
 * Predicate that lets a Boolean event through only when it is true; backPress() uses it to drop
 * false emissions.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

/**
 * Input Filter - [BackPressFilter]
 */
final class BackPressFilter<T> implements Predicate<T> {

  public static final BackPressFilter INSTANCE = new BackPressFilter();

  public final Boolean passThrough(Boolean it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it;
  }

  @Override
  public boolean test(T value) {
    // Unchecked cast: a non-Boolean value throws ClassCastException, and null fails the check in
    // passThrough.
    return this.passThrough((Boolean) value).booleanValue();
  }

}
