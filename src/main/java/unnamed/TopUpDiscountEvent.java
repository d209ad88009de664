/*
 * Builds a params event reporting the top-up cart's discount together with the user's phone
 * number. When there is no positive discount, it returns an empty params object.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.crashlytics.android.Crashlytics;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

public final class TopUpDiscountEvent {
    private final TopUpCart cart;
    private final String phoneNumber;

    public TopUpDiscountEvent(final TopUpCart cart, final String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(cart, "cart");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "userPhoneNumber");
        this.cart = cart;
        this.phoneNumber = phoneNumber;
    }

    public final AnalyticsParams buildDiscountEvent() {
        final AnalyticsParams payloadMap = new AnalyticsParams();
        // Any exception while reading or checking the discount is passed to
        // Crashlytics.logException, and the params are returned as they stand. For example, a null
        // discount makes Intrinsics throw IllegalStateException.
        try {
            final String discount = this.cart.getDiscount();
            Intrinsics.checkExpressionValueIsNotNull(discount, "cart.discount");
            // "5000" parses to 5000.0 and is sent as the original text. "0", "-10" or "abc"
            // (parsed to null, then treated as 0.0) leave the params empty.
            final Double cartDiscount = StringsKt.toDoubleOrNull(discount);
            // only a positive discount is reported
            if (((cartDiscount != null) ? cartDiscount : 0.0) > 0.0) {
                payloadMap.put("amount_spent_pulsa", this.cart.getDiscount()).put("phone_number", this.phoneNumber);
            }
        }
        catch (Exception e) {
            Crashlytics.logException((Throwable)e);
        }
        return payloadMap;
    }
}
