/*
 * RxJava predicate behind deleteState: a (succeeded, isAlreadyInAlbum) pair passes only when its
 * first element is true, so failures never reach that stream.
 */
package com.lordarix.mmandroid.lovelistselector;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.functions.Predicate;

final class SuccessPairFilter implements Predicate {
   public static final SuccessPairFilter INSTANCE = new SuccessPairFilter();

   public final boolean isFirstTrue(Pair<Boolean, Boolean> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.getFirst().booleanValue();
   }

   @Override
   public boolean test(Object t) {
      return this.isFirstTrue((Pair)t);
   }
}
