/*
 * Backs the product list screen with an empty ViewModel, plus a factory that ViewModelProvider
 * calls to construct it for PcpActivity.
 */
package com.lordarix.mmandroid.pcplist;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PcpActivityView;

public final class PcpActivityViewModel extends ViewModel implements PcpActivityView {

    public static final class PcpActivityViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom also accepts supertypes such as ViewModel itself. Any unrelated
            // class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(PcpActivityViewModel.class)) {
                return (T) new PcpActivityViewModel();
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
