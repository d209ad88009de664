/*
 * Gives the credit-card screen its view model: ViewModelProviders fetches or creates the
 * CreditCardViewModel scoped to the activity with the given factory, and it is returned as
 * CreditCardContract.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import com.lordarix.mmandroid.creditcard.CreditCardActivity;
import com.lordarix.mmandroid.creditcard.CreditCardViewModel;

public final class CreditCardModule {
   public final CreditCardContract provideViewModel(CreditCardActivity activity, CreditCardViewModel.ViewModelFactory factory) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(factory, "factory");
      ViewModel model = ViewModelProviders.of(activity, factory).get(CreditCardViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ac…ardViewModel::class.java)");
      // Throws ClassCastException unless the view model implements the contract.
      return (CreditCardContract)model;
   }
}
