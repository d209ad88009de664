package unnamed;

public final class HashtagKt {
   /**
    * Null yields ""; otherwise "#" is prepended when missing, so "sale" becomes "#sale".
    */
   public static final String ensureHashPrefix(String value) {
      CharSequence sequence = (CharSequence)value;
      if(sequence == null || ixa.a(sequence)) {
         value = "";
      } else {
         if(value == null) {
            ivk.a();
         }

         if(!ixa.a(sequence, (CharSequence)"#", false, 2, (Object)null)) {
            value = "#" + value;
         }
      }

      return value;
   }
}
