package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class CurrencyKt {
   /**
    * Prefixes "Rp. " and groups the rounded amount; non-numeric input throws NumberFormatException
    * from parseDouble.
    */
   public static final String formatRupiah(String value) {
      ivk.b(value, "receiver$0");
      ivs stringCompanion = ivs.a;
      Locale locale = Locale.getDefault();
      ivk.a(locale, "Locale.getDefault()");
      // Math.round rounds half up, so "999.5" becomes 1000 and no fraction reaches the output.
      Object[] args = new Object[]{"Rp. ", Math.round(Double.parseDouble(value))};
      // %,d groups with the default locale's separator, so 1234568 prints as "Rp. 1,234,568" under
      // an English locale.
      String formatted = String.format(locale, "%s%,d", Arrays.copyOf(args, args.length));
      ivk.a((Object)formatted, "java.lang.String.format(locale, format, *args)");
      return ixa.a(formatted, ',', '.', false, 4, (Object)null);
   }

   public static final String formatRupiahNoPrefix(String value) {
      ivk.b(value, "receiver$0");
      ivs stringCompanion = ivs.a;
      Locale locale = Locale.getDefault();
      ivk.a(locale, "Locale.getDefault()");
      Object[] args = new Object[]{"", Math.round(Double.parseDouble(value))};
      String formatted = String.format(locale, "%s%,d", Arrays.copyOf(args, args.length));
      ivk.a((Object)formatted, "java.lang.String.format(locale, format, *args)");
      return ixa.a(formatted, ',', '.', false, 4, (Object)null);
   }

   public static final String stripFormatting(String value) {
      ivk.b(value, "receiver$0");
      return ixa.a(ixa.a(ixa.a(ixa.a(value, ",", "", false, 4, (Object)null), ".", "", false, 4, (Object)null), "Rp", "", false, 4, (Object)null), " ", "", false, 4, (Object)null);
   }

   /**
    * Unlike the two methods above, the result skips ixa.a, so the locale's own grouping separator
    * remains.
    */
   public static final String formatThousands(String value) {
      ivk.b(value, "receiver$0");
      ivs stringCompanion = ivs.a;
      Locale locale = Locale.getDefault();
      ivk.a(locale, "Locale.getDefault()");
      Object[] args = new Object[]{"", Math.round(Double.parseDouble(value))};
      String formatted = String.format(locale, "%s%,d", Arrays.copyOf(args, args.length));
      ivk.a((Object)formatted, "java.lang.String.format(locale, format, *args)");
      return formatted;
   }
}
