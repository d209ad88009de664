/*
 * Dagger Factory adapting CategoryLv3Module.provideViewModel. Each get() pulls fresh values from
 * the activity and factory providers and passes them to the module. A null result is rejected by
 * Preconditions.checkNotNull with a fixed message.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.category.CategoryLv3FragmentViewModel;
import com.lordarix.mmandroid.home.HomeActivity;

public final class CategoryLv3ViewModelFactory implements Factory<unnamed.CategoryLv3ViewModel> {
    private unnamed.CategoryLv3Module viewModelModule;
    private Provider<HomeActivity> activityProvider;
    private Provider<CategoryLv3FragmentViewModel.CategoryLv3Factory> factoryProvider;

    public CategoryLv3ViewModelFactory(CategoryLv3Module viewModelModule, Provider<HomeActivity> activityProvider, Provider<CategoryLv3FragmentViewModel.CategoryLv3Factory> factoryProvider) {
        this.viewModelModule = viewModelModule;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public CategoryLv3ViewModel get() {
        return provideViewModel(this.viewModelModule, this.activityProvider, this.factoryProvider);
    }

    public static CategoryLv3ViewModel provideViewModel(CategoryLv3Module instance, Provider<HomeActivity> activity, Provider<CategoryLv3FragmentViewModel.CategoryLv3Factory> factory) {
        // Resolves both providers before the module call so the overload below works with plain
        // values.
        return provideViewModel(instance, activity.get(), factory.get());
    }

    public static CategoryLv3ViewModel provideViewModel(CategoryLv3Module instance, HomeActivity activity, CategoryLv3FragmentViewModel.CategoryLv3Factory factory) {
        return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
