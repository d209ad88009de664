package unnamed;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Injects an activity that does not extend BaseActivity through the application's activity
 * injector.
 */
public final class ActivityInjector {

    private ActivityInjector() {
    }

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
