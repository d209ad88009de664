package unnamed;

import android.support.v4.app.Fragment;

public abstract class FilterSizeFragmentModule
{
  /**
   * Only declares the binding. The Builder below is what gets bound for FilterSizeFragment.
   */
  abstract ies.b<? extends Fragment> bindInjectorFactory(FilterSizeFragmentModule.FilterSizeSubcomponent.Builder builder);
  
  public static abstract interface FilterSizeSubcomponent
    extends ies<FilterSizeFragment>
  {
    public static abstract class Builder
      extends ies.a<FilterSizeFragment>
    {}
  }
}
