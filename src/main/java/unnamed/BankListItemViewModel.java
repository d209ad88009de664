/*
 * Holds one bank row's name, id and selected flag, with value equality over all three fields. The
 * nested Factory, reached through the static factory field, copies those three values from a
 * FromBankParcel.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmandroid.paymentconfirmation.modelparcel.FromBankParcel;

public final class BankListItemViewModel extends BankListItem {
    public static final BankListItemViewModel.Factory factory = new BankListItemViewModel.Factory((DefaultConstructorMarker)null);
    private final String bankName;
    private final int bankId;
    private boolean selected;

    public final String getBankName() {
        return this.bankName;
    }

    public final int getBankId() {
        return this.bankId;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * The name must be non-null: the check throws before any field is assigned.
     */
    public BankListItemViewModel(String bankName, int bankId, boolean selected) {
        super((DefaultConstructorMarker)null);
        Intrinsics.checkParameterIsNotNull(bankName, "bankName");
        this.bankName = bankName;
        this.bankId = bankId;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof BankListItemViewModel) {
                BankListItemViewModel other = (BankListItemViewModel)o;
                // Equality needs the name, the id and the selected flag to match, so the same bank
                // selected and unselected are not equal.
                if(Intrinsics.areEqual(this.bankName, other.bankName) && this.bankId == other.bankId && this.selected == other.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String bankName = this.bankName;
        // Worked example: name "A" (hash 65), id 2 and selected true give (65 * 31 + 2) * 31 + 1 =
        // 62528.
        int result = ((bankName != null ? bankName.hashCode() : 0) * 31 + Integer.hashCode(this.bankId)) * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BankListItemViewModel(bankName=" + this.bankName + ", bankId=" + this.bankId + ", isSelected=" + this.selected + ")";
    }

    public static final class Factory {
        private Factory() {
        }

        public final BankListItemViewModel fromParcel(FromBankParcel fromBankParcel) {
            Intrinsics.checkParameterIsNotNull(fromBankParcel, "fromBankParcel");
            // The parcel's selected flag is carried over, so the row starts in whatever selection
            // state the parcel records.
            return new BankListItemViewModel(fromBankParcel.getBankName(), fromBankParcel.getBankId(), fromBankParcel.isSelected());
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
