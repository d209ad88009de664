/*
 * Formats epoch milliseconds as a two-digit day, full month name and year, either through the
 * shared INSTANCE or as a one-argument Kotlin function. For example, 0 gives "01 January 1970" in
 * an English locale with a UTC default zone.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class StartTimeFormatter extends Lambda implements Function1 {
	@Override
	public Object invoke(Object o) {
		// The argument is cast to Long, so any other type throws ClassCastException.
		return formatDate((Long) o);
	}

	@SuppressLint("SimpleDateFormat")
	public final String formatDate(Long date) {
		// A new formatter is built on every call and uses the device's default locale and time
		// zone.
		SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		return formatter.format(date);
	}

	public final static StartTimeFormatter INSTANCE;

	static {
		INSTANCE = new StartTimeFormatter();
	}

	StartTimeFormatter() {
		super(1);
	}
}
