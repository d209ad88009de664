/*
 * An empty view model for the filter activity, plus a factory that builds it for
 * ViewModelProvider.
 */
package com.lordarix.mmandroid.filter;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import unnamed.FilterViewContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model for FilterActivity
 */
public final class FilterViewModel extends ViewModel implements FilterViewContract {

  public static final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
      // isAssignableFrom accepts FilterViewModel or any supertype, such as ViewModel itself; any
      // other requested class throws.
      if (!modelClass.isAssignableFrom(FilterViewModel.class)) {
        throw new IllegalArgumentException("Unknown ViewModel class");
      } else {
        return (T) new FilterViewModel();
      }
    }
  }
}
