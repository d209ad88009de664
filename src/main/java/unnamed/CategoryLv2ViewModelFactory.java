/*
 * Adapts CategoryLv2Module.provideViewModel to Dagger's Factory interface. get() resolves the
 * activity and factory providers on every call, then calls the module. Preconditions.checkNotNull
 * turns a null module result into an exception with a fixed message instead of returning null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.category.CategoryLv2FragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;

public final class CategoryLv2ViewModelFactory implements Factory<unnamed.CategoryLv2ViewModel> {
    private unnamed.CategoryLv2Module viewModelModule;
    private Provider<HomeActivity> activityProvider;
    private Provider<CategoryLv2FragmentViewModel.CategoryLv2Factory> factoryProvider;

    public CategoryLv2ViewModelFactory(unnamed.CategoryLv2Module viewModelModule, Provider<HomeActivity> activityProvider, Provider<CategoryLv2FragmentViewModel.CategoryLv2Factory> factoryProvider) {
        this.viewModelModule = viewModelModule;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public unnamed.CategoryLv2ViewModel get() {
        // Delegates to the Provider overload so both static paths share the same null check.
        return provideViewModel(this.viewModelModule, this.activityProvider, this.factoryProvider);
    }

    public static unnamed.CategoryLv2ViewModel provideViewModel(unnamed.CategoryLv2Module instance, Provider<HomeActivity> activity, Provider<CategoryLv2FragmentViewModel.CategoryLv2Factory> factory) {
        // Both providers are queried each time, so a new view model request never reuses earlier
        // provider results here.
        return provideViewModel(instance, activity.get(), factory.get());
    }

    public static unnamed.CategoryLv2ViewModel provideViewModel(unnamed.CategoryLv2Module instance, HomeActivity activity, CategoryLv2FragmentViewModel.CategoryLv2Factory factory) {
        // The message is thrown only when the module returns null.
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
