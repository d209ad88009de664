/*
 * Marker interface exposing the influencer container view model to injection as a BaseViewModel.
 */
package unnamed;

public interface InfluencerContainerPresenter extends BaseViewModel {
}
