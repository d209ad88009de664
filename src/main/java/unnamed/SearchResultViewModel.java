package unnamed;


import kotlin.collections.CollectionsKt;
/**
 * Adds no members of CollectionsKt own to BaseViewModel.
 */
public interface SearchResultViewModel extends BaseViewModel {
}
