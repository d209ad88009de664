/*
 * Value type returned as the result of trackShipping in OrderRepository2. It holds ten String
 * details about one shipment plus a list of Historical entries, each made of a time, a location
 * and a status. Both classes have final fields, reject null arguments in their constructors, and
 * define equals, hashCode and toString over all their fields. ShippingTracking.equals compares the
 * list through List.equals, which compares the Historical elements with their own equals. Two
 * trackings are therefore equal only when their histories match element by element, in the same
 * order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ShippingTracking {
    private final String resi;
    private final String shippingMethod;
    private final String dateOfShipment;
    private final String serviceCode;
    private final String origin;
    private final String destination;
    private final String shipper;
    private final String consignee;
    private final String status;
    private final String receivedBy;
    /**
     * The constructor stores the caller's list reference without copying it. Later changes the
     * caller makes to that list show through getHistorical, equals and hashCode.
     */
    private final List<Historical> historical;

    /**
     * Every argument, including the history list, is passed to Intrinsics.checkParameterIsNotNull under its own parameter name
     * before any field is assigned.
     */
    public ShippingTracking(String resi, String shippingMethod, String dateOfShipment, String serviceCode, String origin, String destination, String shipper, String consignee, String status, String receivedBy, List<Historical> historical) {
        Intrinsics.checkParameterIsNotNull(resi, "resi");
        Intrinsics.checkParameterIsNotNull(shippingMethod, "shippingMethod");
        Intrinsics.checkParameterIsNotNull(dateOfShipment, "dateOfShipment");
        Intrinsics.checkParameterIsNotNull(serviceCode, "serviceCode");
        Intrinsics.checkParameterIsNotNull(origin, "origin");
        Intrinsics.checkParameterIsNotNull(destination, "destination");
        Intrinsics.checkParameterIsNotNull(shipper, "shipper");
        Intrinsics.checkParameterIsNotNull(consignee, "consignee");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(receivedBy, "receivedBy");
        Intrinsics.checkParameterIsNotNull(historical, "historical");
        this.resi = resi;
        this.shippingMethod = shippingMethod;
        this.dateOfShipment = dateOfShipment;
        this.serviceCode = serviceCode;
        this.origin = origin;
        this.destination = destination;
        this.shipper = shipper;
        this.consignee = consignee;
        this.status = status;
        this.receivedBy = receivedBy;
        this.historical = historical;
    }

    /**
     * Only resi, serviceCode, shipper and historical have getters. The other six fields are read
     * only inside equals, hashCode and toString.
     */
    public final String getResi() {
        return this.resi;
    }

    public final String getServiceCode() {
        return this.serviceCode;
    }

    public final String getShipper() {
        return this.shipper;
    }

    public final List<Historical> getHistorical() {
        return this.historical;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShippingTracking) {
                ShippingTracking shippingTracking = (ShippingTracking) o;
                // Fields are compared in declaration order, and the && chain stops at the first
                // mismatch, so the history list is compared only when all ten Strings already
                // match.
                if (Intrinsics.areEqual(this.resi, shippingTracking.resi) && Intrinsics.areEqual(this.shippingMethod, shippingTracking.shippingMethod) && Intrinsics.areEqual(this.dateOfShipment, shippingTracking.dateOfShipment) && Intrinsics.areEqual(this.serviceCode, shippingTracking.serviceCode) && Intrinsics.areEqual(this.origin, shippingTracking.origin) && Intrinsics.areEqual(this.destination, shippingTracking.destination) && Intrinsics.areEqual(this.shipper, shippingTracking.shipper) && Intrinsics.areEqual(this.consignee, shippingTracking.consignee) && Intrinsics.areEqual(this.status, shippingTracking.status) && Intrinsics.areEqual(this.receivedBy, shippingTracking.receivedBy) && Intrinsics.areEqual(this.historical, shippingTracking.historical)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same 31-multiplier fold as the other value classes in this package, here
        // over eleven fields. An empty history list contributes the List hash of an empty list,
        // which is 1.
        int result = (this.resi != null ? this.resi.hashCode() : 0) * 31;
        result = (result + (this.shippingMethod != null ? this.shippingMethod.hashCode() : 0)) * 31;
        result = (result + (this.dateOfShipment != null ? this.dateOfShipment.hashCode() : 0)) * 31;
        result = (result + (this.serviceCode != null ? this.serviceCode.hashCode() : 0)) * 31;
        result = (result + (this.origin != null ? this.origin.hashCode() : 0)) * 31;
        result = (result + (this.destination != null ? this.destination.hashCode() : 0)) * 31;
        result = (result + (this.shipper != null ? this.shipper.hashCode() : 0)) * 31;
        result = (result + (this.consignee != null ? this.consignee.hashCode() : 0)) * 31;
        result = (result + (this.status != null ? this.status.hashCode() : 0)) * 31;
        result = (result + (this.receivedBy != null ? this.receivedBy.hashCode() : 0)) * 31;
        return result + (this.historical != null ? this.historical.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the label "TrackShipping(" and every field. The history list is rendered by the
        // list's own toString, which calls Historical.toString on each entry.
        return "TrackShipping(resi=" + this.resi + ", shippingMethod=" + this.shippingMethod + ", dateOfShipment=" + this.dateOfShipment + ", serviceCode=" + this.serviceCode + ", origin=" + this.origin + ", destination=" + this.destination + ", shipper=" + this.shipper + ", consignee=" + this.consignee + ", status=" + this.status + ", receivedBy=" + this.receivedBy + ", historical=" + this.historical + ")";
    }

    /**
     * The constructor takes time first, then location, then status, which differs from the order
     * in which the fields are declared, so callers passing arguments by position must follow the
     * constructor.
     */
    public static final class Historical {
        private final String location;
        private final String status;
        private final String time;

        public Historical(String time, String location, String status) {
            Intrinsics.checkParameterIsNotNull(time, "time");
            Intrinsics.checkParameterIsNotNull(location, "location");
            Intrinsics.checkParameterIsNotNull(status, "status");
            this.time = time;
            this.location = location;
            this.status = status;
        }

        public final String getTime() {
            return this.time;
        }

        public final String getLocation() {
            return this.location;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Historical) {
                    Historical historical = (Historical) o;
                    // Entries are equal only when time, location and status all match, so two
                    // entries at the same time with different statuses stay distinct.
                    if (Intrinsics.areEqual(this.time, historical.time) && Intrinsics.areEqual(this.location, historical.location) && Intrinsics.areEqual(this.status, historical.status)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: time "a" (97), location "b" (98) and status "c" (99) give (97 * 31 +
            // 98) * 31 + 99 = 3105 * 31 + 99 = 96354.
            int result = (this.time != null ? this.time.hashCode() : 0) * 31;
            result = (result + (this.location != null ? this.location.hashCode() : 0)) * 31;
            return result + (this.status != null ? this.status.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Historical(time=" + this.time + ", location=" + this.location + ", status=" + this.status + ")";
        }
    }
}
