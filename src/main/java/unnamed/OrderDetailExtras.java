/*
 * A one-argument function object that, when applied to an Intent, stores the order number under
 * the EXTRA_SO_NUMBER extra and returns Unit; OrderNavigator passes it to the activity launcher.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class OrderDetailExtras extends Lambda implements Function1 {
    OrderDetailExtras(String extraSoNumber) {
        // super(1) declares the function's arity of one.
        super(1);
        this.soNumber = extraSoNumber;
    }

    @Override
    public Object invoke(Object intent) {
        putExtras((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void putExtras(Intent receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.putExtra("EXTRA_SO_NUMBER", soNumber);
    }

    final String soNumber;
}
