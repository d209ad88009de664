package unnamed;


import kotlin.collections.CollectionsKt;
/**
 * Adds no members; gives this screen CollectionsKt own type for binding.
 */
public interface PcpNewArrivalView extends ProductListContract {
}
