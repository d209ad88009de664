/*
 * Builds an Authorization value by prefixing the token with "Bearer "; a null token throws.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class AuthHeaderExtensions {
  public static final String bearer(String token) {
    Intrinsics.checkParameterIsNotNull(token, "receiver$0");
    return "Bearer " + token;
  }
}
