/*
 * Holds one saved card, as found in the list from AccountRepository.getCreditCards, on top of the
 * state inherited from MmResultHeader. All fields are final and set once in the constructor. The
 * constructor refuses null for every reference field, so a built card never has null text or a
 * null cvvLength list. equals and hashCode use only the eight fields declared here and nothing
 * from the superclass.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

import java.util.List;

public final class CreditCard2 extends MmResultHeader {
    private final int id;
    private final String savedTokenId;
    private final String savedTokenIdExpired;
    private final String creditCardNumber;
    private final String creditCardWithSeparator;
    private final String creditCardType;
    /**
     * Kept as a list of strings rather than numbers.
     */
    private final List<String> cvvLength;
    private final boolean isDefault;

    public final int getId() {
        return this.id;
    }

    public final String getSavedTokenId() {
        return this.savedTokenId;
    }

    public final String getSavedTokenIdExpired() {
        return this.savedTokenIdExpired;
    }

    public final String getCreditCardNumber() {
        return this.creditCardNumber;
    }

    public final String getCreditCardWithSeparator() {
        return this.creditCardWithSeparator;
    }

    public final String getCreditCardType() {
        return this.creditCardType;
    }

    public final List<String> getCvvLength() {
        return this.cvvLength;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    /**
     * super() runs before the checks, so the superclass is built even when a check then throws; id
     * and isDefault are primitives and take any value.
     */
    public CreditCard2(int id, String savedTokenId, String savedTokenIdExpired, String creditCardNumber, String creditCardWithSeparator, String creditCardType, List<String> cvvLength, boolean isDefault) {
        super();
        Intrinsics.checkParameterIsNotNull(savedTokenId, "savedTokenId");
        Intrinsics.checkParameterIsNotNull(savedTokenIdExpired, "savedTokenIdExpired");
        Intrinsics.checkParameterIsNotNull(creditCardNumber, "creditCardNumber");
        Intrinsics.checkParameterIsNotNull(creditCardWithSeparator, "creditCardWithSeparator");
        Intrinsics.checkParameterIsNotNull(creditCardType, "creditCardType");
        Intrinsics.checkParameterIsNotNull(cvvLength, "cvvLength");
        this.id = id;
        this.savedTokenId = savedTokenId;
        this.savedTokenIdExpired = savedTokenIdExpired;
        this.creditCardNumber = creditCardNumber;
        this.creditCardWithSeparator = creditCardWithSeparator;
        this.creditCardType = creditCardType;
        this.cvvLength = cvvLength;
        this.isDefault = isDefault;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreditCard2) {
                CreditCard2 other = (CreditCard2)o;
                // Fields are compared in declaration order, with Intrinsics.areEqual for
                // references; the first mismatch ends the chain.
                if (this.id == other.id && Intrinsics.areEqual(this.savedTokenId, other.savedTokenId) && Intrinsics.areEqual(this.savedTokenIdExpired, other.savedTokenIdExpired) && Intrinsics.areEqual(this.creditCardNumber, other.creditCardNumber) && Intrinsics.areEqual(this.creditCardWithSeparator, other.creditCardWithSeparator) && Intrinsics.areEqual(this.creditCardType, other.creditCardType) && Intrinsics.areEqual(this.cvvLength, other.cvvLength) && this.isDefault == other.isDefault){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Integer.hashCode is the value itself, so id 7 starts the chain at 7.
        int idHash = ((Integer)this.id).hashCode();
        String text = this.savedTokenId;
        int savedTokenIdHash;
        // Each string contributes its String.hashCode; an empty string gives 0.
        if (text != null) {
            savedTokenIdHash = text.hashCode();
        } else {
            savedTokenIdHash = 0;
        }
        text = this.savedTokenIdExpired;
        int expiredHash;
        if (text != null) {
            expiredHash = text.hashCode();
        } else {
            expiredHash = 0;
        }

        text = this.creditCardNumber;
        int numberHash;
        if (text != null) {
            numberHash = text.hashCode();
        } else {
            numberHash = 0;
        }

        text = this.creditCardWithSeparator;
        int separatorHash;
        if (text != null) {
            separatorHash = text.hashCode();
        } else {
            separatorHash = 0;
        }

        text = this.creditCardType;
        int typeHash;
        if (text != null) {
            typeHash = text.hashCode();
        } else {
            typeHash = 0;
        }

        List<String> cvvLength = this.cvvLength;
        int cvvLengthHash;
        if (cvvLength != null) {
            cvvLengthHash = cvvLength.hashCode();
        } else {
            cvvLengthHash = 0;
        }

        // isDefault contributes 1 when true and 0 when false, not Boolean's own hash values.
        int defaultHash = this.isDefault ? 1 : 0;
        if (this.isDefault != false) {
            defaultHash = 1;
        }

        // Each step multiplies the running total by 31 and adds the next field hash, so id ends up
        // weighted by 31 to the seventh power; int overflow wraps silently. Because defaultHash is
        // added last with no multiplier, flipping isDefault changes the result by 1.
        return (((((((idHash * 31 + savedTokenIdHash) * 31 + expiredHash) * 31 + numberHash) * 31 + separatorHash) * 31 + typeHash) * 31 + cvvLengthHash) * 31 + defaultHash);
    }

    public String toString() {
        // The text starts with "CreditCard(" and prints isDefault under the label fgDefault.
        return "CreditCard(id=" + this.id + ", savedTokenId=" + this.savedTokenId + ", savedTokenIdExpired=" + this.savedTokenIdExpired + ", creditCardNumber=" + this.creditCardNumber + ", creditCardWithSeparator=" + this.creditCardWithSeparator + ", creditCardType=" + this.creditCardType + ", cvvLength=" + this.cvvLength + ", fgDefault=" + this.isDefault + ")";
    }
}
