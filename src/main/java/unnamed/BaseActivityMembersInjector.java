/*
 * Static helpers that give a BaseActivity its view model, fragment injector and shared preferences
 * by writing each one straight into the matching field, for use by the injection code that builds
 * the activity.
 */
package unnamed;


import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.common.base.BaseActivity;

import dagger.android.DispatchingAndroidInjector;

public final class BaseActivityMembersInjector<VM extends BaseViewModel> {
    /**
     * Each helper stores its argument as given, with no null check, so a null value replaces the
     * field.
     */
    public static <VM extends BaseViewModel> void injectViewModel(BaseActivity<VM> instance,
                                                                  VM viewModel) {
        instance.viewModel = viewModel;
    }

    public static <VM extends BaseViewModel> void injectFragmentInjector(BaseActivity<VM> instance,
                                                                         DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static <VM extends BaseViewModel> void injectPreferences(BaseActivity<VM> instance,
                                                                    SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
