/*
 * One page of orders: an MmLinks value, an OrderInfo summary and the list of Order entries, with
 * equality and hashing over all three.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.MmLinks;
import java.util.List;

public final class OrderList {
    private final OrderInfo info;
    private final MmLinks links;
    private final List<Order> orders;

    /**
     * Only orders is null-checked. links and info may be null, and equals and hashCode treat a
     * null as equal to null and as 0.
     */
    public OrderList(MmLinks links, OrderInfo info, List<Order> orders) {
        Intrinsics.checkParameterIsNotNull(orders, "orders");
        this.links = links;
        this.info = info;
        this.orders = orders;
    }

    public final MmLinks getLinks() {
        return this.links;
    }

    public final List<Order> getOrders() {
        return this.orders;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof OrderList)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.links, ((OrderList)other).links)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.info, ((OrderList)other).info)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.orders, ((OrderList)other).orders)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int infoHash = 0;
        MmLinks linksValue = this.links;
        int linksHash = (linksValue == null ? 0 : linksValue.hashCode()) * 0x1F;
        OrderInfo infoValue = this.info;
        if(infoValue != null) {
            infoHash = infoValue.hashCode();
        }
        // orders is hashed without a null test because the constructor already rejects null. For
        // example, null links and info with an empty list give (0 + 0) * 31 + 1 = 1.
        return (linksHash + infoHash) * 0x1F + this.orders.hashCode();
    }

    @Override
    public String toString() {
        return "OrderList(links=" + this.links + ", info=" + this.info + ", orders=" + this.orders + ")";
    }
}
