/*
 * RxJava predicate that lets through only strings of length one or more.
 */
package com.lordarix.mmandroid.login.otpverification;

import io.reactivex.functions.Predicate;

final class NonEmptyFilter implements Predicate<String> {
   @Override
   public final boolean test(String it) {
      return it.length() > 0;
   }
}
