/*
 * A one-argument Kotlin function object that writes the captured token and phone into an Intent as
 * EXTRA_TOKEN and EXTRA_PHONE, then returns Unit; ResetPasswordNavigator2 passes it to
 * ActivityLauncher when it opens ResetPasswordActivity.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;

final class ResetPasswordExtrasSetter extends Lambda implements
        Function1 {
    final String token;
    final String phone;

    @Override
    public Object invoke(Object p1) {
        putExtras((Intent) p1);
        return Unit.INSTANCE;
    }

    public final void putExtras(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
        intent.putExtra("EXTRA_TOKEN", token);
        intent.putExtra("EXTRA_PHONE", phone);
    }


    ResetPasswordExtrasSetter(String token, String phone) {
        super(1);
        this.token = token;
        this.phone = phone;
    }
}
