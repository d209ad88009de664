package unnamed;

import com.lordarix.mmandroid.account.postlogin.PostLoginViewModel;

/**
 * Supplies the view model by pulling the fragment and factory from their providers on every call,
 * then delegating to AccountModule.
 */
public final class AccountViewModelProvider implements ifa {
    private isv<AccountFragment> fragmentProvider;
    private AccountModule module;
    private isv<PostLoginViewModel.Factory> factoryProvider;

    @Override
    public Object b() {
        return getViewModel();
    }

    public AccountViewModel getViewModel() {
        return provideViewModel(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static AccountViewModel provideViewModel(AccountModule accountModule, isv<AccountFragment> fragmentProvider, isv<PostLoginViewModel.Factory> factoryProvider) {
        return provideViewModel(accountModule, fragmentProvider.b(), factoryProvider.b());
    }

    public static AccountViewModel provideViewModel(AccountModule accountModule, AccountFragment accountFragment, PostLoginViewModel.Factory postLoginViewModelFactory) {
        return ife.a(accountModule.provideViewModel(accountFragment, postLoginViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
