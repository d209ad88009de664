/*
 * Contract a screen implements so callers can list service variants, read and set the customer
 * number and quantity, show messages and toggle a loading state.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.VarianBpjs;

import java.util.List;

public interface BpjsView {

    void showVariants(List<VarianBpjs> varianBpjsList, String serviceCode);
    String getCustomerNumber();
    void showMessage(String message);
     void showLoading();
     void hideLoading();
     void setCustomerNumber(String customerNumber);
     int getQuantity();
     void showQuantity(int quantity);
}
