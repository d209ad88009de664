/*
 * Supplies the already-registered screen's dependencies: a view model scoped to the activity and
 * built by the given factory, and a new wireframe on every call.
 */
package unnamed;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredActivity;
import com.lordarix.mmandroid.login.alreadyregistered.AlreadyRegisteredViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AlreadyRegisteredModule {
   public final AlreadyRegisteredPresenter provideViewModel(AlreadyRegisteredActivity activity, AlreadyRegisteredViewModel.Factory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      // ViewModelProviders returns the instance already held for this activity if there is one, so
      // repeated calls during the activity's lifetime share one view model and the factory builds
      // it only the first time.
      ViewModel model = ViewModelProviders.of(activity, factory).get(AlreadyRegisteredViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…redViewModel::class.java)");
      // The cast requires AlreadyRegisteredViewModel to implement AlreadyRegisteredPresenter,
      // otherwise it throws ClassCastException.
      return (AlreadyRegisteredPresenter)model;
   }

   public final AlreadyRegisteredWireframe provideWireframe() {
      return new AlreadyRegisteredWireframe();
   }
}
