/*
 * Supplies StaticPageViewModel through a ViewModelProvider factory that creates only that class.
 */
package com.lordarix.mmandroid.staticpage;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StaticPageViewModelContract;

public final class StaticPageViewModel extends ViewModel implements StaticPageViewModelContract {

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts StaticPageViewModel itself or one of its supertypes, such
            // as ViewModel; any other class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(StaticPageViewModel.class)) {
                return (T) new StaticPageViewModel();
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
