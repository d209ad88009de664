/*
 * View-model contract for the saved-card screen. Actions set the default card or delete one by
 * index and load or refresh the list, while observables stream the card list, messages and loading
 * state.
 */
package unnamed;


import io.reactivex.Observable;
import java.util.List;

public interface CreditCardContract extends BaseViewModel {
   CreditCardContract.CreditCardObservables getObservables();

   CreditCardContract.CreditCardActions getActions();

   public interface CreditCardActions {
      void setDefaultCard(int index);

      void deleteCard(int index);

      void loadCards();

      void refresh();
   }

   public interface CreditCardObservables {
      Observable<List<CreditCardModel>> observeCards();

      Observable<String> observeMessage();

      Observable<Boolean> observeLoading();
   }
}
