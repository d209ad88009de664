/*
 * Supplies the splash screen's dependencies: a view model obtained through ViewModelProviders and
 * exposed only as its contract type, and a fresh navigator on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.splash.SplashViewModel;

public final class SplashModule {

  public final SplashViewModelContract provideSplashViewModel(SplashActivity activity, SplashViewModel.ViewModelFactory factory) {
    // ViewModelProviders scopes the instance to the activity, so repeated calls for the same
    // activity return the same SplashViewModel.
    ViewModel model = ViewModelProviders.of(activity, factory).get(SplashViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…ashViewModel::class.java)");
    // The cast throws ClassCastException if the obtained view model does not implement
    // SplashViewModelContract.
    return (SplashViewModelContract)model;
  }

  public final SplashNavigator2 provideSplashNavigator() {
    return new SplashNavigator2();
  }
}
