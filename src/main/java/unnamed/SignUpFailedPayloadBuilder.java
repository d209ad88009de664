/*
 * Describes a failed sign-up. Both payload methods emit the fixed registration method "incomplete"
 * and ignore the stored phone number, which is used only by equals, hashCode and toString.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class SignUpFailedPayloadBuilder {
    private final String userPhoneNumber;

    public SignUpFailedPayloadBuilder(String userPhoneNumber) {
        Intrinsics.checkParameterIsNotNull(userPhoneNumber, "userPhoneNumber");
        this.userPhoneNumber = userPhoneNumber;
    }

    public Map<String, Object> toAppsFlyerMap() {
        Map params = new HashMap();
        params.put("af_registration_method", "incomplete");
        return params;
    }

    public Bundle toFacebookBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("fb_registration_method", "incomplete");
        return bundle;
    }

    /**
     * Two builders are equal when they are the same object or hold equal phone numbers; hashCode
     * uses the same number, so equal builders hash alike.
     */
    public boolean equals(Object obj) {
        return this != obj ? obj instanceof SignUpFailedPayloadBuilder ? Intrinsics.areEqual(this.userPhoneNumber, ((SignUpFailedPayloadBuilder) obj).userPhoneNumber) : false : true;
    }

    public int hashCode() {
        String userPhoneNumber = this.userPhoneNumber;
        return userPhoneNumber != null ? userPhoneNumber.hashCode() : 0;
    }

    public String toString() {
        return "SignUpFailedPayloadBuilder(userPhoneNumber=" + this.userPhoneNumber + ")";
    }
}
