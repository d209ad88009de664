package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class AuthHeaderExtensions {
  /**
   * Prefixes "Bearer " with one space, so "abc" becomes "Bearer abc".
   */
  public static final String bearer(String receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
    return "Bearer " + receiver;
  }
}
