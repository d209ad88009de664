/*
 * Screen contract for choosing an area: show a page of areas with the current selection and a
 * paging flag, errors, and loading.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.List;

public interface PdamAreaView {
    void showAreas(List<VariantPdamArea> areas, VariantPdamArea selectedArea, boolean hasMorePages);
    void showError(String errorMsg);
    void setLoading(boolean loading);
}
