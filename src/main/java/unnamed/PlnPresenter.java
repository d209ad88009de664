/*
 * Contract for the PLN presenter: selection and input state, the variant list, purchase, image
 * loading, reset and teardown.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.VarianPln;

import java.util.List;

public interface PlnPresenter {
    void loadFirstImage();
    void setSelectedPosition(int position);
    void setInputValue(String inputValue);
    List<VarianPln> getVarianList();
    void purchase(String tokenPln);
    void reset();
    int getSelectedPosition();
    String getInputValue();
    void destroy();
}
