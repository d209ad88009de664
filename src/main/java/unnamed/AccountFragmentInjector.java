/*
 * Assigns the fragment's wireframe field; this must happen before anything in the fragment calls
 * getWireframe().
 */
package unnamed;

public final class AccountFragmentInjector {
    public static void injectWireframe(AccountFragment accountFragment, AccountWireframe accountWireframe) {
        accountFragment.wireframe = accountWireframe;
    }
}
