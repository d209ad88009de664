/*
 * Formats a date with a caller-given SimpleDateFormat pattern in US locale, building a new
 * formatter on each call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTransformer {

    private DateTransformer() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
