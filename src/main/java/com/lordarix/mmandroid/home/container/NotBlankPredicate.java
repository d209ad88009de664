package com.lordarix.mmandroid.home.container;

import unnamed.iko;
import unnamed.ivk;
import unnamed.ixa;

final class NotBlankPredicate<T> implements iko<String> {
   public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

   @Override
   public final boolean a(String it) {
      ivk.b(it, "it");
      return !ixa.a((CharSequence)it);
   }
}
