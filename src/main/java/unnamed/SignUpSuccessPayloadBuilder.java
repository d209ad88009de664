/*
 * Describes a successful sign-up by its auth source and phone number. Each output maps the
 * TrackingSource through a different helper: AuthVendorNames for toAppsFlyerMap,
 * AuthVendorNameLookup for toFacebookBundle and AuthVendorLabel for toAnalyticsEvent. Only
 * toAnalyticsEvent includes the phone number. Instances act as values, with equality and hashing
 * over both fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import unnamed.TrackingConstants.TrackingSource;

public final class SignUpSuccessPayloadBuilder {
    private final TrackingSource authProviderType;
    private final String userPhoneNumber;

    public SignUpSuccessPayloadBuilder(TrackingSource authProviderType, String userPhoneNumber) {
        Intrinsics.checkParameterIsNotNull(authProviderType, "authProviderType");
        Intrinsics.checkParameterIsNotNull(userPhoneNumber, "userPhoneNumber");
        this.authProviderType = authProviderType;
        this.userPhoneNumber = userPhoneNumber;
    }

    public Map<String, Object> toAppsFlyerMap() {
        // The name is looked up again on every call; nothing is cached in the builder.
        String toVendorName = AuthVendorNames.Companion.toVendorName(this.authProviderType);
        Map params = new HashMap();
        params.put("af_registration_method", toVendorName);
        return params;
    }

    public Bundle toFacebookBundle() {
        String toVendorName = AuthVendorNameLookup.Companion.toVendorName(this.authProviderType);
        Bundle bundle = new Bundle();
        bundle.putString("fb_registration_method", toVendorName);
        return bundle;
    }

    public AnalyticsParams toAnalyticsEvent() {
        // Resolves the label through AuthVendorLabel rather than the two vendor-name helpers, so
        // signup_type can differ from the registration method sent by the other two methods.
        String labelFor = AuthVendorLabel.INSTANCE.labelFor(this.authProviderType);
        AnalyticsParams analyticsParams = new AnalyticsParams();
        analyticsParams.put("signup_type", labelFor).put("phone_number", this.userPhoneNumber);
        return analyticsParams;
    }

    /**
     * Equal when the same object, or when both the source and the phone number are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpSuccessPayloadBuilder) {
                SignUpSuccessPayloadBuilder signUpSuccessPayloadBuilder = (SignUpSuccessPayloadBuilder) obj;
                if (Intrinsics.areEqual(this.authProviderType, signUpSuccessPayloadBuilder.authProviderType) && Intrinsics.areEqual(this.userPhoneNumber, signUpSuccessPayloadBuilder.userPhoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The source hash is multiplied by 31 and the phone hash added, which matches the two fields
     * compared in equals.
     */
    public int hashCode() {
        TrackingSource trackingSource = this.authProviderType;
        int typeWeight = (trackingSource != null ? trackingSource.hashCode() : 0) * 31;
        String userPhoneNumber = this.userPhoneNumber;
        return typeWeight + (userPhoneNumber != null ? userPhoneNumber.hashCode() : 0);
    }

    public String toString() {
        return "SignUpSuccessPayloadBuilder(authProviderType=" + this.authProviderType + ", userPhoneNumber=" + this.userPhoneNumber + ")";
    }
}
