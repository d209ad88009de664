/*
 * Declares the Dagger Android binding that maps the AlbumFragment subcomponent builder to an
 * injector factory so AlbumFragment instances can be injected.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class AlbumFragmentModule2 {
  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentBuilder(AlbumFragmentModule2.AlbumFragmentSubcomponent.FragmentSubcomponentBuilder fragmentBuilder);

  public interface AlbumFragmentSubcomponent extends AndroidInjector<AlbumFragment> {
    public abstract class FragmentSubcomponentBuilder extends Builder<AlbumFragment> {
    }
  }
}
