/*
 * isSupported has no condition and always returns true.
 */
package unnamed;

public final class SupportedCheck {

    public final boolean isSupported() {
        return true;
    }
}
