/*
 * Holds two lists of bank entries: one of FromBank records (id and bank name) and one of ToBank
 * records (id, bank name, account number and image URL). All three classes are immutable value
 * objects. Each constructor rejects null object arguments through Intrinsics, keeps its fields
 * final and exposes them by getters. Each class defines equals, hashCode and toString over every
 * field, so two instances with the same contents compare equal and hash alike. BankList's own
 * equality uses List.equals on both lists, which compares elements in order using the nested
 * classes' equals.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class BankList {
    /**
     * Stored as the caller's list reference, and the getter returns that same reference, so later
     * changes made through either one show in this object's equals and hashCode.
     */
    private final List<FromBank> fromBanks;
    private final List<ToBank> toBanks;

    public BankList(List<FromBank> fromBanks, List<ToBank> toBanks) {
        Intrinsics.checkParameterIsNotNull(fromBanks, "fromBanks");
        Intrinsics.checkParameterIsNotNull(toBanks, "toBanks");
        this.fromBanks = fromBanks;
        this.toBanks = toBanks;
    }

    public final List<FromBank> getFromBanks() {
        return this.fromBanks;
    }

    public final List<ToBank> getToBanks() {
        return this.toBanks;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns true at once. Otherwise the other object must be a
        // BankList whose two lists are equal by Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise calls equals.
        if(this != other) {
            if(!(other instanceof BankList)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.fromBanks, ((BankList)other).fromBanks)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.toBanks, ((BankList)other).toBanks)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        List fromBankList = this.fromBanks;
        int toBanksHash = 0;
        // Combines as 31 * hash(fromBanks) + hash(toBanks), with a null list counting as 0. For
        // example, two empty lists give 31 * 1 + 1 = 32, since an empty List hashes to 1.
        int fromBanksHash = (fromBankList == null ? 0 : fromBankList.hashCode()) * 0x1F;
        List toBankList = this.toBanks;
        if(toBankList != null) {
            toBanksHash = toBankList.hashCode();
        }
        return fromBanksHash + toBanksHash;
    }

    @Override
    public String toString() {
        return "BankList(fromBanks=" + this.fromBanks + ", toBanks=" + this.toBanks + ")";
    }

    public static final class FromBank {
        private final int id;
        private final String bank;

        public FromBank(int id, String bank) {
            Intrinsics.checkParameterIsNotNull(bank, "bank");
            this.id = id;
            this.bank = bank;
        }

        public final int getId() {
            return this.id;
        }

        public final String getBank() {
            return this.bank;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof FromBank)) {
                    return false;
                }
                if(this.id != ((FromBank)other).id) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.bank, ((FromBank)other).bank)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so the result is 31 * id + bank hash. For
            // id 1 and bank "A" this is 31 + 65 = 96.
            int idHash = Integer.hashCode(this.id);
            String bankValue = this.bank;
            return bankValue == null ? idHash * 0x1F : idHash * 0x1F + bankValue.hashCode();
        }

        @Override
        public String toString() {
            return "FromBank(id=" + this.id + ", bank=" + this.bank + ")";
        }
    }


    public static final class ToBank {
        private final int id;
        private final String bank;
        /**
         * Filled from the constructor parameter rekening, and toString prints it under the label
         * rekening rather than accountNumber.
         */
        private final String accountNumber;
        private final String imageUrl;

        public ToBank(int id, String bank, String rekening, String imageUrl) {
            Intrinsics.checkParameterIsNotNull(bank, "bank");
            Intrinsics.checkParameterIsNotNull(rekening, "rekening");
            Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
            this.id = id;
            this.bank = bank;
            this.accountNumber = rekening;
            this.imageUrl = imageUrl;
        }

        public final int getId() {
            return this.id;
        }

        public final String getBank() {
            return this.bank;
        }

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof ToBank)) {
                    return false;
                }
                if(this.id != ((ToBank)other).id) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.bank, ((ToBank)other).bank)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.accountNumber, ((ToBank)other).accountNumber)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.imageUrl, ((ToBank)other).imageUrl)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            int idHash = Integer.hashCode(this.id);
            String bankValue = this.bank;
            // Folds id, bank, account number and image URL from left to right. Before each next
            // field's hash is added (0 for a null field), the running value is multiplied by 31,
            // so swapping two field values changes the result.
            int bankHash = bankValue == null ? idHash * 0x1F : idHash * 0x1F + bankValue.hashCode();
            String accountNumberValue = this.accountNumber;
            return (accountNumberValue == null ? bankHash * 0x1F : bankHash * 0x1F + accountNumberValue.hashCode()) * 0x1F + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        }

        @Override
        public String toString() {
            return "ToBank(id=" + this.id + ", bank=" + this.bank + ", rekening=" + this.accountNumber + ", imageUrl=" + this.imageUrl + ")";
        }
    }

}
