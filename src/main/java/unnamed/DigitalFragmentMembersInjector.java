/*
 * Static helper that assigns a DigitalNavigator into the fragment's wireframe field.
 */
package unnamed;

public final class DigitalFragmentMembersInjector {
    public DigitalFragmentMembersInjector() {
    }

    public static void injectNavigator(DigitalFragment instance, DigitalNavigator navigator) {
        instance.wireframe = navigator;
    }

}
