/*
 * Two-digit zero padding with the US locale: 5 gives "05", and -5 stays "-5".
 */
package unnamed;

import java.util.Locale;

public final class NumberTransformer {

    private NumberTransformer() {
    }

    public static String format(int number) {
        return String.format(Locale.US, "%02d", number);
    }
}
