package unnamed;

import com.lordarix.mmandroid.lovelistselector.LovelistSelectorActivity;

/**
 * Injector for activity so we can use field injection
 */
public final class LovelistSelectorActivity_InjectHelper {
    /**
     * Writes the navigator straight into the activity's wireframe field, with no null check.
     */
    public static void injectHelper(final LovelistSelectorActivity instance, final LovelistNavigator wireframe) {
        instance.wireframe = wireframe;
    }
}
