package unnamed;

/**
 * Navigator subtype for the recommendation screen, with no behavior of its own.
 */
public final class PcpRecommendationWireframe extends Navigator {
	public PcpRecommendationWireframe() {
	}
}
