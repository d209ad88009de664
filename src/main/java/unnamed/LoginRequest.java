package unnamed;

/**
 * All four final fields are part of equals and hashCode, so changing any one of them, even only
 * the password, gives a different value.
 */
public final class LoginRequest {
    @fek(a = "email")
    private final String email;
    @fek(a = "pwd")
    private final String password;
    @fek(a = "client_secret")
    private final String clientSecret;
    @fek(a = "device_id")
    private final String deviceId;

    public LoginRequest(String email, String password, String clientSecret, String deviceId) {
        ivk.b(email, "email");
        ivk.b(password, "password");
        ivk.b(clientSecret, "clientSecret");
        ivk.b(deviceId, "deviceId");
        this.email = email;
        this.password = password;
        this.clientSecret = clientSecret;
        this.deviceId = deviceId;
    }

    public String toString() {
        return "LoginRequest(email=" + this.email + ", password=" + this.password + ", clientSecret=" + this.clientSecret + ", deviceId=" + this.deviceId + ")";
    }

    public int hashCode() {
        String value = this.email;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.password;
        // Horner form over four fields: ((h(email)*31 + h(password))*31 + h(clientSecret))*31 +
        // h(deviceId), with int overflow wrapping silently. For example, "a", "b", "c", "d" give
        // 2987074.
        int total = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.clientSecret;
        total = (total + (value != null ? value.hashCode() : 0)) * 31;
        value = this.deviceId;
        return total + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginRequest) {
                LoginRequest request = (LoginRequest)other;
                // Fields are compared in declaration order, and the check stops at the first
                // mismatch.
                if (ivk.a(this.email, request.email) && ivk.a(this.password, request.password) && ivk.a(this.clientSecret, request.clientSecret) && ivk.a(this.deviceId, request.deviceId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
