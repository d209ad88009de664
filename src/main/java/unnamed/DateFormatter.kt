/*
 * Formats a date as yyyy-MM-dd text in US locale, and gives an empty string for a null date.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    @JvmStatic
    fun format(date: Date?): String = if (date == null) "" else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
}
