package unnamed;


import kotlin.collections.CollectionsKt;
/**
 * View model contract for the album share activity. It adds no members of CollectionsKt own.
 */
public interface AlbumShareViewModel extends BaseViewModel {
}
