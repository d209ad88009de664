/*
 * Produces the AuthContract view model by pulling the fragment and the view model factory from
 * their providers and passing both to RegisterFragmentModule.provideViewModel. get() and
 * getViewModel() run the static helpers on the stored fields, and the static helpers also work
 * without an instance. The final step rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.login.fragment.RegisterFragmentViewModel;

public final class RegisterViewModelProvider implements Factory {

    private RegisterFragmentModule module;

    private Provider<RegisterFragment> fragmentProvider;

    private Provider<RegisterFragmentViewModel.ViewModelFactory> factoryProvider;

    public RegisterViewModelProvider(RegisterFragmentModule module, Provider<RegisterFragment> fragmentProvider, Provider<RegisterFragmentViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return this.getViewModel();
    }

    public AuthContract getViewModel() {
        return provideViewModelFromProviders(this.module, this.fragmentProvider, this.factoryProvider);
    }

    public static AuthContract provideViewModelFromProviders(RegisterFragmentModule module, Provider<RegisterFragment> fragmentProvider, Provider<RegisterFragmentViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are queried on every call, so each request uses the fragment and factory
        // they currently supply.
        return provideViewModelChecked(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static AuthContract provideViewModelChecked(RegisterFragmentModule module, RegisterFragment fragment, RegisterFragmentViewModel.ViewModelFactory factory) {
        AuthContract viewModel = module.provideViewModel(fragment, factory);

        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    }
}
