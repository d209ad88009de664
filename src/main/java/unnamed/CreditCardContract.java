package unnamed;

import java.util.List;

/**
 * View model seen by the credit card screen, split into observable streams and user actions.
 */
public interface CreditCardContract extends BaseViewModel {
   CreditCardContract.CreditCardObservables getObservables();

   CreditCardContract.CreditCardActions getActions();

   public interface CreditCardActions {
      void showCardType(int index);

      void setCvvLength(int length);

      void save();

      void dismiss();
   }

   public interface CreditCardObservables {
      ijn<List<CreditCardModel>> observeCards();

      ijn<String> observeCardNumber();

      ijn<Boolean> observeSaveEnabled();
   }
}
