/*
 * Declares how ShippingFilterFragment gets its dagger-android injector: the nested subcomponent's
 * builder is offered as the fragment's AndroidInjector.Factory.
 */
package unnamed;


import dagger.android.AndroidInjector;
import android.support.v4.app.Fragment;

public abstract class FilterShippingBindingModule {
  abstract AndroidInjector.Factory<? extends Fragment> bindFragmentInjector(
      FilterShippingSubcomponent.FilterShippingSubcomponentBuilder builder);

  public interface FilterShippingSubcomponent extends AndroidInjector<ShippingFilterFragment> {
    abstract class FilterShippingSubcomponentBuilder extends AndroidInjector.Builder<ShippingFilterFragment> {
    }
  }
}
