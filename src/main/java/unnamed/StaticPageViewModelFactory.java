/*
 * Dagger factory that builds the static-page activity's view model contract. It stores the module
 * plus providers for the activity and the view model factory. Each create or get call reads both
 * providers, passes their values to StaticPageModule, and fails with NullPointerException if the
 * module returns null.
 */
package unnamed;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import com.lordarix.mmandroid.staticpage.StaticPageViewModel;

import org.jetbrains.annotations.NotNull;

public final class StaticPageViewModelFactory implements Factory {
  private StaticPageModule module;
  private Provider<StaticPageActivity> activityProvider;
  private Provider<StaticPageViewModel.Factory> factoryProvider;

  public StaticPageViewModelFactory(StaticPageModule module, Provider<StaticPageActivity> activityProvider, Provider<StaticPageViewModel.Factory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @NotNull
  public StaticPageViewModelContract create() {
    // Delegates to the static overload with the stored module and providers.
    return create(this.module, this.activityProvider, this.factoryProvider);
  }

  @NotNull
  public static StaticPageViewModelContract create(@NotNull StaticPageModule module, @NotNull Provider<StaticPageActivity> activityProvider, @NotNull Provider<StaticPageViewModel.Factory> factoryProvider) {
    // Both providers are read on each call, so each result uses their current values.
    return provideStaticPageViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  @NotNull
  public static StaticPageViewModelContract provideStaticPageViewModel(@NotNull StaticPageModule module, @NotNull StaticPageActivity activity, @NotNull StaticPageViewModel.Factory factory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideStaticPageViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @NotNull
  @Override
  public Object get() {
    return this.create();
  }
}
