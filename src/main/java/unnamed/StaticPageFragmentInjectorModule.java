/*
 * Declares an abstract method that maps the static-page fragment's subcomponent builder to an
 * AndroidInjector.Factory for fragments. It also declares the nested subcomponent, an
 * AndroidInjector for StaticPageFragment, along with that subcomponent's abstract builder type.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

import org.jetbrains.annotations.NotNull;

public abstract class StaticPageFragmentInjectorModule {
  public StaticPageFragmentInjectorModule() {
  }

  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjectorFactory(@NotNull StaticPageFragmentSubcomponent.StaticPageFragmentSubcomponentBuilder builder);

  public interface StaticPageFragmentSubcomponent extends AndroidInjector<StaticPageFragment> {
    public abstract static class StaticPageFragmentSubcomponentBuilder extends Builder<StaticPageFragment> {
    }
  }
}
