package unnamed;

import android.support.v4.app.Fragment;

public abstract class FilterTypeFragmentModule
{
  /**
   * Only declares the binding. The Builder below is bound for FilterTypeFragment.
   */
  abstract ies.b<? extends Fragment> bindInjectorFactory(FilterTypeFragmentModule.FilterTypeSubcomponent.Builder builder);
  
  public static abstract interface FilterTypeSubcomponent
    extends ies<FilterTypeFragment>
  {
    public static abstract class Builder
      extends ies.a<FilterTypeFragment>
    {}
  }
}
