/*
 * Dagger Factory that produces the change-phone ChangePhoneViewContract. Each get resolves the
 * activity and the ViewModelFactory from their providers, passes both to
 * ChangePhoneModule.provideViewModel, and rejects a null result with NullPointerException. The
 * module goes through ViewModelProviders, so repeated calls for the same activity return the view
 * model already stored for it rather than a new one.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneActivity;
import com.lordarix.mmandroid.editprofile.changephone.ChangePhoneViewModel;

public final class ChangePhoneViewModelFactory implements Factory {

    private ChangePhoneModule module;

    private Provider<ChangePhoneActivity> activityProvider;

    private Provider<ChangePhoneViewModel.ViewModelFactory> factoryProvider;

    public ChangePhoneViewModelFactory(ChangePhoneModule module, Provider<ChangePhoneActivity> activityProvider, Provider<ChangePhoneViewModel.ViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return provideViewModel();
    }

    public ChangePhoneViewContract provideViewModel() {
        return provideViewModelFromProviders(module, activityProvider, factoryProvider);
    }

    public static ChangePhoneViewContract provideViewModelFromProviders(ChangePhoneModule instance, Provider<ChangePhoneActivity> activityProvider, Provider<ChangePhoneViewModel.ViewModelFactory> factoryProvider) {
        // Both providers are queried on every call. The activity is resolved first because Java
        // evaluates arguments left to right.
        return provideViewModelChecked(instance, activityProvider.get(), factoryProvider.get());
    }

    public static ChangePhoneViewContract provideViewModelChecked(ChangePhoneModule instance, ChangePhoneActivity activity, ChangePhoneViewModel.ViewModelFactory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }

}
