/*
 * Presenter contract for picking a PDAM area: attach and detach a view, keep the selection, and
 * load pages of areas.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

public interface PdamAreaPresenter {
    void attachView(PdamAreaView view);
    void detachView();
    void setSelectedArea(VariantPdamArea selectedArea);
    void loadAreas();
    void loadMoreAreas();
}
