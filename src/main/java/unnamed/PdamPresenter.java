/*
 * Contract for the PDAM screen presenter: attach and detach a view, validate and send a purchase,
 * and show or restore the chosen area.
 */
package unnamed;

import android.os.Bundle;

import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

public interface PdamPresenter {
    void attachView(PdamView view);
    void detachView();
    void unsubscribe();
    void purchase(String pdamId, boolean isAgree, String areaCode);
    void showArea();
    void handleActivityResult(Bundle bundle);
    VariantPdamArea getArea();
}
