/*
 * Holds an address id and a message in final fields on top of MmResultHeader. The constructor
 * rejects null for both. Equality, hashing and the string form depend only on these two fields,
 * never on anything MmResultHeader holds.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

public final class AddressActionResult extends MmResultHeader {
    private final String addressId;
    private final String message;

    public final String getAddressId() {
        return this.addressId;
    }

    public AddressActionResult(String addressId, String message) {
        super();
        Intrinsics.checkParameterIsNotNull(addressId, "addressId");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.addressId = addressId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof AddressActionResult) {
                AddressActionResult result = (AddressActionResult)other;
                if(Intrinsics.areEqual(this.addressId, result.addressId) && Intrinsics.areEqual(this.message, result.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes 31 * addressId hash + message hash. For example, hashes 2 and 5 give 67.
     */
    public int hashCode() {
        String value = this.addressId;
        int messageHash = 0;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.message;
        if(value != null) {
            messageHash = value.hashCode();
        }

        return result + messageHash;
    }

    public String toString() {
        // The printed label is CRUDAddress rather than the class name.
        return "CRUDAddress(addressId=" + this.addressId + ", message=" + this.message + ")";
    }
}
