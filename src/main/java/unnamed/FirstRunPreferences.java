/*
 * Tracks three one-time UI flags in SharedPreferences. Each flag reads true when absent, and its
 * mark method writes false, so each is...Shown getter returns true until the matching mark call.
 * invalidate writes true back to all three keys, restoring the state of a fresh install.
 */
package unnamed;


import kotlin.TuplesKt;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FirstRunPreferences implements OnboardingCache {

    public static final Companion Companion = new Companion();

    /**
     * These keys carry the UserSessionPreferences prefix, not this class's name. Changing the
     * strings would make values already stored under them unreachable.
     */
    private static final String FIRST_HOME_RUN = "UserSessionPreferences.FIRST_HOME_RUN";
    private static final String FIRST_PCP_RUN = "UserSessionPreferences.FIRST_PCP_RUN";
    private static final String FIRST_HOME_RUN_AFTER_NEW_HASTAG = "UserSessionPreferences.FIRST_HOME_RUN_AFTER_NEW_HASTAG";

    private final SharedPreferences prefs;

    public FirstRunPreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    @Override
    public boolean isPromoShown() {
        // Example: on a new install this returns true; after markPromoShown it returns false until
        // invalidate runs.
        return prefs.getBoolean(FIRST_HOME_RUN, true);
    }

    @Override
    public void markPromoShown() {
        PrefsWriter.write(prefs, TuplesKt.to(false, FIRST_HOME_RUN));
    }

    @Override
    public boolean isTipShown() {
        return prefs.getBoolean(FIRST_PCP_RUN, true);
    }

    @Override
    public void markTipShown() {
        PrefsWriter.write(prefs, TuplesKt.to(false, FIRST_PCP_RUN));
    }

    @Override
    public boolean isNoticeShown() {
        return prefs.getBoolean(FIRST_HOME_RUN_AFTER_NEW_HASTAG, true);
    }

    @Override
    public void markNoticeShown() {
        PrefsWriter.write(prefs, TuplesKt.to(false, FIRST_HOME_RUN_AFTER_NEW_HASTAG));
    }

    @Override
    public void invalidate() {
        PrefsWriter.write(prefs, TuplesKt.to(true, FIRST_HOME_RUN),
                TuplesKt.to(true, FIRST_PCP_RUN),
                TuplesKt.to(true, FIRST_HOME_RUN_AFTER_NEW_HASTAG));
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
