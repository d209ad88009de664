/*
 * ViewModel with no state of its own, plus a factory that builds it for ViewModelProvider. The
 * factory accepts InfluencerContainerViewModel or any supertype that is requested, and throws
 * IllegalArgumentException for any other class.
 */
package com.lordarix.mmandroid.influencercontainer;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import unnamed.InfluencerContainerPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class InfluencerContainerViewModel extends ViewModel implements InfluencerContainerPresenter {

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            if (modelClass.isAssignableFrom(InfluencerContainerViewModel.class)) {
                return (T) new InfluencerContainerViewModel();
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
