/*
 * Provides the PcpActivity view model. get() delegates to getViewModel, which pulls the activity
 * and the factory from their providers. It passes them through the module and then rejects a null
 * result with Preconditions.checkNotNull.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.pcplist.PcpActivityViewModel;

/**
 * Builds the activity view model on every get() call from the current activity and factory
 * providers.
 */
public final class PcpActivityViewModelProvider implements Factory {
    /**
     * These fields are set once by the constructor and read again on every get() call.
     */
    private PcpActivityModule module;
    private Provider<PcpActivity> activityProvider;
    private Provider<PcpActivityViewModel.PcpActivityViewModelFactory> factoryProvider;

    public PcpActivityViewModelProvider(PcpActivityModule module, Provider<PcpActivity> activityProvider, Provider<PcpActivityViewModel.PcpActivityViewModelFactory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    public PcpActivityView getViewModel() {
        return getViewModelFromProviders(this.module, this.activityProvider, this.factoryProvider);
    }

    @Override
    public Object get() {
        // Returns Object because Factory is implemented without a type argument, so callers must
        // cast the result to PcpActivityView.
        return getViewModel();
    }

    /**
     * Throws NullPointerException with the given message if the module returns null; otherwise it
     * returns the module result as is.
     */
    public static PcpActivityView provideViewModelChecked(PcpActivityModule pcpActivityModule, PcpActivity pcpActivity, PcpActivityViewModel.PcpActivityViewModelFactory pcpActivityViewModelFactory) {
        // Preconditions.checkNotNull receives the module result along with the message for a null result.
        return Preconditions.checkNotNull(pcpActivityModule.provideViewModel(pcpActivity, pcpActivityViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Both providers are queried on every call, the activity first and then the factory, and
     * neither value is kept here.
     */
    public static PcpActivityView getViewModelFromProviders(PcpActivityModule pcpActivityModule, Provider<PcpActivity> activityProvider, Provider<PcpActivityViewModel.PcpActivityViewModelFactory> factoryProvider) {
        return provideViewModelChecked(pcpActivityModule, activityProvider.get(), factoryProvider.get());
    }
}
