package unnamed;

import android.support.v4.app.Fragment;

import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Injector for activity so we can use field injection
 */
public final class BaseV2Activity_InjectHelper {
    /**
     * Writes the fragment injector straight into the activity field, with no null check.
     */
    public static void injectFragmentInjector(final BaseV2Activity instance, final DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
