/*
 * Value object that pairs a status id and a status title, both non-null strings, with an int
 * total. Its equals, hashCode and toString cover all three fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderInfo {
    private final String statusId;
    private final String statusTitle;
    private final int total;

    public OrderInfo(String statusId, String statusTitle, int total) {
        Intrinsics.checkParameterIsNotNull(statusId, "statusId");
        Intrinsics.checkParameterIsNotNull(statusTitle, "statusTitle");
        this.statusId = statusId;
        this.statusTitle = statusTitle;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OrderInfo)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.statusId, ((OrderInfo)other).statusId)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.statusTitle, ((OrderInfo)other).statusTitle)) {
                return false;
            }
            if(this.total != ((OrderInfo)other).total) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int statusTitleHash = 0;
        String statusIdValue = this.statusId;
        // Only the statusId hash is multiplied by 31 at this step. For example, statusId "A",
        // statusTitle "B" and total 2 give (65 * 31 + 66) * 31 + 2 = 64513.
        int statusIdHash = statusIdValue == null ? 0 : statusIdValue.hashCode() * 0x1F;
        String statusTitleValue = this.statusTitle;
        if(statusTitleValue != null) {
            statusTitleHash = statusTitleValue.hashCode();
        }
        return (statusIdHash + statusTitleHash) * 0x1F + Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        // Output is labelled Info rather than OrderInfo.
        return "Info(statusId=" + this.statusId + ", statusTitle=" + this.statusTitle + ", total=" + this.total + ")";
    }
}
