/*
 * ViewModel for the search result screen that holds no state of its own, plus the factory
 * ViewModelProvider uses to build it.
 */
package com.lordarix.mmandroid.searchresult;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import unnamed.SearchResultViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultActivityViewModel extends ViewModel implements SearchResultViewModel
{
    public final static class ViewModelFactory implements ViewModelProvider.Factory
    {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // isAssignableFrom accepts this class or any of its supertypes, such as ViewModel; any
            // other class throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(SearchResultActivityViewModel.class))
            {
                return (T) new SearchResultActivityViewModel();
            }
            else
            {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }
}
