/*
 * Immutable pair of device id and client secret that Gson writes under the JSON keys device_id and
 * client_secret. The constructor throws on a null argument through Kotlin's parameter check, and
 * equals, hashCode and toString all use both fields in the manner of a data class.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class AnonymousRequest {
    @SerializedName("device_id")
    private final String deviceId;
    @SerializedName("client_secret")
    private final String clientSecret;

    public AnonymousRequest(String deviceId, String clientSecret) {
        Intrinsics.checkParameterIsNotNull(deviceId, "deviceId");
        Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
        this.deviceId = deviceId;
        this.clientSecret = clientSecret;
    }

    public String toString() {
        return "AnonymousRequest(deviceId=" + this.deviceId + ", clientSecret=" + this.clientSecret + ")";
    }

    /**
     * The hash is h(deviceId)*31 + h(clientSecret), with a null field counting as 0; for "a" and
     * "b" that gives 97*31+98 = 3105.
     */
    public int hashCode() {
        String value = this.deviceId;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.clientSecret;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnonymousRequest) {
                AnonymousRequest request = (AnonymousRequest)other;
                if (Intrinsics.areEqual(this.deviceId, request.deviceId) && Intrinsics.areEqual(this.clientSecret, request.clientSecret)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
