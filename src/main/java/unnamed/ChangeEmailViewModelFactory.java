/*
 * Dagger Factory that produces the change-email ChangeEmailViewContract. Each get resolves the
 * activity and the ViewModelFactory from their providers, passes both to
 * ChangeEmailModule.provideViewModel, and rejects a null result with NullPointerException. The
 * module goes through ViewModelProviders, so repeated calls for the same activity return the view
 * model already stored for it rather than a new one.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailActivity;
import com.lordarix.mmandroid.editprofile.changeemail.ChangeEmailViewModel;

public final class ChangeEmailViewModelFactory implements Factory {

    private ChangeEmailModule module;

    private Provider<ChangeEmailActivity> activityProvider;

    private Provider<ChangeEmailViewModel.ViewModelFactory> factoryProvider;

    public ChangeEmailViewModelFactory(ChangeEmailModule module, Provider<ChangeEmailActivity> activityProvider, Provider<ChangeEmailViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public ChangeEmailViewContract provideViewModel() {
        return provideViewModelFromProviders(module, activityProvider, factoryProvider);
    }

    public static ChangeEmailViewContract provideViewModelFromProviders(ChangeEmailModule instance, Provider<ChangeEmailActivity> activityProvider, Provider<ChangeEmailViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are queried on every call. The activity is resolved first because Java
        // evaluates arguments left to right.
        return provideViewModelChecked(instance, activityProvider.get(), factoryProvider.get());
    }

    public static ChangeEmailViewContract provideViewModelChecked(ChangeEmailModule instance, ChangeEmailActivity activity, ChangeEmailViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
