/*
 * Declares how FilterPriceFragment gets its dagger-android injector: the nested subcomponent's
 * builder is offered as the fragment's AndroidInjector.Factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterPriceBindingModule {
  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(
      FilterPriceSubcomponent.FilterPriceSubcomponentBuilder builder);

  public interface FilterPriceSubcomponent extends AndroidInjector<FilterPriceFragment> {
    abstract class FilterPriceSubcomponentBuilder extends AndroidInjector.Builder<FilterPriceFragment> {
    }
  }
}
