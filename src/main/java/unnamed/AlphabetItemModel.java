/*
 * Holds one letter entry with an availability flag and a selection flag, and gives it value
 * equality over all three fields. The no-argument constructor goes through the masked constructor,
 * so it yields an empty string with both flags false. Only the selection flag can change after
 * construction.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class AlphabetItemModel {
  private final String alphabet;
  private final boolean isAvailable;
  /**
   * The only mutable field, and it takes part in equals and hashCode, so changing it while the
   * model sits in a hash-based collection changes its hash and leaves it under the old bucket.
   */
  private boolean isSelected;

  public final String getAlphabet() {
    return this.alphabet;
  }

  public final boolean getIsAvailable() {
    return this.isAvailable;
  }

  public final void setIsSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public final boolean getIsSelected() {
    return this.isSelected;
  }

  public AlphabetItemModel(String alphabet, boolean isAvailable, boolean isSelected) {
    super();
    Intrinsics.checkParameterIsNotNull(alphabet, "alphabet");
    this.alphabet = alphabet;
    this.isAvailable = isAvailable;
    this.isSelected = isSelected;
  }

  // Each set bit of the mask replaces the matching argument with its default value.
  public AlphabetItemModel(String alphabet, boolean isAvailable, boolean isSelected, int mask, DefaultConstructorMarker marker) {
    // The no-argument constructor passes mask 7, which sets bits 1, 2 and 4, so all three
    // arguments are replaced: alphabet becomes "" and both flags become false.
    this((mask & 1) != 0 ? "" : alphabet,
        (mask & 2) != 0 ? false : isAvailable,
        (mask & 4) != 0 ? false : isSelected);
  }

  public AlphabetItemModel() {
    this(null, false, false, 7, null);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AlphabetItemModel) {
        AlphabetItemModel model = (AlphabetItemModel) other;
        // Two models are equal only when the letter and both flags match, so the same letter with
        // a different selection state compares unequal.
        if (Intrinsics.areEqual(this.alphabet, model.alphabet) && this.isAvailable == model.isAvailable
            && this.isSelected == model.isSelected) {
          return true;
        }
      }
      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    String alphabet = this.alphabet;
    // Combines the fields with multiplier 31; for alphabet "A" (hash 65), available true and
    // selected false: (65*31 + 1)*31 + 0 = 2016*31 = 62496.
    int result = (alphabet != null ? alphabet.hashCode() : 0) * 31;
    result = (result + (this.isAvailable ? 1 : 0)) * 31;
    return result + (this.isSelected ? 1 : 0);
  }

  @Override
  public String toString() {
    return "AlphabetItemModel(alphabet=" + this.alphabet + ", isAvailable=" + this.isAvailable +
        ", isSelected=" + this.isSelected + ")";
  }
}
