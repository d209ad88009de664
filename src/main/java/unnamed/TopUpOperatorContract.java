package unnamed;

import com.lordarix.module.network.jsonapi.model.OperatorModel;

/**
 * Contract for a top-up presenter that holds the chosen operator, nominal index and phone number.
 * In TopUpOperatorPresenter, a nominal index of -1 means none is chosen.
 */
public interface TopUpOperatorContract {
    // get operator model yang dipilih user
    public OperatorModel getSelectedOperator();
    // give value nominal berdasarkan index nominal selection
    public void setNominalIndex(int index);
    // mendapat nilai changeable phone number
    public void onPhoneNumberChanged(String newPhoneNumber);
    // reset nominal index, selected operator, dan phone number yang ada
    public void clearSelection();
    // set phone number ke value tertentu
    public void setPhoneNumber(String nonArgPhoneNumber);
    // get phone number which is stored in variable
    public String getPhoneNumber();
    // melakukan top up
    public void submitTopUp(String nonArgPhoneNumber);
    // get current set nominal index
    public int getNominalIndex();

    public void onDestroy();

}
