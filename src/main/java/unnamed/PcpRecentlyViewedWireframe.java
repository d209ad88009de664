/*
 * Navigator subtype for the recently-viewed screen with no added behavior.
 */
package unnamed;

public final class PcpRecentlyViewedWireframe extends Navigator {
}
