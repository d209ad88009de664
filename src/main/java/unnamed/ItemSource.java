package unnamed;

/**
 * What an ItemDisplay is initialized from.
 */
public class ItemSource {
}
