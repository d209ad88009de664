/*
 * Resolves the credit-card view model for Dagger. get() delegates to provideWithProviders, which
 * reads both providers and passes the activity and factory on to provideViewModelInstance. The two
 * static methods can also be called directly, with providers or with resolved objects.
 */
package unnamed;


import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.creditcard.CreditCardActivity;
import com.lordarix.mmandroid.creditcard.CreditCardViewModel;

/**
 * Factory for CreditCardContract. Every call reads the activity and factory providers anew and
 * asks the module, whose result goes through Preconditions.checkNotNull with a non-null message.
 */
public final class CreditCardViewModelProvider implements dagger.internal.Factory {
   private CreditCardModule module;
   private Provider<CreditCardActivity> activityProvider;
   private Provider<CreditCardViewModel.ViewModelFactory> factoryProvider;

   public CreditCardViewModelProvider(CreditCardModule module, Provider<CreditCardActivity> activityProvider, Provider<CreditCardViewModel.ViewModelFactory> factoryProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.factoryProvider = factoryProvider;
   }

   public CreditCardContract provideCreditCardViewModel() {
      return provideWithProviders(this.module, this.activityProvider, this.factoryProvider);
   }

   @Override
   public Object get() {
      return this.provideCreditCardViewModel();
   }

   public static CreditCardContract provideViewModelInstance(CreditCardModule module, CreditCardActivity activity, CreditCardViewModel.ViewModelFactory factory) {
      // With a null module this throws NullPointerException before the check runs.
      return Preconditions.checkNotNull(module.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static CreditCardContract provideWithProviders(CreditCardModule module, Provider<CreditCardActivity> activityProvider, Provider<CreditCardViewModel.ViewModelFactory> factoryProvider) {
      // The activity is read before the factory; if either provider throws, the module is never
      // called.
      return provideViewModelInstance(module, activityProvider.get(), factoryProvider.get());
   }
}
