/*
 * Normalizes a tag to start with "#": null or blank gives "", "sale" gives "#sale" and "#sale"
 * stays unchanged. The check runs on the raw text, so " sale" becomes "# sale".
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
public final class HashtagKt {
   public static final String ensureHashPrefix(String value) {
      CharSequence sequence = value;
      if(sequence == null || StringsKt.isBlank(sequence)) {
         value = "";
      } else {
         if(value == null) {
            Intrinsics.throwNpe();
         }

         if(!StringsKt.startsWith(sequence, (CharSequence)"#", false)) {
            value = "#" + value;
         }
      }

      return value;
   }
}
