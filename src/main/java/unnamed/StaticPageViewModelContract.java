/*
 * Marker contract for the static-page view model that adds no members to BaseViewModel.
 */
package unnamed;


public interface StaticPageViewModelContract extends BaseViewModel {
}
