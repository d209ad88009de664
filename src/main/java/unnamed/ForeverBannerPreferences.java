package unnamed;


import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

public final class ForeverBannerPreferences
implements AutoSyncCache {
    private final SharedPreferences prefs;
    public static final Companion Companion = new Companion(null);

    /**
     * The banner defaults to visible: true is returned until a value is written under this key.
     */
    @Override
    public boolean isForeverBannerVisible() {
        return this.prefs.getBoolean("AppForeverBannerPreferences.FOREVER_BANNER", true);
    }

    @Override
    public void setForeverBannerVisible(boolean autoSync) {
        // Writes under the same key that isForeverBannerVisible reads; renaming one key string without the
        // other loses the stored value.
        PrefsWriter.write(this.prefs, TuplesKt.to(autoSync, "AppForeverBannerPreferences.FOREVER_BANNER"));
    }

    @Override
    public void invalidate() {
    }

    public ForeverBannerPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
