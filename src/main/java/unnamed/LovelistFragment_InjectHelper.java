package unnamed;

/**
 * Injector for fragment so we can use field injection
 */
public final class LovelistFragment_InjectHelper {
    /**
     * Writes the adapter straight into the fragment's wireframe field, with no null check.
     */
    public static void injectAdapter(final LoveListFragment instance, final LovelistAdapter adapter) {
        instance.wireframe = adapter;
    }
}
