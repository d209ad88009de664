package com.lordarix.mmandroid.inbox;

import unnamed.iko;
import unnamed.ivk;
import unnamed.ixa;

final class NonEmptyPredicate<T> implements iko<String> {
   public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

   @Override
   public final boolean a(String it) {
      ivk.b(it, "it");
      CharSequence sequence = (CharSequence)it;
      // Length is checked first, so an empty string is rejected without calling ixa.a.
      return ((CharSequence)sequence).length() > 0 && !ixa.a(sequence);
   }
}
