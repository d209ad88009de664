/*
 * Keeps one boolean in SharedPreferences: isShown reads false until markShown writes true, and
 * nothing in this class sets it back to false. The key uses the LaunchPageShowPreferences prefix,
 * so the stored value is found only under that exact string.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchPagePreferences implements RatingPrompt {

    public static final Companion Companion = new Companion();

    private static final String IS_LAUNCH_PAGE_FINISHED = "LaunchPageShowPreferences.IS_LAUNCH_PAGE_FINISHED";

    private final SharedPreferences prefs;

    public LaunchPagePreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public boolean isShown() {
        return prefs.getBoolean(IS_LAUNCH_PAGE_FINISHED, false);
    }

    @Override
    public void markShown() {
        PrefsWriter.write(prefs, TuplesKt.to(true, IS_LAUNCH_PAGE_FINISHED));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
