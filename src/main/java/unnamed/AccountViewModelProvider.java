/*
 * Dagger factory for AccountViewModel. get() takes the fragment and the PostLoginViewModelFactory
 * from their providers and passes them to AccountModule.provideViewModel. The static overloads
 * accept either providers or instances that are already resolved, and Preconditions.checkNotNull
 * turns a null result into a NullPointerException carrying the given message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.account.postlogin.PostLoginViewModel;

public final class AccountViewModelProvider implements Factory {
    private Provider<AccountFragment> fragmentProvider;
    private AccountModule module;
    private Provider<PostLoginViewModel.PostLoginViewModelFactory> factoryProvider;

    public AccountViewModelProvider(AccountModule module, Provider<AccountFragment> fragmentProvider, Provider<PostLoginViewModel.PostLoginViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return getViewModel();
    }

    public AccountViewModel getViewModel() {
        return provideViewModel(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static AccountViewModel provideViewModel(AccountModule accountModule, Provider<AccountFragment> fragmentProvider, Provider<PostLoginViewModel.PostLoginViewModelFactory> factoryProvider) {
        // Both providers are resolved again on every call, so the fragment must already be
        // available when get() runs.
        return provideViewModel(accountModule, fragmentProvider.get(), factoryProvider.get());
    }

    public static AccountViewModel provideViewModel(AccountModule accountModule, AccountFragment accountFragment, PostLoginViewModel.PostLoginViewModelFactory postLoginViewModelFactory) {
        return Preconditions.checkNotNull(accountModule.provideViewModel(accountFragment, postLoginViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
