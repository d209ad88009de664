/*
 * Declares a display initialized from an ItemSource, and a nested state initialized with ItemData
 * plus an int.
 */
package unnamed;

public interface ItemDisplay {
    void initialize(final ItemSource itemSource);

    interface ItemDisplayState {
        void initialize(final ItemData itemData, final int n);

        ItemData getItemData();

        boolean prefersCondensedTitle();
    }
}
