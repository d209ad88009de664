/*
 * Copies an OkHttp request and sets the client headers on the copy. defaultBuilder fills six fixed
 * headers, applyDefaultHeaders builds the request with them, and applyTokenHeaders adds a Bearer
 * Authorization header on top. OkHttp requests are immutable, so the original request is left as
 * it was.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
public final class RetrofitRequestExtensions {
  private static final Request.Builder defaultBuilder(Request request, String clientSession, String clientId, String clientSecret, String versionName) {
    // header() replaces any existing value with the same name. Values the original request already
    // has for these six names are overwritten, not duplicated.
    Request.Builder builder = request.newBuilder().header("Connection", "close").header("Content-Type", "application/vnd.api+json").header("client_id", clientId).header("client_secret", clientSecret).header("client_version", versionName).header("session_id", clientSession);
    Intrinsics.checkExpressionValueIsNotNull(builder, "newBuilder()\n           …ESSION_ID, clientSession)");
    return builder;
  }

  /**
   * All four header arguments are Strings and are matched only by position: clientSession, then
   * clientId, clientSecret and versionName. A null in any of them throws.
   */
  public static final Request applyDefaultHeaders(Request original, String clientSession, String clientId, String clientSecret, String versionName) {
    Intrinsics.checkParameterIsNotNull(original, "receiver$0");
    Intrinsics.checkParameterIsNotNull(clientSession, "clientSession");
    Intrinsics.checkParameterIsNotNull(clientId, "clientId");
    Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
    Intrinsics.checkParameterIsNotNull(versionName, "versionName");
    Request request = defaultBuilder(original, clientSession, clientId, clientSecret, versionName).build();
    Intrinsics.checkExpressionValueIsNotNull(request, "defaultBuilder(clientSes…ame)\n            .build()");
    return request;
  }

  public static final Request applyTokenHeaders(Request original, String token, String clientSession, String clientId, String clientSecret, String versionName) {
    Intrinsics.checkParameterIsNotNull(original, "receiver$0");
    Intrinsics.checkParameterIsNotNull(token, "token");
    Intrinsics.checkParameterIsNotNull(clientSession, "clientSession");
    Intrinsics.checkParameterIsNotNull(clientId, "clientId");
    Intrinsics.checkParameterIsNotNull(clientSecret, "clientSecret");
    Intrinsics.checkParameterIsNotNull(versionName, "versionName");
    // The token goes through AuthHeaderExtensions.bearer, so Authorization holds Bearer, a space
    // and the token, alongside the six default headers.
    Request request = defaultBuilder(original, clientSession, clientId, clientSecret, versionName).header("Authorization", AuthHeaderExtensions.bearer(token)).build();
    Intrinsics.checkExpressionValueIsNotNull(request, "defaultBuilder(clientSes…e())\n            .build()");
    return request;
  }
}
