/*
 * Routes phone changes into and out of ChangePhoneActivity along two independent paths that share
 * no state. The static Companion opens that activity with the current number stored under
 * EXTRA_PHONE by a PhoneExtraSetter, and also passes ActivityLauncher the value 790. The instance
 * method submitPhoneChange passes a new number on to OtpVerificationNavigator.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Intent;

import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;

public final class ChangePhoneNavigator {

    public static final Companion Companion = new Companion(null);

    public final void submitPhoneChange(Activity source, String type, String phone, String password, String name, int requestCode, Integer addressId) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // type, phone, password and name are checked for null first. requestCode and addressId are
        // not checked, so addressId may be null, and everything is forwarded unchanged.
        OtpVerificationNavigator.Companion.openOtpVerification(source, type, phone, password, name, requestCode, addressId);
    }

    public static final class Companion {

        public final void navigateToPhoneResult(Activity source, String phone) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(phone, "phone");
            ActivityLauncher.launch(source, ChangePhoneActivity.class, Integer.valueOf(790), new PhoneExtraSetter(phone));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        static final class PhoneExtraSetter extends Lambda implements Function1 {
            final String phone;

            @Override
            public Object invoke(Object o) {
                // Casts its argument to Intent, so any other argument throws ClassCastException.
                // It returns Unit to satisfy the Function1 contract.
                putExtras((Intent) o);
                return Unit.INSTANCE;
            }

            public final void putExtras(Intent intent) {
                Intrinsics.checkParameterIsNotNull(intent, "receiver$0");
                intent.putExtra("EXTRA_PHONE", phone);
            }

            PhoneExtraSetter(String phone) {
                super(1);
                this.phone = phone;
            }
        }
    }

}
