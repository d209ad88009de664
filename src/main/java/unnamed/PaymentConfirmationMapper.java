package unnamed;


import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmdata.order.entity.PaymentConfirmationEntity;

final class PaymentConfirmationMapper<T, R> implements Function {
    public static final PaymentConfirmationMapper INSTANCE = new PaymentConfirmationMapper();

    PaymentConfirmationMapper() {
    }

    @Override
    public Object apply(Object o) {
        // The entity is only passed to accept. The result is always Unit.INSTANCE, so no confirmation
        // details reach the caller.
        accept((PaymentConfirmationEntity) o);
        return Unit.INSTANCE;
    }

    public final void accept(PaymentConfirmationEntity paymentConfirmationEntity) {
        Intrinsics.checkParameterIsNotNull(paymentConfirmationEntity, "it");
    }
}
