/*
 * Cache contract for MMFacetEntity items grouped by a filterType string: save a list, update one,
 * read one by id, read all, or delete.
 */
package unnamed;


import com.lordarix.mmdata.model.MMFacetEntity;

import java.util.List;

public interface FilterCache {
    void deleteFilter(String filterType);

    List<MMFacetEntity> getAllFilter(String filterType);

    MMFacetEntity getFilter(String id, String filterType);

    boolean saveFilter(List<MMFacetEntity> facets, String filterType);

    boolean updateFilter(MMFacetEntity facet, String filterType);
}
