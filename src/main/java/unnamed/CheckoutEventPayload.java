/*
 * Builds the proceed-to-checkout analytics parameters from a phone number fixed at construction.
 * Each buildCheckoutEvent call returns a new AnalyticsParams with fixed category and detail
 * values.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class CheckoutEventPayload {
    private final String phoneNumber;

    public CheckoutEventPayload(final String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    public final AnalyticsParams buildCheckoutEvent() {
        final AnalyticsParams payloadMap = new AnalyticsParams();
        payloadMap.put("category", "proceed_to_checkout");
        payloadMap.put("detail", "CheckoutActivity");
        payloadMap.put("phone_number", this.phoneNumber);
        // The timestamp is taken when the event is built, not when the payload is constructed, so
        // two calls carry different dates.
        payloadMap.put("date", new Date());
        return payloadMap;
    }
}
