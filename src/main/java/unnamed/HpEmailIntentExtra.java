/*
 * Kotlin function object that, when invoked with an Intent, stores the captured hpEmail under the
 * extra key EXTRA_HP_EMAIL and returns Unit; LoginNavigator passes one to ActivityLauncher.launch
 * when it opens ForgotPasswordActivity.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class HpEmailIntentExtra extends Lambda implements Function1 {
    final String hpEmail;

    @Override
    public Object invoke(Object intent) {
        this.putHpEmail((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void putHpEmail(Intent receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
        receiver.putExtra("EXTRA_HP_EMAIL", this.hpEmail);
    }

    HpEmailIntentExtra(String hpEmail) {
        // The 1 given to Lambda is the function's arity, matching Function1.
        super(1);
        this.hpEmail = hpEmail;
    }
}
