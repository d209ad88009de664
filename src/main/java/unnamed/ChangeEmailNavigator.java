/*
 * Opens ChangeEmailActivity with the current email attached as an Intent extra. The static
 * Companion does all the work. navigateToEmailResult checks both arguments for null, then passes
 * ActivityLauncher the source activity, the target class, the value 790 and an EmailExtraSetter.
 * EmailExtraSetter is a one-argument Kotlin function that writes the email into the Intent it
 * receives under the key EXTRA_EMAIL.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailActivity;

public final class ChangeEmailNavigator {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public final void navigateToEmailResult(Activity source, String email) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(email, "email");
            ActivityLauncher.launch(source, ChangeEmailActivity.class, Integer.valueOf(790), new EmailExtraSetter(email));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        static final class EmailExtraSetter extends Lambda implements Function1 {
            final String email;

            @Override
            public Object invoke(Object o) {
                // Casts its argument to Intent, so any other argument throws ClassCastException.
                // It returns Unit to satisfy the Function1 contract.
                putExtras((Intent) o);
                return Unit.INSTANCE;
            }

            public final void putExtras(Intent intent) {
                Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
                intent.putExtra("EXTRA_EMAIL", email);
            }

            EmailExtraSetter(String email) {
                super(1);
                this.email = email;
            }
        }
    }

}
