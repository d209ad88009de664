package unnamed;

/**
 * The data that an ItemDisplay.ItemDisplayState shows.
 */
public class ItemData {
}
