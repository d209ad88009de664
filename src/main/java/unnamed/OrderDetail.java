/*
 * Wraps a single Order, which may be null, and delegates equals, hashCode and toString to it. A
 * null order hashes to 0 and equals another OrderDetail whose order is also null.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class OrderDetail {
    private final Order order;

    public OrderDetail(Order order) {
        this.order = order;
    }

    public final Order getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return other instanceof OrderDetail ? Intrinsics.areEqual(this.order, ((OrderDetail)other).order) : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Order orderValue = this.order;
        return orderValue == null ? 0 : orderValue.hashCode();
    }

    @Override
    public String toString() {
        return "OrderDetail(order=" + this.order + ")";
    }
}
