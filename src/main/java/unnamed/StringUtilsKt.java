/*
 * Small string helpers: whitespace removal, lenient number and day parsing that fall back to 0, a
 * white default for empty colors, an MD5 hex digest, and blank checks.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;

public final class StringUtilsKt {
   public static final String removeWhitespace(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      return (new Regex("\\s")).replace(value, "");
   }

   public static final long parseLongOrZero(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");

      try {
         return Long.parseLong(value);
      } catch (NumberFormatException e) {
         return 0L;
      }
   }

   /**
    * Whitespace and then every non-digit are dropped, so "7 days" adds 7 and "-3" adds 3. Calendar
    * field 5 is Calendar.DATE, so the result is now plus that many days, in epoch milliseconds. No
    * digits, or a value beyond int range, throws inside the try and yields 0.
    */
   public static final long daysFromNowMillis(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");

      try {
         CharSequence withoutSpaces = removeWhitespace(value);
         Integer day = Integer.valueOf(new Regex("[^0-9]").replace(withoutSpaces, ""));
         Calendar calendar = Calendar.getInstance();
         Intrinsics.checkExpressionValueIsNotNull(day, "day");
         calendar.add(5, day);
         Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
         return calendar.getTimeInMillis();
      } catch (Exception e) {
         return 0L;
      }
   }

   /**
    * Only null and "" map to white; a blank string such as " " is returned as is.
    */
   public static final String defaultColor(String value) {
      return value == null?"#FFFFFF":(value.hashCode() == 0 && value.equals("")?"#FFFFFF":value);
   }

   /**
    * BigInteger drops leading zeros, so padStart restores the fixed 32-digit width; a digest whose
    * first byte is 0x0a would otherwise lose its first hex digit. Any exception yields "".
    */
   public static final String md5(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");

      try {
         MessageDigest messageDigest = MessageDigest.getInstance("MD5");
         byte[] bytes = value.getBytes(Charsets.UTF_8);
         Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
         byte[] digest = messageDigest.digest(bytes);
         String hex = (new BigInteger(1, digest)).toString(16);
         Intrinsics.checkExpressionValueIsNotNull(hex, "BigInteger(1, MessageDig\u2026            .toString(16)");
         return StringsKt.padStart(hex, 32, '0');
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * isBlank also covers the length check, so both "" and "  " give true.
    */
   public static final boolean isNullOrEmpty(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      return value.length() == 0 || StringsKt.isBlank(value);
   }

   public static final boolean isNotNullOrEmpty(String value) {
      Intrinsics.checkParameterIsNotNull(value, "receiver$0");
      return value.length() > 0 && !StringsKt.isBlank(value);
   }
}
