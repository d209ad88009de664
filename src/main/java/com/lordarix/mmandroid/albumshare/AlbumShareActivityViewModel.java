/*
 * Supplies the activity's view model, which keeps no state of its own, through a ViewModelProvider
 * factory that can build only this type.
 */
package com.lordarix.mmandroid.albumshare;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import unnamed.AlbumShareViewModel;

public final class AlbumShareActivityViewModel extends ViewModel implements AlbumShareViewModel {

  public static final class Factory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // Any requested class this type can be assigned to (itself or a supertype) gets a new
      // instance; every other class fails with IllegalArgumentException.
      if (modelClass.isAssignableFrom(AlbumShareActivityViewModel.class)) {
        return (T) new AlbumShareActivityViewModel();
      }
      throw new IllegalArgumentException("Unknown ViewModel class");
    }
  }
}
