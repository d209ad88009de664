/*
 * Wraps one CreditCardData, which carries a single message string, as a result built on
 * MmResultHeader. Both the outer and the nested constructor reject null. Both classes define
 * equals and hashCode by content alone, so two results are equal exactly when their messages are
 * equal. The string forms are labelled CRUDCreditCard and Data rather than with the class names.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

public final class CreditCardResult extends MmResultHeader {
    private final CreditCardResult.CreditCardData data;

    public final CreditCardResult.CreditCardData getData() {
        return this.data;
    }

    public CreditCardResult(CreditCardResult.CreditCardData data) {
        super();
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof CreditCardResult) {
                CreditCardResult result = (CreditCardResult)other;
                // Delegates to CreditCardData.equals, which compares the message strings, so
                // equality reaches down to the message.
                if(Intrinsics.areEqual(this.data, result.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        CreditCardResult.CreditCardData value = this.data;
        // The hash is just the nested data's hash, which is the message's hash, so a result and
        // its data always hash to the same value.
        return value != null?value.hashCode():0;
    }

    public String toString() {
        return "CRUDCreditCard(data=" + this.data + ")";
    }

    /**
     * Holder compared and hashed by its message string alone.
     */
    public static final class CreditCardData {
        private final String message;

        public final String getMessage() {
            return this.message;
        }

        public CreditCardData(String message) {
            super();
            Intrinsics.checkParameterIsNotNull(message, "msg");
            this.message = message;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof CreditCardResult.CreditCardData) {
                    CreditCardResult.CreditCardData cardData = (CreditCardResult.CreditCardData)other;
                    if(Intrinsics.areEqual(this.message, cardData.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String value = this.message;
            return value != null?value.hashCode():0;
        }

        public String toString() {
            // Prints the message under the label msg, matching the name used in the constructor's
            // null check.
            return "Data(msg=" + this.message + ")";
        }
    }
}
