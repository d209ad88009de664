/*
 * Settings response extending MmResultHeader with five string values: type, id, a server time, a
 * session-expired message and a logo image URL. Only serverMicroTime has a getter. The other four
 * fields are read only by equals, hashCode and toString, and none of these three uses inherited
 * MmResultHeader state.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

import org.jetbrains.annotations.NotNull;

public final class Settings2 extends MmResultHeader {
  @NotNull
  private final String type;
  @NotNull
  private final String id;
  @NotNull
  private final String serverMicroTime;
  @NotNull
  private final String sessionExpiredWording;
  @NotNull
  private final String mmLogoImageUrl;

  /**
   * Returns the string exactly as the constructor received it, without parsing it into a number or
   * time.
   */
  @NotNull
  public final String getServerMicroTime() {
    return this.serverMicroTime;
  }

  public Settings2(@NotNull String type, @NotNull String id, @NotNull String serverMicroTime, @NotNull String sessionExpiredWording, @NotNull String mmLogoImageUrl) {
    super();
    this.type = type;
    this.id = id;
    this.serverMicroTime = serverMicroTime;
    this.sessionExpiredWording = sessionExpiredWording;
    this.mmLogoImageUrl = mmLogoImageUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Settings2)) {
      return false;
    }
    Settings2 other = (Settings2) o;
    // All five fields must match, compared in declaration order, so two instances built from the
    // same strings are equal.
    return Intrinsics.areEqual(this.type, other.type)
            && Intrinsics.areEqual(this.id, other.id)
            && Intrinsics.areEqual(this.serverMicroTime, other.serverMicroTime)
            && Intrinsics.areEqual(this.sessionExpiredWording, other.sessionExpiredWording)
            && Intrinsics.areEqual(this.mmLogoImageUrl, other.mmLogoImageUrl);
  }

  @Override
  public int hashCode() {
    int result = this.type != null ? this.type.hashCode() : 0;
    result = result * 31 + (this.id != null ? this.id.hashCode() : 0);
    result = result * 31 + (this.serverMicroTime != null ? this.serverMicroTime.hashCode() : 0);
    result = result * 31 + (this.sessionExpiredWording != null ? this.sessionExpiredWording.hashCode() : 0);
    result = result * 31 + (this.mmLogoImageUrl != null ? this.mmLogoImageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label reads Settings, not Settings2.
    return "Settings(type=" + this.type + ", id=" + this.id + ", serverMicroTime=" + this.serverMicroTime
            + ", sessionExpiredWording=" + this.sessionExpiredWording + ", mmLogoImageUrl=" + this.mmLogoImageUrl + ")";
  }

}
