/*
 * Holds an order id, an item count and an amount, and turns them into an Android Bundle of
 * fb_-prefixed checkout keys. The bundle carries the order id as content id, the item count, a
 * fixed product type, IDR currency and a payment-info flag. The amount is read only through
 * getAmount.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class FacebookCheckoutPayload {
    private final String orderId;
    private final int itemCount;
    private final String amount;

    public final String getAmount() {
        return this.amount;
    }

    public FacebookCheckoutPayload(final String orderId, final int itemCount, final String amount) {
        Intrinsics.checkParameterIsNotNull(orderId, "orderId");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        this.orderId = orderId;
        this.itemCount = itemCount;
        this.amount = amount;
    }

    public final Bundle buildFacebookBundle() {
        // Each call makes a fresh Bundle. The payment-info flag is put as the string "1", not as a
        // boolean or an int.
        final Bundle facebookBundle = new Bundle();
        facebookBundle.putString("fb_content_id", this.orderId);
        facebookBundle.putString("fb_content_type", "product");
        facebookBundle.putString("fb_currency", "IDR");
        facebookBundle.putInt("fb_num_items", this.itemCount);
        facebookBundle.putString("fb_payment_info_available", "1");
        return facebookBundle;
    }
}
