/*
 * Zero-pads to at least two digits with the US locale: 7 gives "07", and 123 stays "123".
 */
package unnamed;

import java.util.Locale;

public final class NumberFormatter {
    public static String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
