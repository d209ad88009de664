/*
 * Dagger factory that produces LoginViewModel3 through LoginFragmentModule. get() calls the
 * instance provideViewModel, which reads both providers at that moment and passes the fragment and
 * view-model factory to provideViewModelChecked; that method calls the module and rejects a null
 * result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.login.fragment.LoginFragmentViewModel;

public final class LoginViewModelFactory implements Factory {
    private LoginFragmentModule module;
    private Provider<LoginFragment> fragmentProvider;
    private Provider<LoginFragmentViewModel.LoginFragmentViewModelFactory> factoryProvider;

    public LoginViewModelFactory(LoginFragmentModule module, Provider<LoginFragment> fragmentProvider,
                                 Provider<LoginFragmentViewModel.LoginFragmentViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    public LoginViewModel3 provideViewModel() {
        return provideViewModel(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static LoginViewModel3 provideViewModelChecked(LoginFragmentModule module, LoginFragment fragment,
                                                          LoginFragmentViewModel.LoginFragmentViewModelFactory factory) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginViewModel3 provideViewModel(LoginFragmentModule module, Provider<LoginFragment> fragmentProvider,
                                                   Provider<LoginFragmentViewModel.LoginFragmentViewModelFactory> factoryProvider) {
        // The providers are resolved on each call, not at construction, so the fragment is fetched
        // only when the view model is requested.
        return provideViewModelChecked(module, fragmentProvider.get(), factoryProvider.get());
    }

    @Override
    public Object get() {
        return this.provideViewModel();
    }
}
