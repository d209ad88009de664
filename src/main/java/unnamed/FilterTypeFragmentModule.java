/*
 * Binds the FilterTypeSubcomponent's Builder as the AndroidInjector.Factory for fragments, so that
 * builder creates the injector which fills a FilterTypeFragment.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterTypeFragmentModule
{
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(FilterTypeFragmentModule.FilterTypeSubcomponent.Builder builder);
  
  public static abstract interface FilterTypeSubcomponent
    extends AndroidInjector<FilterTypeFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<FilterTypeFragment>
    {}
  }
}
