/*
 * Supplies the create-album dependencies. provideViewModel gets the CreateAlbumViewModel scoped to
 * the activity through ViewModelProviders and the given factory, and provideRouter builds a new
 * CreateAlbumRouter on each call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.createalbum.CreateAlbumActivity;
import com.lordarix.mmandroid.createalbum.CreateAlbumViewModel;

public final class CreateAlbumModule {
   public final CreateAlbumContract provideViewModel(CreateAlbumActivity activity, CreateAlbumViewModel.CreateAlbumViewModelFactory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      // ViewModelProviders hands back the instance already kept for this activity if there is one,
      // so the factory is used only when none exists yet.
      ViewModel model = ViewModelProviders.of(activity, factory).get(CreateAlbumViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…bumViewModel::class.java)");
      // The cast throws ClassCastException unless CreateAlbumViewModel implements
      // CreateAlbumContract.
      return (CreateAlbumContract)model;
   }

   public final CreateAlbumRouter provideRouter() {
      return new CreateAlbumRouter();
   }
}
