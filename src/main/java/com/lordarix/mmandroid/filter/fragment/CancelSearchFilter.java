/*
 * Predicate that lets a Boolean event through only when it is true; cancelSearch() uses it on its
 * stream.
 */
package com.lordarix.mmandroid.filter.fragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

final class CancelSearchFilter<T> implements Predicate<T> {

  public static final CancelSearchFilter INSTANCE = new CancelSearchFilter();

  public final Boolean passThrough(Boolean it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it;
  }

  @Override
  public boolean test(T value) {
    // The value must be a non-null Boolean, or the cast or the null check throws.
    return this.passThrough((Boolean) value).booleanValue();
  }
}
