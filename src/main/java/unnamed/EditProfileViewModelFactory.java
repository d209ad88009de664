/*
 * Dagger factory for EditProfileViewContract. get delegates to create, which reads the activity
 * and the view model factory from their providers and passes them to
 * EditProfileModule.provideViewModel. The static methods let a caller do the same without an
 * instance, and providePresenter rejects a null result.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.editprofile.EditProfileActivity;
import com.lordarix.mmandroid.editprofile.EditProfileViewModel;

public final class EditProfileViewModelFactory implements Factory {
    private EditProfileModule module;
    private Provider<EditProfileActivity> activityProvider;
    private Provider<EditProfileViewModel.Factory> factoryProvider;

    public EditProfileViewModelFactory(EditProfileModule module, Provider<EditProfileActivity> activityProvider, Provider<EditProfileViewModel.Factory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public EditProfileViewContract create() {
        return createWithProviders(this.module, this.activityProvider, this.factoryProvider);
    }

    public static EditProfileViewContract createWithProviders(EditProfileModule module, Provider<EditProfileActivity> activityProvider, Provider<EditProfileViewModel.Factory> factoryProvider) {
        // Both providers are read on every call, and nothing is cached here.
        return providePresenter(module, activityProvider.get(), factoryProvider.get());
    }

    public static EditProfileViewContract providePresenter(EditProfileModule instance, EditProfileActivity activity, EditProfileViewModel.Factory factory) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
