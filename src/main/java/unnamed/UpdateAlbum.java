/*
 * Result carrying one enabled flag on top of MmResultHeader; equals and hashCode look only at that
 * flag, so the hash is 1 for true and 0 for false.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

public final class UpdateAlbum extends MmResultHeader {
  private final boolean enabled;

  public UpdateAlbum(boolean enabled) {
    super();
    this.enabled = enabled;
  }

  public final boolean getEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "UpdateAlbum(boolean=" + enabled + ")";
  }

  @Override
  public int hashCode() {
    return enabled ? 1 : 0;
  }

  @Override
  public boolean equals(Object otherObj) {
    if (this == otherObj) return true;
    if (otherObj instanceof UpdateAlbum) {
      UpdateAlbum other = (UpdateAlbum)otherObj;
      if ((enabled == other.enabled)) return true;
    }
    return false;
  }
}
