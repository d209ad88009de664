/*
 * Immutable description of one order: its number, group, status, payment method and payment
 * status, flags for showing a payment confirmation button and for digital orders, coupon, item
 * count, creation time, a Total, a Billing and a list of SalesOrder entries. The constructor
 * null-checks the strings and the list, then assigns all fourteen fields. equals compares every
 * field in constructor order, and hashCode folds the same fields in the same order, so a new field
 * has to be added to both. Total, Billing and SalesOrder equality are left to their own equals
 * through Intrinsics.areEqual.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Order {
    private final Billing billing;
    private final String coupon;
    private final int count;
    private final String createdTime;
    private final boolean digitalOrder;
    private final String group;
    private final boolean showPaymentConfirmationButton;
    private final String paymentMethod;
    /**
     * Numeric status kept beside the paymentStatus text. equals checks both, and nothing here ties
     * one to the other.
     */
    private final int paymentStatusId;
    private final String paymentStatus;
    private final List<SalesOrder> salesOrders;
    private final String soNumber;
    private final String status;
    private final Total total;

    /**
     * total and billing are stored as given and hashed as 0 when null. The string fields and
     * salesOrders pass through Intrinsics.checkParameterIsNotNull first.
     */
    public Order(String soNumber, String group, String status, String paymentMethod, int paymentStatusId, String paymentStatus, boolean showPaymentConfirmationButton, boolean digitalOrder, String coupon, int count, String createdTime, Total total, Billing billing, List<SalesOrder> salesOrders) {
        Intrinsics.checkParameterIsNotNull(soNumber, "soNumber");
        Intrinsics.checkParameterIsNotNull(group, "group");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(paymentMethod, "paymentMethod");
        Intrinsics.checkParameterIsNotNull(paymentStatus, "paymentStatus");
        Intrinsics.checkParameterIsNotNull(coupon, "coupon");
        Intrinsics.checkParameterIsNotNull(createdTime, "createdTime");
        Intrinsics.checkParameterIsNotNull(salesOrders, "salesOrders");
        this.soNumber = soNumber;
        this.group = group;
        this.status = status;
        this.paymentMethod = paymentMethod;
        this.paymentStatusId = paymentStatusId;
        this.paymentStatus = paymentStatus;
        this.showPaymentConfirmationButton = showPaymentConfirmationButton;
        this.digitalOrder = digitalOrder;
        this.coupon = coupon;
        this.count = count;
        this.createdTime = createdTime;
        this.total = total;
        this.billing = billing;
        this.salesOrders = salesOrders;
    }

    public final String getSoNumber() {
        return this.soNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    public final boolean getShowPaymentConfirmationButton() {
        return this.showPaymentConfirmationButton;
    }

    public final boolean isDigitalOrder() {
        return this.digitalOrder;
    }

    public final String getCoupon() {
        return this.coupon;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final Total getTotal() {
        return this.total;
    }

    public final List<SalesOrder> getSalesOrders() {
        return this.salesOrders;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof Order)) {
                return false;
            }
            // Each mismatch returns false at once. Intrinsics.areEqual treats a null total or
            // billing on both sides as equal rather than throwing.
            if(!Intrinsics.areEqual(this.soNumber, ((Order)other).soNumber)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.group, ((Order)other).group)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.status, ((Order)other).status)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.paymentMethod, ((Order)other).paymentMethod)) {
                return false;
            }
            if(this.paymentStatusId != ((Order)other).paymentStatusId) {
                return false;
            }
            if(!Intrinsics.areEqual(this.paymentStatus, ((Order)other).paymentStatus)) {
                return false;
            }
            if(this.showPaymentConfirmationButton != ((Order)other).showPaymentConfirmationButton) {
                return false;
            }
            if(this.digitalOrder != ((Order)other).digitalOrder) {
                return false;
            }
            if(!Intrinsics.areEqual(this.coupon, ((Order)other).coupon)) {
                return false;
            }
            if(this.count != ((Order)other).count) {
                return false;
            }
            if(!Intrinsics.areEqual(this.createdTime, ((Order)other).createdTime)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.total, ((Order)other).total)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.billing, ((Order)other).billing)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.salesOrders, ((Order)other).salesOrders)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int salesOrdersHash = 0;
        String soNumberValue = this.soNumber;
        int soNumberHash = soNumberValue == null ? 0 : soNumberValue.hashCode();
        String groupValue = this.group;
        int groupHash = groupValue == null ? soNumberHash * 0x1F : soNumberHash * 0x1F + groupValue.hashCode();
        String statusValue = this.status;
        int statusHash = statusValue == null ? groupHash * 0x1F : groupHash * 0x1F + statusValue.hashCode();
        String paymentMethodValue = this.paymentMethod;
        int paymentMethodHash = paymentMethodValue == null ? statusHash * 0x1F : statusHash * 0x1F + paymentMethodValue.hashCode();
        int paymentStatusIdHash = Integer.hashCode(this.paymentStatusId);
        String paymentStatusValue = this.paymentStatus;
        // paymentStatusId is folded in before paymentStatus, matching constructor order: (running
        // * 31 + id) * 31 + status hash.
        int paymentStatusHash = paymentStatusValue == null ? (paymentMethodHash * 0x1F + paymentStatusIdHash) * 0x1F : (paymentMethodHash * 0x1F + paymentStatusIdHash) * 0x1F + paymentStatusValue.hashCode();
        // Booleans count as 1 for true and 0 for false. For example, with both flags true this
        // step is (h * 31 + 1) * 31 + 1.
        int flagsHash = (paymentStatusHash * 0x1F + (this.showPaymentConfirmationButton ? 1 : 0)) * 0x1F + (this.digitalOrder ? 1 : 0);
        String couponValue = this.coupon;
        // The coupon hash is added first, then the result is multiplied by 31 and count is added.
        int countHash = (couponValue == null ? flagsHash * 0x1F : flagsHash * 0x1F + couponValue.hashCode()) * 0x1F + Integer.hashCode(this.count);
        String createdTimeValue = this.createdTime;
        int createdTimeHash = createdTimeValue == null ? countHash * 0x1F : countHash * 0x1F + createdTimeValue.hashCode();
        Total totalValue = this.total;
        int totalHash = totalValue == null ? createdTimeHash * 0x1F : createdTimeHash * 0x1F + totalValue.hashCode();
        Billing billingValue = this.billing;
        int billingHash = billingValue == null ? totalHash * 0x1F : totalHash * 0x1F + billingValue.hashCode();
        List salesOrderList = this.salesOrders;
        if(salesOrderList != null) {
            salesOrdersHash = salesOrderList.hashCode();
        }
        // All arithmetic is in int and wraps silently on overflow, so large hash values are
        // expected and harmless.
        return billingHash * 0x1F + salesOrdersHash;
    }

    @Override
    public String toString() {
        // Labels the two flags as fgShowPaymentConfirmationButton and isDigitalOrder rather than
        // by their field names.
        return "Order(soNumber=" + this.soNumber + ", group=" + this.group + ", status=" + this.status + ", paymentMethod=" + this.paymentMethod + ", paymentStatusId=" + this.paymentStatusId + ", paymentStatus=" + this.paymentStatus + ", fgShowPaymentConfirmationButton=" + this.showPaymentConfirmationButton + ", isDigitalOrder=" + this.digitalOrder + ", coupon=" + this.coupon + ", count=" + this.count + ", createdTime=" + this.createdTime + ", total=" + this.total + ", billing=" + this.billing + ", salesOrders=" + this.salesOrders + ")";
    }
}
