/*
 * Holds PaymentOption, a mutable record of one payment choice. It starts unselected and disabled,
 * with an empty extras map and null strings and fee.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.HashMap;

public interface PaymentOptionsContract {
    class PaymentOption {
        public String code;
        public String title;
        public String hint;
        public String iconUrl;

        public BigDecimal fee;
        public boolean selected = false;
        public HashMap<String, String> extras = new HashMap<>();

        public String logoUrl;
        public String note;

        public boolean enabled = false;
    }
}
