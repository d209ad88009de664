/*
 * Dagger factory that builds the reset-password view-model contract through ResetPasswordModule.
 * get() passes the stored module and providers down to provideViewModelInstance, where
 * createViewModel fetches the view model and Preconditions.checkNotNull throws on a null result.
 * The static methods let a caller supply the module and providers, or values already resolved,
 * without creating a factory instance.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.login.resetpassword.ResetPasswordActivity;
import com.lordarix.mmandroid.login.resetpassword.ResetPasswordViewModel;

public final class ResetPasswordViewModelFactory implements
        Factory<ResetPasswordContract> {
    private Provider<ResetPasswordActivity> activityProvider;
    private Provider<ResetPasswordViewModel.ViewModelFactory> factoryProvider;
    private ResetPasswordModule module;

    public ResetPasswordViewModelFactory(
            ResetPasswordModule module,
            Provider<ResetPasswordActivity> activityProvider,
            Provider<ResetPasswordViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ResetPasswordContract get() {
        return provideViewModel();
    }

    public ResetPasswordContract provideViewModel() {
        return provideViewModelFrom(module, activityProvider, factoryProvider);
    }

    public static ResetPasswordContract provideViewModelFrom(
            ResetPasswordModule instance,
            Provider<ResetPasswordActivity> activityProvider,
            Provider<ResetPasswordViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are asked on every call, not at construction, so the view model returned
        // belongs to whichever activity the provider yields when get() runs.
        return provideViewModelInstance(instance, activityProvider.get(), factoryProvider.get());
    }

    public static ResetPasswordContract provideViewModelInstance(
            ResetPasswordModule instance,
            ResetPasswordActivity activity,
            ResetPasswordViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.createViewModel(activity, factory),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
