/*
 * Immutable wrapper for a single int level, with no range check.
 */
package unnamed;

public final class LevelValue {
    private final int level;

    public final int getLevel() {
        return level;
    }

    public LevelValue(int level) {
        this.level = level;
    }
}
