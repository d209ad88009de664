/*
 * A one-argument Kotlin function object that writes five captured values into an Intent as
 * EXTRA_FROM, EXTRA_PHONE, EXTRA_PASSWORD, EXTRA_NAME and EXTRA_COUNTDOWN, then returns Unit.
 * OtpVerificationNavigator builds one and passes it to ActivityLauncher.launch together with
 * OtpVerificationActivity.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class OtpExtrasSetter extends Lambda implements
        Function1 {
    /**
     * OtpVerificationNavigator passes its type argument here, so EXTRA_FROM carries that type.
     */
    final String from;
    final String phone;
    final String password;
    final String name;
    final int countdown;

    @Override
    public Object invoke(Object intent) {
        // The argument is cast to Intent, so any other type throws ClassCastException.
        putExtras((Intent) intent);
        return Unit.INSTANCE;
    }

    public final void putExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        intent.putExtra("EXTRA_FROM", from);
        intent.putExtra("EXTRA_PHONE", phone);
        intent.putExtra("EXTRA_PASSWORD", password);
        intent.putExtra("EXTRA_NAME", name);
        intent.putExtra("EXTRA_COUNTDOWN", countdown);
    }


    OtpExtrasSetter(String from, String phone, String password,
                    String name, int countdown) {
        // super(1) sets the function's arity to one argument.
        super(1);
        this.from = from;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.countdown = countdown;
    }
}
