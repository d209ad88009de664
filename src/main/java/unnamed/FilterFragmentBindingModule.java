/*
 * Declares how SearchFilterFragment gets its dagger-android injector: the nested subcomponent's
 * builder, an AndroidInjector.Builder, is offered as the fragment's AndroidInjector.Factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterFragmentBindingModule {
  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(
      FilterFragmentSubcomponent.FilterFragmentSubcomponentBuilder builder);

  public interface FilterFragmentSubcomponent extends AndroidInjector<SearchFilterFragment> {
    abstract class FilterFragmentSubcomponentBuilder extends AndroidInjector.Builder<SearchFilterFragment> {
    }
  }
}
