/*
 * ViewModel with no members that serves as the AlreadyRegisteredPresenter, plus a Factory that
 * builds it when a ViewModelProvider asks for it.
 */
package com.lordarix.mmandroid.login.alreadyregistered;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import unnamed.AlreadyRegisteredPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AlreadyRegisteredViewModel extends ViewModel implements AlreadyRegisteredPresenter {
   public static final class Factory implements ViewModelProvider.Factory {
      @Override
      public <T extends ViewModel> T create(Class<T> modelClass) {
         Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
         // isAssignableFrom accepts AlreadyRegisteredViewModel itself or any supertype, such as
         // ViewModel. Any other requested class throws IllegalArgumentException.
         if(modelClass.isAssignableFrom(AlreadyRegisteredViewModel.class)) {
            return (T)(new AlreadyRegisteredViewModel());
         } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
         }
      }
   }
}
