/*
 * Wraps a SharedPreferences instance as a PreferencesStore. It only holds the reference, checked
 * for null at construction, and defines no reads or writes of its own.
 */
package unnamed;


import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class BasePreferences implements PreferencesStore {

    public static final Companion Companion = new Companion();

    private final SharedPreferences prefs;

    public BasePreferences(SharedPreferences prefs) {
        super();
        Intrinsics.checkParameterIsNotNull(prefs, "prefs");
        this.prefs = prefs;
    }

    public static final class Companion {
        private Companion() {
            super();
        }
    }
}
