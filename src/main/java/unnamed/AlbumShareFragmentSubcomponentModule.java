/*
 * Declares the Dagger Android subcomponent that injects AlbumShareFragment, and binds its Builder
 * as the injector factory for that fragment type.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class AlbumShareFragmentSubcomponentModule {
   abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(AlbumShareFragmentSubcomponentModule.AlbumShareFragmentSubcomponent.Builder builder);

   public interface AlbumShareFragmentSubcomponent extends AndroidInjector<AlbumShareFragment> {
      public abstract static class Builder extends AndroidInjector.Builder<AlbumShareFragment> {
      }
   }
}
