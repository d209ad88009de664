package unnamed;

/**
 * Marker type for the recommendation view model, adding nothing to ProductListContract.
 */
public interface PcpRecommendationView extends ProductListContract {

}
