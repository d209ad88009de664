/*
 * Static helpers that write a BaseViewModelFragment's view model and child fragment injector
 * straight into its fields, as the activity-side injector does.
 */
package unnamed;


import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BaseFragmentMembersInjector<VM extends BaseViewModel> {
    public static <VM extends BaseViewModel> void injectViewModel(BaseViewModelFragment<VM> instance,
                                                                  VM viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * Stores the argument as given, and null is not rejected.
     */
    public static <VM extends BaseViewModel> void injectFragmentInjector(BaseViewModelFragment<VM> instance,
                                                                         DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
