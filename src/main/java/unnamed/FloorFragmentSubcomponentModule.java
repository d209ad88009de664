/*
 * Dagger Android binding that links FloorFragment to the injector factory built by its
 * subcomponent builder, so the fragment can be injected through AndroidInjector.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FloorFragmentSubcomponentModule {

  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(
      FloorFragmentSubcomponent.FloorFragmentSubcomponentBuilderBase builder);

  public interface FloorFragmentSubcomponent extends AndroidInjector<FloorFragment> {
    abstract class FloorFragmentSubcomponentBuilderBase extends AndroidInjector.Builder<FloorFragment> {
    }
  }
}
