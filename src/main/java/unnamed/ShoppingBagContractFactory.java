/*
 * Dagger factory for the shopping-bag contract. Each get() resolves the activity and the ViewModel
 * factory from their providers, passes them to ShoppingBagModule, and rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagViewModel;

public final class ShoppingBagContractFactory implements Factory {
    private ShoppingBagModule module;
    private Provider<ShoppingBagActivity> activityProvider;
    private Provider<ShoppingBagViewModel.ShoppingBagViewModelFactory> factoryProvider;

    public ShoppingBagContractFactory(ShoppingBagModule module, Provider<ShoppingBagActivity> activityProvider, Provider<ShoppingBagViewModel.ShoppingBagViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ShoppingBagContract get() {
        return provideShoppingBagViewModel(this.module, this.activityProvider, this.factoryProvider);
    }

    public static ShoppingBagContract provideShoppingBagViewModel(ShoppingBagModule module, Provider<ShoppingBagActivity> activityProvider, Provider<ShoppingBagViewModel.ShoppingBagViewModelFactory> factoryProvider) {
        // Both providers are asked again on every call, first for the activity and then for the
        // factory; nothing is cached here.
        return provideShoppingBagViewModel(module, activityProvider.get(), factoryProvider.get());
    }

    public static ShoppingBagContract provideShoppingBagViewModel(ShoppingBagModule module, ShoppingBagActivity activity, ShoppingBagViewModel.ShoppingBagViewModelFactory factory) {
        // checkNotNull throws NullPointerException with this message if the module returns null;
        // otherwise the module's result is returned unchanged.
        return Preconditions.checkNotNull(module.provideShoppingBagViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
