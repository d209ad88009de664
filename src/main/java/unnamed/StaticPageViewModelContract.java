package unnamed;


import kotlin.collections.CollectionsKt;
/**
 * Has no members of CollectionsKt own. Everything it offers comes from BaseViewModel.
 */
public interface StaticPageViewModelContract extends BaseViewModel {
}
