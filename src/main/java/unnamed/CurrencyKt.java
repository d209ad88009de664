/*
 * String helpers for money display. formatRupiah and formatRupiahNoPrefix format a numeric string
 * as a rounded whole number with "." grouping, with or without an "Rp. " prefix, and
 * stripFormatting turns such text back into digits. formatThousands groups digits by the device
 * locale. Every formatter parses with Double.parseDouble, so non-numeric input throws
 * NumberFormatException, and rounds with Math.round.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import java.util.Arrays;
import java.util.Locale;

public final class CurrencyKt {
   /**
    * Half values round up: "1999.5" becomes "Rp. 2.000".
    */
   public static final String formatRupiah(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      Locale locale = Locale.US;
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      Object[] args = new Object[]{"Rp. ", Math.round(Double.parseDouble(value))};
      // %,d groups with the US locale's comma separator, so 1234568 prints as "Rp. 1,234,568"
      // before the commas are replaced.
      String formatted = String.format(locale, "%s%,d", Arrays.copyOf(args, args.length));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
      return StringsKt.replace(formatted, ',', '.', false);
   }

   /**
    * Same steps as formatRupiah without the prefix: "1234567" gives "1.234.567".
    */
   public static final String formatRupiahNoPrefix(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      Locale locale = Locale.US;
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      Object[] args = new Object[]{"", Math.round(Double.parseDouble(value))};
      String formatted = String.format(locale, "%s%,d", Arrays.copyOf(args, args.length));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
      return StringsKt.replace(formatted, ',', '.', false);
   }

   /**
    * Removes ",", ".", "Rp" and spaces in that order, so "Rp. 1.234.568" gives "1234568". A
    * decimal point is removed as well, so "12.5" becomes "125".
    */
   public static final String stripFormatting(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(value, ",", "", false), ".", "", false), "Rp", "", false), " ", "", false);
   }

   /**
    * Unlike the two methods above, the result skips StringsKt.replace, so the locale's own grouping separator
    * remains.
    */
   public static final String formatThousands(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      // Output depends on the device locale: 1234567 prints as "1,234,567" under Locale.US and
      // "1.234.567" under Locale.GERMANY.
      Locale locale = Locale.getDefault();
      Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
      Object[] args = new Object[]{"", Math.round(Double.parseDouble(value))};
      String formatted = String.format(locale, "%s%,d", Arrays.copyOf(args, args.length));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "java.lang.String.format(locale, format, *args)");
      return formatted;
   }
}
