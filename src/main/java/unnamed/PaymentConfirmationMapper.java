package unnamed;

import com.lordarix.mmdata.order.entity.PaymentConfirmationEntity;

final class PaymentConfirmationMapper<T, R> implements ikm {
    public static final PaymentConfirmationMapper INSTANCE = new PaymentConfirmationMapper();

    PaymentConfirmationMapper() {
    }

    @Override
    public Object a(Object o) {
        // The entity is only passed to accept. The result is always iti.a, so no confirmation
        // details reach the caller.
        accept((PaymentConfirmationEntity) o);
        return iti.a;
    }

    public final void accept(PaymentConfirmationEntity paymentConfirmationEntity) {
        ivk.b(paymentConfirmationEntity, "it");
    }
}
