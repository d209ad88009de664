/*
 * Dagger factory that builds the OTP view-model contract through OtpVerificationModule. get()
 * passes the stored module and providers down to provideViewModelInstance, where createViewModel
 * fetches the view model and Preconditions.checkNotNull throws on a null result. The static
 * methods let a caller supply the module and providers, or values already resolved, without
 * creating a factory instance.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationActivity;
import com.lordarix.mmandroid.login.otpverification.OtpVerificationViewModel;

public final class OtpVerificationViewModelFactory implements
        Factory<OtpVerificationContract> {
    private Provider<OtpVerificationActivity> activityProvider;
    private Provider<OtpVerificationViewModel.ViewModelFactory> factoryProvider;
    private OtpVerificationModule module;

    public OtpVerificationViewModelFactory(
            OtpVerificationModule module,
            Provider<OtpVerificationActivity> activityProvider,
            Provider<OtpVerificationViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public OtpVerificationContract get() {
        return provideViewModel();
    }

    public OtpVerificationContract provideViewModel() {
        return provideViewModelFrom(module, activityProvider, factoryProvider);
    }

    public static OtpVerificationContract provideViewModelFrom(
            OtpVerificationModule instance,
            Provider<OtpVerificationActivity> activityProvider,
            Provider<OtpVerificationViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are asked on every call, not at construction, so the view model returned
        // belongs to whichever activity the provider yields when get() runs.
        return provideViewModelInstance(instance, activityProvider.get(), factoryProvider.get());
    }

    public static OtpVerificationContract provideViewModelInstance(
            OtpVerificationModule instance,
            OtpVerificationActivity activity,
            OtpVerificationViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.createViewModel(activity, factory),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
