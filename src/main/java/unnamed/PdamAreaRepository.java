package unnamed;


import rx.Observable;
import com.lordarix.module.network.jsonapi.response.PdamAreaResponse;

/**
 * Pages through PDAM areas. The implementation remembers the next page URL from the last response,
 * so call order matters.
 */
public interface PdamAreaRepository {
    /**
     * Fetch the first page (or the next known page) and get response observable
     * @return `Observable` of new Area list
     */
    Observable<PdamAreaResponse> loadFirstPage();

    /**
     * Fetch the next page and yield the response observable
     * @return `Observable` of new Area list
     */
    Observable<PdamAreaResponse> loadNextPage();

    /**
     * Confirm if there is more page to be loaded
     * @return `true` if there is next page or `false` if the current page is the last one
     */
    Boolean hasMorePages();
}
