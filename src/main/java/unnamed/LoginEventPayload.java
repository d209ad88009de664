/*
 * Builds login analytics parameters from an auth provider type, a username and a phone number, all
 * null-checked at construction. AuthVendorLabel turns the provider type into a login_type label,
 * and the three values are chained into a new AnalyticsParams.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LoginEventPayload {
    private final TrackingConstants.TrackingSource authProviderType;
    private final String username;
    private final String phoneNumber;

    public LoginEventPayload(final TrackingConstants.TrackingSource authProviderType, final String username, final String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(authProviderType, "authProviderType");
        Intrinsics.checkParameterIsNotNull(username, "username");
        // The check reports the name userPhoneNumber, so a null failure message names that rather
        // than the field phoneNumber.
        Intrinsics.checkParameterIsNotNull(phoneNumber, "userPhoneNumber");
        this.authProviderType = authProviderType;
        this.username = username;
        this.phoneNumber = phoneNumber;
    }

    public final AnalyticsParams buildLoginEvent() {
        final String loginType = AuthVendorLabel.INSTANCE.labelFor(this.authProviderType);
        final AnalyticsParams payloadMap = new AnalyticsParams();
        payloadMap.put("login_type", loginType).put("username", this.username).put("phone_number", this.phoneNumber);
        return payloadMap;
    }
}
