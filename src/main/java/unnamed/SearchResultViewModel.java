/*
 * View-model type for the search-result activity; adds no members to BaseViewModel.
 */
package unnamed;


public interface SearchResultViewModel extends BaseViewModel {
}
