/*
 * Binds the FilterSizeSubcomponent's Builder as the AndroidInjector.Factory for fragments, so that
 * builder creates the injector which fills a FilterSizeFragment.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterSizeFragmentModule
{
  abstract AndroidInjector.Factory<? extends Fragment> bindInjectorFactory(FilterSizeFragmentModule.FilterSizeSubcomponent.Builder builder);
  
  public static abstract interface FilterSizeSubcomponent
    extends AndroidInjector<FilterSizeFragment>
  {
    public static abstract class Builder
      extends AndroidInjector.Builder<FilterSizeFragment>
    {}
  }
}
